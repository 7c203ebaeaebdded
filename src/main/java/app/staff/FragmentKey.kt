/*
 * Returns the wrapped fragment's hashCode as its ID.
 */
package app.staff

import jp.ralvebex.android.dailystyling.ui.home.recommendlist.staff.RecommendStaffListFragment

class FragmentKey(private val fragment: RecommendStaffListFragment) {

    fun fragmentId() = fragment.hashCode()
}
