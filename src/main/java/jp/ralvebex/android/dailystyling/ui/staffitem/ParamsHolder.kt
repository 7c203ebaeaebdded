/*
 * Exposes a fragment's hash code and its transition parameters, without exposing the fragment
 * itself.
 */
package jp.ralvebex.android.dailystyling.ui.staffitem

class ParamsHolder(
    private val fragment: StaffItemFragment,
    private val params: StaffItemFragment.TransitionParams
) {
    fun getFragmentHash() = fragment.hashCode()
    fun getParams() = params
}
