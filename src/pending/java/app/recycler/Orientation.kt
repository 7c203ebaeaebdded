package app.recycler

/** The axis along which smoothScrollToPositionOriented centres its target. */
enum class Orientation {
    HORIZONTAL,
    VERTICAL
}
