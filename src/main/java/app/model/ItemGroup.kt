package app.model

/**
 * How an item search groups its results: one entry per colour of an item, or one per item. The
 * constant names are the values the API takes.
 */
object ItemGroup {
    enum class GroupNumber {
        COLOR,
        ITEM,
    }

    enum class ColorModeOption {
        COLOR,
        ITEM,
    }
}
