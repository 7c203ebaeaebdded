package jp.ralvebex.android.dailystyling.ui.style.styling

import stylelist.StyleViewModel

/**
 * The styling list screen's module for StyleStylingComponent: the view id that ties the screen's
 * actions to its stores, and the filter set the screen offers.
 */
class StyleStylingModule(val styleStylingId: Int, val filterState: StyleViewModel) {
    /** Stylings asked for per page, the list request's default limit. */
    val perPage: String get() = "21"
}

/** What StyleStylingComponent builds: it injects one StyleStylingFragment. */
interface StaffItemState {
    fun inject(fragment: StyleStylingFragment)
}
