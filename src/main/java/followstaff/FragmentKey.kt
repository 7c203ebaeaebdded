/*
 * Wraps a follow-staff fragment and exposes only that fragment's hash code.
 */
package followstaff

import jp.ralvebex.android.dailystyling.ui.followstaff.FollowStaffFragment

class FragmentKey(private val fragment: FollowStaffFragment) {
    fun fragmentHashCode(): Int = fragment.hashCode()
}
