/*
 * Pairs a list fragment with its transition parameters, exposing the fragment's hash.
 */
package app.itemlist

class FragmentTransition(
    private val fragment: QAListFragment,
    val transitionParams: QAListTransitionParams,
) {
    fun getFragmentHash(): Int {
        return fragment.hashCode()
    }
}
