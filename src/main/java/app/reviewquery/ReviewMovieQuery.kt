/*
 * Holds optional filters and a sort order for a review movie query, with every field defaulting to
 * null so callers set only the filters they need. It is Parcelable: strings are written directly,
 * while the two heights and the sort type each get an int marker first, so writeToParcel and the
 * reading constructor must keep the same order.
 */
package app.reviewquery

import android.os.Parcel
import android.os.Parcelable
import jp.ralvebex.android.dailystyling.gateways.enums.ListSortType

data class ReviewMovieQuery(
    val itemCode: String? = null,
    val staffId: String? = null,
    val genreCode: String? = null,
    val labelCode: String? = null,
    val maxHeight: Long? = null,
    val minHeight: Long? = null,
    val tag: String? = null,
    val tagId: String? = null,
    val stylingCategoryId: String? = null,
    val orderBy: ListSortType? = null
) : Parcelable {
    /**
     * Reads in the order written. For maxHeight 180 and a null minHeight, the parcel holds 1, 180L
     * and then 0, and the constructor reads them back in that order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ListSortType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemCode)
        parcel.writeString(staffId)
        parcel.writeString(genreCode)
        parcel.writeString(labelCode)
        if (maxHeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(maxHeight)
        }
        if (minHeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(minHeight)
        }
        parcel.writeString(tag)
        parcel.writeString(tagId)
        parcel.writeString(stylingCategoryId)
        // The enum is stored by its name and rebuilt with valueOf, which throws
        // IllegalArgumentException if the stored name no longer matches any ListSortType constant.
        if (orderBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(orderBy.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewMovieQuery> {
        override fun createFromParcel(parcel: Parcel): ReviewMovieQuery {
            return ReviewMovieQuery(parcel)
        }

        override fun newArray(size: Int): Array<ReviewMovieQuery?> {
            return arrayOfNulls(size)
        }
    }
}
