/*
 * Holds the immutable state of a review list screen and turns it into the rows a recycler view
 * shows. The listItem getter picks rows by loadState. It can combine header rows taken from the
 * first review in itemReviewsResponse with review rows mapped from loadedReviews through the
 * master foot, review type and category lists. It then adds a loading, empty or error row as the
 * state calls for. hasMorePages compares loadedReviews with count to decide on a trailing loader.
 * writeToParcel and CREATOR move the fields in one fixed order, so the two must always be changed
 * together.
 */
package jp.ralvebex.android.dailystyling.ui.review

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.ext.resolveString
import app.filter.Condition
import app.filter.ReviewCategoryTag
import app.filter.ReviewSortOrder
import app.itemcolor.ItemReview
import app.model.Foot
import app.model.ItemReviewsResponse
import app.model.MasterBrand
import app.model.QaMasterReviewCategory
import app.model.QaMasterReviewType
import app.model.ZetaReview
import app.util.isApparel
import app.util.isShoes
import jp.ralvebex.android.dailystyling.gateways.enums.MasterSize
import review.ReviewFit

data class ReviewState(
    val categoryCode: String? = null,
    val brand: MasterBrand? = null,
    val masterFootList: List<Foot>,
    val reviewTypeList: List<QaMasterReviewType>,
    val defaultAvatarImage: String,
    val condition: Condition = Condition(),
    val isCollapsing: Boolean = false,
    val error: Throwable? = null,
    val sortItem: ReviewSortOrder = ReviewSortOrder.NEW,
    val itemReviewsResponse: ItemReviewsResponse? = null,
    val loadedReviews: List<ZetaReview> = emptyList(),
    val page: Long = 1L,
    val count: Long? = null,
    val needsReload: Boolean = false,
    val snackBarMessagePaging: String? = null,
    val loadState: LoadState = LoadState.LOADING,
    val masterReviewCategories: List<QaMasterReviewCategory>,
) : Parcelable {
    /**
     * Falls back to 0 when no response has arrived, so ratingString then gives "0.0"; use
     * hasRating to tell a missing average from a real zero.
     */
    val rating: Float
        get() = itemReviewsResponse?.starAverage ?: 0f

    val ratingString: String
        get() = rating.toString()

    private val headerItems: List<ReviewListRecyclerView.ListItem>
        get() {
            // Header rows come only from the first review's item, so a response with no reviews,
            // or no response at all, gives no header.
            val firstReview = itemReviewsResponse?.reviews?.firstOrNull()
            // Returning empty here means a LOADING or LOADED state can show just a loader or the
            // Empty row with no header.
            val item = firstReview?.item ?: return emptyList()
            return listOf(
                ReviewListRecyclerView.ListItem.State(item, brand?.name),
                ReviewListRecyclerView.ListItem.Header(this),
            )
        }

    val hasMorePages: Boolean
        get() {
            // A null count counts as 0, so no further page is offered until a total is known; e.g.
            // 20 loaded of count 45 goes on, 45 of 45 stops.
            if (loadedReviews.size >= (count ?: 0L)) return false
            // Blocks a second trailing loader or a repeated page request while a load or append is
            // already running.
            return loadState !in listOf(LoadState.LOADING, LoadState.APPENDING)
        }

    private fun getLoadedReviewItems(): List<ReviewListRecyclerView.ListItem> {
        return loadedReviews.toReviewItems()
    }

    private fun List<ZetaReview>.toReviewItems(): List<ReviewListRecyclerView.ListItem> {
        return map { zetaReview ->
            val fit = masterFootList.firstOrNull { it.code == zetaReview.reviewer.footSizeCode }
            // The review type is looked up by the state's categoryCode, not by anything in the
            // review, so every row gets the same type.
            val reviewType = reviewTypeList.firstOrNull { it.categoryCode == categoryCode }
            // Category codes with no matching master entry are dropped, and null codes give an
            // empty tag list.
            val reviewCategoryList = zetaReview.reviewCategoryCodes?.mapNotNull { code ->
                masterReviewCategories.firstOrNull { it.id == code }?.let {
                    ReviewCategoryTag(code, it.name)
                }
            }.orEmpty()

            ReviewListRecyclerView.ListItem.Review(
                ItemReview(
                    review = zetaReview,
                    footSizeName = fit?.name,
                    reviewType = reviewType,
                    defaultAvatarImage = defaultAvatarImage,
                    reviewCategories = reviewCategoryList,
                )
            )
        }
    }

    val listItem: List<ReviewListRecyclerView.ListItem> get() = when (loadState) {
        // LOADING keeps only the header and a loader, hiding any reviews already loaded;
        // FIRST_LOADING differs only by passing true.
        LoadState.LOADING -> headerItems + ReviewListRecyclerView.ListItem.Loading(false)
        // APPENDING keeps the loaded reviews visible and adds a loader row below them.
        LoadState.APPENDING -> headerItems + getLoadedReviewItems() + ReviewListRecyclerView.ListItem.Loading(false)
        LoadState.FIRST_LOADING -> headerItems + ReviewListRecyclerView.ListItem.Loading(true)
        LoadState.LOADED -> {
            // An empty loadedReviews shows the Empty row under the header.
            if (getLoadedReviewItems().isEmpty()) {
                headerItems + ReviewListRecyclerView.ListItem.Empty
            } else {
                val items = headerItems + getLoadedReviewItems()
                // The trailing loader appears only while count says more reviews exist.
                if (hasMorePages) items + ReviewListRecyclerView.ListItem.Loading(false) else items
            }
        }
        LoadState.ERROR -> {
            // ERROR drops header and reviews; with a null error the list is empty.
            listOfNotNull(error?.let { ReviewListRecyclerView.ListItem.Error(it) })
        }
    }

    /**
     * A null categoryCode matches the first type whose categoryCode is also null;
     * hasValidReviewType rules that case out first.
     */
    fun findReviewType(): QaMasterReviewType? = reviewTypeList.firstOrNull { it.categoryCode == categoryCode }

    fun hasValidReviewType(): Boolean {
        if (categoryCode == null) return false
        return findReviewType()?.isApparel() == true || findReviewType()?.isShoes() == true
    }

    fun hasRating(): Boolean {
        return itemReviewsResponse?.starAverage != null
    }

    /**
     * Values are stored in the Parcel by name and read back with valueOf, so renaming a constant
     * breaks restoring saved state.
     */
    enum class LoadState {
        FIRST_LOADING,
        LOADING,
        LOADED,
        APPENDING,
        ERROR,
    }

    /**
     * Every write here has a matching read in CREATOR at the same position; reordering either side
     * shifts all later fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(categoryCode)
        out.writeParcelable(brand, flags)
        // Lists are written as a size followed by each element, which lets CREATOR build them with
        // List(size).
        out.writeInt(masterFootList.size)
        masterFootList.forEach { out.writeParcelable(it, flags) }
        out.writeInt(reviewTypeList.size)
        reviewTypeList.forEach { out.writeParcelable(it, flags) }
        out.writeString(defaultAvatarImage)
        condition.writeToParcel(out, flags)
        out.writeInt(if (isCollapsing) 1 else 0)
        // The error is stored with Java serialization, so it is read back with readSerializable
        // and cast to Throwable.
        out.writeSerializable(error)
        out.writeString(sortItem.name)
        out.writeParcelable(itemReviewsResponse, flags)
        out.writeInt(loadedReviews.size)
        loadedReviews.forEach { out.writeParcelable(it, flags) }
        out.writeLong(page)
        // A 0 or 1 flag comes before the long so a null count survives the round trip; e.g. null
        // writes only 0, and 30 writes 1 then 30.
        if (count == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(count)
        }
        // Booleans are written as 1 or 0 and read back as "not zero".
        out.writeInt(if (needsReload) 1 else 0)
        out.writeString(snackBarMessagePaging)
        out.writeString(loadState.name)
        out.writeInt(masterReviewCategories.size)
        masterReviewCategories.forEach { out.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReviewState> {
            override fun createFromParcel(parcel: Parcel): ReviewState {
                // Named arguments are evaluated in source order, which is what keeps these reads
                // aligned with writeToParcel; list elements and defaultAvatarImage are forced
                // non-null with !!.
                return ReviewState(
                    categoryCode = parcel.readString(),
                    brand = parcel.readParcelable(ReviewState::class.java.classLoader),
                    masterFootList = List(parcel.readInt()) { parcel.readParcelable<Foot>(ReviewState::class.java.classLoader)!! },
                    reviewTypeList = List(parcel.readInt()) { parcel.readParcelable<QaMasterReviewType>(ReviewState::class.java.classLoader)!! },
                    defaultAvatarImage = parcel.readString()!!,
                    condition = Condition.CREATOR.createFromParcel(parcel),
                    isCollapsing = parcel.readInt() != 0,
                    error = parcel.readSerializable() as Throwable?,
                    sortItem = ReviewSortOrder.valueOf(parcel.readString()!!),
                    itemReviewsResponse = parcel.readParcelable(ReviewState::class.java.classLoader),
                    loadedReviews = List(parcel.readInt()) { parcel.readParcelable<ZetaReview>(ReviewState::class.java.classLoader)!! },
                    page = parcel.readLong(),
                    count = if (parcel.readInt() == 0) null else parcel.readLong(),
                    needsReload = parcel.readInt() != 0,
                    snackBarMessagePaging = parcel.readString(),
                    loadState = LoadState.valueOf(parcel.readString()!!),
                    masterReviewCategories = List(parcel.readInt()) { parcel.readParcelable<QaMasterReviewCategory>(ReviewState::class.java.classLoader)!! },
                )
            }

            override fun newArray(size: Int): Array<ReviewState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Builds five fit buckets in fixed order from LARGE to SMALL, each pairing a MasterSize value
     * and its string resource with fitCount1 to fitCount5. A missing response or fit gives a count
     * of 0 for every bucket.
     */
    fun createSizeFilters(context: Context): List<ReviewFit> {
        return listOf(
            ReviewFit(
                MasterSize.LARGE.value.toString(),
                resolveString(MasterSize.LARGE.nameResId, context),
                itemReviewsResponse?.fit?.fitCount1?.toLong() ?: 0L
            ),
            ReviewFit(
                MasterSize.SLIGHTLY_LARGE.value.toString(),
                resolveString(MasterSize.SLIGHTLY_LARGE.nameResId, context),
                itemReviewsResponse?.fit?.fitCount2?.toLong() ?: 0L
            ),
            ReviewFit(
                MasterSize.JUST.value.toString(),
                resolveString(MasterSize.JUST.nameResId, context),
                itemReviewsResponse?.fit?.fitCount3?.toLong() ?: 0L
            ),
            ReviewFit(
                MasterSize.SLIGHTLY_SMALL.value.toString(),
                resolveString(MasterSize.SLIGHTLY_SMALL.nameResId, context),
                itemReviewsResponse?.fit?.fitCount4?.toLong() ?: 0L
            ),
            ReviewFit(
                MasterSize.SMALL.value.toString(),
                resolveString(MasterSize.SMALL.nameResId, context),
                itemReviewsResponse?.fit?.fitCount5?.toLong() ?: 0L
            )
        )
    }
}
