/*
 * Holds twelve response sections as Gson-mapped lists and strings, and gives them value semantics
 * and Parcel transport through explicit members. equals, hashCode and toString all cover the same
 * twelve properties, so a new property must be added to each of them and to both parcel methods.
 * writeToParcel writes each list as a count followed by its elements, and createFromParcel reads
 * the constructor arguments left to right in that same sequence. trendTagSections is the only
 * nullable property, and it carries an extra presence flag.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

/**
 * This is a plain class, not a data class, so the members below supply equality and hashing. The
 * list properties compare and hash by their elements under the List contract.
 */
class SubBrandDetailV2Response(
    @field:SerializedName("pickUpTagSections") val pickUpTagSections: List<BrandDetailTagSection>,
    @field:SerializedName("newItems") val newItems: List<BrandItem>,
    @field:SerializedName("stylingTag") val stylingTag: String,
    @field:SerializedName("topics") val topics: List<BrandTopic>,
    @field:SerializedName("recommendedBrands") val recommendedBrands: List<RecommendedBrandInfo>,
    @field:SerializedName("recentStaffStylings") val recentStaffStylings: List<StaffBoardStyling>,
    @field:SerializedName("pickupCode") val pickupCode: String,
    @field:SerializedName("trendTagSections") val trendTagSections: List<BrandDetailTagSection>?,
    @field:SerializedName("categories") val categories: List<BrandCategory>,
    @field:SerializedName("recentItemStylings") val recentItemStylings: List<StaffBoardStyling>,
    @field:SerializedName("reviewMovies") val reviewMovies: List<ReviewMovie>,
    @field:SerializedName("preOrderItems") val preOrderItems: List<BrandItem>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        // An identical reference returns true at once. Null or any other type fails the safe cast
        // and falls through the elvis operator to false.
        return if (this === other) true
        else (other as? SubBrandDetailV2Response)?.let {
            // Two lists match when they hold equal elements in the same order. For
            // trendTagSections, two nulls count as equal.
            pickUpTagSections == it.pickUpTagSections &&
                newItems == it.newItems &&
                stylingTag == it.stylingTag &&
                topics == it.topics &&
                recommendedBrands == it.recommendedBrands &&
                recentStaffStylings == it.recentStaffStylings &&
                pickupCode == it.pickupCode &&
                trendTagSections == it.trendTagSections &&
                categories == it.categories &&
                recentItemStylings == it.recentItemStylings &&
                reviewMovies == it.reviewMovies &&
                preOrderItems == it.preOrderItems
        } ?: false
    }

    override fun hashCode(): Int {
        // Folds each property into the running value with multiplier 31, in the same order that
        // equals checks them; Int overflow simply wraps. If pickUpTagSections hashes to a and
        // newItems to b, the value after the next line is 31*a + b.
        var hash = pickUpTagSections.hashCode()
        hash = 31 * hash + newItems.hashCode()
        hash = 31 * hash + stylingTag.hashCode()
        hash = 31 * hash + topics.hashCode()
        hash = 31 * hash + recommendedBrands.hashCode()
        hash = 31 * hash + recentStaffStylings.hashCode()
        hash = 31 * hash + pickupCode.hashCode()
        // A null trendTagSections contributes 0, while an empty list contributes 1 under the List
        // hash contract, so the two states add different amounts.
        hash = 31 * hash + (trendTagSections?.hashCode() ?: 0)
        hash = 31 * hash + categories.hashCode()
        hash = 31 * hash + recentItemStylings.hashCode()
        hash = 31 * hash + reviewMovies.hashCode()
        return 31 * hash + preOrderItems.hashCode()
    }

    override fun toString(): String {
        return "SubBrandDetailV2Response(pickUpTagSections=$pickUpTagSections, " +
            "newItems=$newItems, " +
            "stylingTag=$stylingTag, " +
            "topics=$topics, " +
            "recommendedBrands=$recommendedBrands, " +
            "recentStaffStylings=$recentStaffStylings, " +
            "pickupCode=$pickupCode, " +
            "trendTagSections=$trendTagSections, " +
            "categories=$categories, " +
            "recentItemStylings=$recentItemStylings, " +
            "reviewMovies=$reviewMovies, " +
            "preOrderItems=$preOrderItems)"
    }

    /**
     * Each element is written with its own writeToParcel and no class tag. So createFromParcel
     * must call the matching type's creator directly, using the count written before each list to
     * know how many elements to read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeInt(pickUpTagSections.size)
            for (item in pickUpTagSections) {
                item.writeToParcel(it, flags)
            }
            it.writeInt(newItems.size)
            for (item in newItems) {
                item.writeToParcel(it, flags)
            }
            // stylingTag and pickupCode sit between lists, so their place in this sequence must
            // match the readString calls in the creator.
            it.writeString(stylingTag)
            it.writeInt(topics.size)
            for (item in topics) {
                item.writeToParcel(it, flags)
            }
            it.writeInt(recommendedBrands.size)
            for (item in recommendedBrands) {
                item.writeToParcel(it, flags)
            }
            it.writeInt(recentStaffStylings.size)
            for (item in recentStaffStylings) {
                item.writeToParcel(it, flags)
            }
            it.writeString(pickupCode)
            // A null list is written as a single 0. A present list is written as 1, then its size,
            // then its elements, so an empty list becomes 1, 0 and reads back as an empty list,
            // not null.
            if (trendTagSections == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(trendTagSections.size)
                for (item in trendTagSections) {
                    item.writeToParcel(it, flags)
                }
            }
            it.writeInt(categories.size)
            for (item in categories) {
                item.writeToParcel(it, flags)
            }
            it.writeInt(recentItemStylings.size)
            for (item in recentItemStylings) {
                item.writeToParcel(it, flags)
            }
            it.writeInt(reviewMovies.size)
            for (item in reviewMovies) {
                item.writeToParcel(it, flags)
            }
            it.writeInt(preOrderItems.size)
            for (item in preOrderItems) {
                item.writeToParcel(it, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubBrandDetailV2Response> =
            object : Parcelable.Creator<SubBrandDetailV2Response> {
            override fun createFromParcel(source: Parcel): SubBrandDetailV2Response {
                // Constructor arguments are evaluated left to right, so each run block reads its
                // count and elements from the parcel before the next argument starts reading.
                return SubBrandDetailV2Response(run {
                    val size = source.readInt()
                    // The count read from the parcel also sets the ArrayList capacity, and a
                    // negative count makes this constructor throw IllegalArgumentException.
                    val result = ArrayList<BrandDetailTagSection>(size)
                    for (i in 0 until size) {
                        // BrandDetailTagSection's creator is obtained through kotlinx.parcelize's
                        // parcelableCreator, which finds it at runtime. The other element types
                        // use their CREATOR fields.
                        result.add(parcelableCreator<BrandDetailTagSection>().createFromParcel(source))
                    }
                    result
                }, run {
                    val size = source.readInt()
                    val result = ArrayList<BrandItem>(size)
                    for (i in 0 until size) {
                        result.add(BrandItem.CREATOR.createFromParcel(source))
                    }
                    result
                }, source.readString()!!, run {
                    val size = source.readInt()
                    val result = ArrayList<BrandTopic>(size)
                    for (i in 0 until size) {
                        result.add(BrandTopic.CREATOR.createFromParcel(source))
                    }
                    result
                }, run {
                    val size = source.readInt()
                    val result = ArrayList<RecommendedBrandInfo>(size)
                    for (i in 0 until size) {
                        result.add(RecommendedBrandInfo.CREATOR.createFromParcel(source))
                    }
                    result
                }, run {
                    val size = source.readInt()
                    val result = ArrayList<StaffBoardStyling>(size)
                    for (i in 0 until size) {
                        result.add(StaffBoardStyling.CREATOR.createFromParcel(source))
                    }
                    result
                }, source.readString()!!, if (source.readInt() == 0) {
                    null
                } else {
                    run {
                        val size = source.readInt()
                        val result = ArrayList<BrandDetailTagSection>(size)
                        for (i in 0 until size) {
                            result.add(parcelableCreator<BrandDetailTagSection>().createFromParcel(source))
                        }
                        result
                    }
                }, run {
                    val size = source.readInt()
                    val result = ArrayList<BrandCategory>(size)
                    for (i in 0 until size) {
                        result.add(BrandCategory.CREATOR.createFromParcel(source))
                    }
                    result
                }, run {
                    // recentItemStylings uses the same StaffBoardStyling creator as
                    // recentStaffStylings, so only their position in the parcel tells the two
                    // lists apart.
                    val size = source.readInt()
                    val result = ArrayList<StaffBoardStyling>(size)
                    for (i in 0 until size) {
                        result.add(StaffBoardStyling.CREATOR.createFromParcel(source))
                    }
                    result
                }, run {
                    val size = source.readInt()
                    val result = ArrayList<ReviewMovie>(size)
                    for (i in 0 until size) {
                        result.add(ReviewMovie.CREATOR.createFromParcel(source))
                    }
                    result
                }, run {
                    val size = source.readInt()
                    val result = ArrayList<BrandItem>(size)
                    for (i in 0 until size) {
                        result.add(BrandItem.CREATOR.createFromParcel(source))
                    }
                    result
                })
            }
            // Supplies a typed array of nulls for the Parcelable array APIs to fill.
            override fun newArray(size: Int): Array<SubBrandDetailV2Response?> {
                return arrayOfNulls<SubBrandDetailV2Response>(size)
            }
        }
    }
}
