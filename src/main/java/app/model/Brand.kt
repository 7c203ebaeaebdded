/*
 * Holds one brand record whose properties Gson maps from the JSON keys in the SerializedName
 * annotations, and lets it pass through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order and with the same types,
 * because a Parcel stores no field names.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode, toString and copy are generated from all nine constructor
 * properties.
 */
data class Brand(
    @field:SerializedName("code") val code: String,
    @field:SerializedName("storeListUrl") val storeListUrl: String?,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("storeTopUrl") val storeTopUrl: String?,
    @field:SerializedName("brandLogoImageList") val brandLogoImageList: String,
    @field:SerializedName("isBrandMix") val isBrandMix: Boolean,
    @field:SerializedName("isStoreStockVisible") val isStoreStockVisible: Boolean,
    @field:SerializedName("labelName") val labelName: String,
    @field:SerializedName("brandLogoImageFeed") val brandLogoImageFeed: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(code)
            writeString(storeListUrl)
            writeString(name)
            writeString(storeTopUrl)
            writeString(brandLogoImageList)
            // Both flags are written as ints, true as 1 and false as 0. The reader treats any
            // nonzero int as true.
            writeInt(if (isBrandMix) 1 else 0)
            writeInt(if (isStoreStockVisible) 1 else 0)
            writeString(labelName)
            writeString(brandLogoImageFeed)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Brand> = object : Parcelable.Creator<Brand> {
            // The five non-null String properties are read back with !!. A null at any of those
            // positions throws NullPointerException instead of building a Brand.
            override fun createFromParcel(source: Parcel): Brand {
                return Brand(
                    source.readString()!!,
                    source.readString(),
                    source.readString()!!,
                    source.readString(),
                    source.readString()!!,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readString()!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Brand?> {
                return arrayOfNulls(size)
            }
        }
    }
}
