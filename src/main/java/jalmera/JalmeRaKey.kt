package jalmera

internal class JalmeRaKey(
    private val jalmeRaFragment: JalmeRaFragment,
    val transitionParams: JalmeRaTransitionParams
) {

    /**
     * Based on the fragment instance's hash, so a recreated fragment yields a new value.
     */
    val fragmentHash: Int
        get() = jalmeRaFragment.hashCode()
}
