/*
 * Wraps a ZetaReview with an optional foot size, review type and category tags, and derives
 * display values: star rating, height/weight summary, avatar with a default fallback, formatted
 * date and fit labels. Values declared in the body are computed once at construction. Only the
 * five constructor values go into the Parcel, so CREATOR rebuilds the derived ones. Writes and
 * reads must keep the same order.
 */
package app.itemcolor

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.ext.DateUtils
import app.ext.StringResources
import app.filter.ReviewCategoryTag
import app.model.QaMasterReviewType
import app.model.ZetaReview
import app.qa.answer.AvatarImageResolver
import app.util.isApparel
import app.util.isShoes
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.MasterSize

data class ItemReview(
    val review: ZetaReview,
    val footSizeName: String? = null,
    val reviewType: QaMasterReviewType? = null,
    private val defaultAvatarImage: String,
    val reviewCategories: List<ReviewCategoryTag> = emptyList()
) : Parcelable {

    val ratingState: AvatarImageResolver = AvatarImageResolver(review.reviewer)

    /**
     * A missing star count shows as 0; hasRating tells that apart from a real zero.
     */
    val rating: Float = review.starCount?.toFloat() ?: 0f

    /**
     * Joins height and weight range with a slash, e.g. 170 and 60-65 give "170/60-65".
     */
    val sizeSummary: String = listOf(review.reviewer.height, review.reviewer.weightRange).joinToString("/")

    val hasComment: Boolean = !review.imageUrl.isNullOrEmpty()

    val avatarImage: String = review.reviewer.avatarImageUrl ?: defaultAvatarImage

    fun formatDate(context: Context) = DateUtils.formatAsVogueDateSlash(
        DateUtils.parseDateOnly(review.createdAt),
        StringResources.getString(R.string.com_format_date, context)
    )

    /** fitCode に一致する MasterSize のラベルを返す */
    fun getFitLabel(context: Context): String? {
        // Compares fitCode with each MasterSize value's string form. With no match the result is
        // null; otherwise it is the fit prefix string followed by the size name.
        return MasterSize.values()
            .find { it.value.toString() == review.fitCode }
            ?.let { StringResources.getString(it.nameResId, context) }
            ?.let { name -> "${StringResources.getString(R.string.item_review_fit, context)}$name" }
    }

    /**
     * Concatenates the foot size prefix and footSizeName with no separator.
     */
    fun getFootSizeLabel(context: Context): String = "${StringResources.getString(R.string.item_review_foot_size, context)}$footSizeName"

    /**
     * fitCode があり、アパレルまたはシューズのレビューであるかを判定します。
     */
    fun isDisplayReview() = when {
        // Without a fit code nothing is shown, whatever the review type.
        review.fitCode == null -> false
        reviewType != null && reviewType.isApparel() -> true
        reviewType != null && reviewType.isShoes() -> true
        else -> false
    }

    /**
     * 足のサイズがあるシューズのレビューであるかを判定します。
     */
    fun isFitReview() = when {
        // Needs both a foot size and a shoe review type.
        footSizeName == null -> false
        reviewType != null && reviewType.isShoes() -> true
        else -> false
    }

    fun hasRating() = review.starCount != null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(review, flags)
        dest.writeString(footSizeName)
        dest.writeParcelable(reviewType, flags)
        dest.writeString(defaultAvatarImage)
        // The count is written first so createFromParcel knows how many tags to read back.
        dest.writeInt(reviewCategories.size)
        reviewCategories.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<ItemReview> {
        override fun createFromParcel(parcel: Parcel): ItemReview {
            // The non-null assertions throw if the Parcel has no review or no default avatar,
            // matching the non-null fields.
            val review = parcel.readParcelable<ZetaReview>(ItemReview::class.java.classLoader)!!
            val footSizeName = parcel.readString()
            val reviewType = parcel.readParcelable<QaMasterReviewType>(ItemReview::class.java.classLoader)
            val defaultAvatarImage = parcel.readString()!!
            val reviewCategoriesSize = parcel.readInt()
            val reviewCategories = mutableListOf<ReviewCategoryTag>()
            repeat(reviewCategoriesSize) {
                // Each tag is read in place by its own CREATOR, mirroring the writeToParcel calls
                // above.
                reviewCategories.add(ReviewCategoryTag.CREATOR.createFromParcel(parcel))
            }
            return ItemReview(review, footSizeName, reviewType, defaultAvatarImage, reviewCategories)
        }

        override fun newArray(size: Int): Array<ItemReview?> {
            return arrayOfNulls(size)
        }
    }
}
