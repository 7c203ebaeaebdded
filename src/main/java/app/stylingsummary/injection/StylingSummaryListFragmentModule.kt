package app.stylingsummary.injection

import androidx.fragment.app.Fragment

/**
 * The styling summary list screen's module for StylingSummaryListComponentFactory: the view id of the
 * fragment being injected.
 */
class StylingSummaryListFragmentModule(private val fragment: Fragment) {
    /** The view id that ties the screen's actions to its stores: the fragment's hash code. */
    fun getFragment(): Int = fragment.hashCode()
}
