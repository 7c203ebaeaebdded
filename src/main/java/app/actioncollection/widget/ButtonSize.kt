package app.actioncollection.widget

/** The two sizes of ActionButton: SMALL is 134dp by 30dp, LARGE fills the given width at 44dp. */
enum class ButtonSize {
    SMALL,
    LARGE,
}
