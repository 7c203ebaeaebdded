/*
 * Holds a QaDetailFragment and its transition parameters, and exposes the fragment's hash code.
 */
package qadetail

internal class QaDetailKey(
    private val qaDetailFragment: QaDetailFragment,
    val transitionParams: QaDetailTransitionParams
) {

    val fragmentHash: Int
        get() = qaDetailFragment.hashCode()
}
