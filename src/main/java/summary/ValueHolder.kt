package summary

import androidx.fragment.app.Fragment

/**
 * The styling summary detail screen's module for StylingSummaryDetailComponentFactory: the view id of
 * the fragment being injected and the id of the summary it shows.
 */
class ValueHolder(private val fragment: Fragment, val value: String) {
    /** The view id that ties the screen's actions to its stores: the fragment's hash code. */
    fun getFragment(): Int = fragment.hashCode()
}
