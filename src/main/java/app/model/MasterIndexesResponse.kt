/*
 * Holds a set of string values that Gson fills from JSON keys named like each property, and lets
 * Android pass the object between components as a Parcelable. writeToParcel writes one string per
 * property in declaration order, and CREATOR.createFromParcel reads them back by position into the
 * primary constructor. The write sequence, the read sequence and the constructor parameter list
 * must therefore stay in the same order. Adding, removing or reordering a property means updating
 * all three together, because a mismatch shifts every later value into the wrong field without any
 * error.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Only silences the IDE spell checker for the property names below; it has no effect at runtime.
 */
@Suppress("SpellCheckingInspection")
data class MasterIndexesResponse (
        @SerializedName("feet")
        val feet: String,
        @SerializedName("bodyCharacteristics")
        val bodyCharacteristics: String,
        @SerializedName("qaReviewCategories")
        val qaReviewCategories: String,
        @SerializedName("areas")
        val areas: String,
        @SerializedName("qaAges")
        val qaAges: String,
        @SerializedName("colors")
        val colors: String,
        @SerializedName("sizes")
        val sizes: String,
        @SerializedName("qaReviewTypes")
        val qaReviewTypes: String,
        @SerializedName("genres")
        val genres: String,
        @SerializedName("storeItemTypes")
        val storeItemTypes: String,
        @SerializedName("categories")
        val categories: String,
        @SerializedName("prices")
        val prices: String,
        @SerializedName("qaWeights")
        val qaWeights: String,
        @SerializedName("itemTypes")
        val itemTypes: String,
        @SerializedName("ageRanges")
        val ageRanges: String,
        @SerializedName("qaAttentions")
        val qaAttentions: String,
        @SerializedName("qaCategories")
        val qaCategories: String,
        @SerializedName("weights")
        val weights: String,
        @SerializedName("fits")
        val fits: String,
        @SerializedName("superGenres")
        val superGenres: String,
        @SerializedName("bodyShapes")
        val bodyShapes: String,
        @SerializedName("qaAvatars")
        val qaAvatars: String,
        @SerializedName("superGenreCategories")
        val superGenreCategories: String,
        @SerializedName("integratedBrands")
        val integratedBrands: String,
        @SerializedName("heights")
        val heights: String,
        @SerializedName("stylingCategories")
        val stylingCategories: String,
        @SerializedName("itemOptions")
        val itemOptions: String,
        @SerializedName("campaignTypes")
        val campaignTypes: String
) : Parcelable {

    // Zero means the parcel carries no file descriptors, which holds because every field is a
    // plain string.
    override fun describeContents(): Int {
        return 0
    }

    // Each property is written as a string in constructor order, and createFromParcel depends on
    // this exact order: the first string read becomes feet, the second becomes
    // bodyCharacteristics, and so on. The flags argument is ignored because no nested Parcelable
    // is written.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.feet)
        out.writeString(this.bodyCharacteristics)
        out.writeString(this.qaReviewCategories)
        out.writeString(this.areas)
        out.writeString(this.qaAges)
        out.writeString(this.colors)
        out.writeString(this.sizes)
        out.writeString(this.qaReviewTypes)
        out.writeString(this.genres)
        out.writeString(this.storeItemTypes)
        out.writeString(this.categories)
        out.writeString(this.prices)
        out.writeString(this.qaWeights)
        out.writeString(this.itemTypes)
        out.writeString(this.ageRanges)
        out.writeString(this.qaAttentions)
        out.writeString(this.qaCategories)
        out.writeString(this.weights)
        out.writeString(this.fits)
        out.writeString(this.superGenres)
        out.writeString(this.bodyShapes)
        out.writeString(this.qaAvatars)
        out.writeString(this.superGenreCategories)
        out.writeString(this.integratedBrands)
        out.writeString(this.heights)
        out.writeString(this.stylingCategories)
        out.writeString(this.itemOptions)
        out.writeString(this.campaignTypes)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MasterIndexesResponse> = object : Parcelable.Creator<MasterIndexesResponse> {

            // Reads the strings in the same order writeToParcel wrote them and passes them by
            // position to the constructor. If a read returns null, the !! throws a
            // NullPointerException instead of building an object with null in a non-null property.
            override fun createFromParcel(`in`: Parcel): MasterIndexesResponse {
                return MasterIndexesResponse(`in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!)
            }

            // Returns an array of the requested size with every slot null, which the framework
            // uses when unparceling arrays of this type.
            override fun newArray(size: Int): Array<MasterIndexesResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
