/*
 * Reads the SKU and review type parcelables from a ReviewPostInputFragment's arguments on every
 * access, throwing if the bundle or either value is missing, and uses the fragment's hash code as
 * its id.
 */
package app.review

import androidx.core.os.BundleCompat
import app.model.QaMasterReviewType
import app.styling.BoxSkuDpo
import jp.ralvebex.android.dailystyling.ui.review.post.ReviewPostInputFragment

class ReviewPostArgs(private val fragment: ReviewPostInputFragment) {

    val sku: BoxSkuDpo
        get() = requireNotNull(
            BundleCompat.getParcelable(fragment.requireArguments(), "KEY_SKU_DPO", BoxSkuDpo::class.java)
        )
    val reviewType: QaMasterReviewType
        get() = requireNotNull(
            BundleCompat.getParcelable(fragment.requireArguments(), "KEY_REVIEW_TYPE", QaMasterReviewType::class.java)
        )
    val fragmentId: Int
        get() = fragment.hashCode()
}
