/*
 * Exposes the wrapped BrandDetailFragment's hash code, recomputed on every fragmentHash read.
 */
package brandinfo

import jp.ralvebex.android.dailystyling.ui.brand.BrandDetailFragment

class FragmentKey(private val fragment: BrandDetailFragment) {
    val fragmentHash: Int
        get() = fragment.hashCode()
}
