/*
 * Holds a titled group of recommended stylings plus a recommendation type and type name, filled by
 * Gson from the annotated keys and passed as a Parcelable. writeToParcel writes the styling count,
 * each styling, then the three strings, and createFromParcel must read them back in that same
 * order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RecommendStylings(
    @SerializedName("stylings")
    val stylings: List<RecommendsStyling>,
    @SerializedName("recommendType")
    private val recommendType: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("recommendTypeName")
    private val recommendTypeName: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equal only when the styling list, both type strings and the title all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendStylings) return false
        if (stylings != other.stylings) return false
        if (recommendType != other.recommendType) return false
        if (title != other.title) return false
        if (recommendTypeName != other.recommendTypeName) return false
        return true
    }

    /**
     * Folds the four fields in equals' order with a factor of 31, keeping hash and equality
     * consistent.
     */
    override fun hashCode(): Int {
        var result = stylings.hashCode()
        result = 31 * result + recommendType.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + recommendTypeName.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecommendsStylingsResponse(stylings=$stylings, recommendType=$recommendType, title=$title, recommendTypeName=$recommendTypeName)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count lets createFromParcel know how many styling records come before the strings.
        parcel.writeInt(stylings.size)
        stylings.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(recommendType)
        parcel.writeString(title)
        parcel.writeString(recommendTypeName)
    }

    companion object CREATOR : Parcelable.Creator<RecommendStylings> {
        override fun createFromParcel(parcel: Parcel): RecommendStylings {
            val recommendationSize = parcel.readInt()
            val stylingsRecommend = ArrayList<RecommendsStyling>(recommendationSize)
            repeat(recommendationSize){
                stylingsRecommend.add(RecommendsStyling.CREATOR.createFromParcel(parcel))
            }
            // Kotlin evaluates arguments left to right, so the three reads return recommendType,
            // title and recommendTypeName in the order they were written; each !! throws on a null
            // string.
            return RecommendStylings(stylingsRecommend,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RecommendStylings?> {
            return arrayOfNulls(size)
        }
    }
}
