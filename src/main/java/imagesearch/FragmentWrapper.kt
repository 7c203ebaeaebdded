/*
 * Holds an image search fragment and exposes only its hash code to callers.
 */
package imagesearch

import jp.ralvebex.android.dailystyling.ui.imagesearch.ImageSearchFragment

class FragmentWrapper(private val fragment: ImageSearchFragment) {
    fun fragmentHashCode(): Int {
        return fragment.hashCode()
    }
}
