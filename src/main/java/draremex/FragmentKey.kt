package draremex

import jp.ralvebex.android.dailystyling.ui.draremex.DrareMexFragment

/**
 * Exposes only the fragment's hash code and nothing else of it.
 */
class FragmentKey(private val fragment: DrareMexFragment) {
    fun fragmentHashCode(): Int = fragment.hashCode()
}
