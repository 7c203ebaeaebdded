/*
 * Holds a brand record read by Gson from the JSON keys named in @SerializedName, and passes it
 * between Android components as a Parcelable. writeToParcel writes the fields in one fixed order,
 * and CREATOR.createFromParcel reads them back in exactly that order. The two methods must
 * therefore change together: a field added, removed or moved in one but not the other shifts every
 * later read. Nested genres are written and read by Genre2's own parcel code, which must also stay
 * in step.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * isChannelTalkVisible is bound to the JSON key isFenvaTroVisible, so renaming the property does
 * not change the key Gson uses. The nullable types mark the fields that the parcel code writes and
 * reads as possibly null.
 */
data class MasterBrand(
    @SerializedName("newBrandFlag")
    val newBrandFlag: Long?,
    @SerializedName("code")
    val code: String,
    @SerializedName("needsConvertItemCdForStaffBoard")
    val needsConvertItemCdForStaffBoard: Boolean,
    @SerializedName("nameKana")
    val nameKana: String,
    @SerializedName("brandLogoImageFollowBrand")
    val brandLogoImageFollowBrand: String?,
    @SerializedName("brandImageUrl")
    val brandImageUrl: String,
    @SerializedName("storeTopUrl")
    val storeTopUrl: String?,
    @SerializedName("description")
    val description: String,
    @SerializedName("parentBrandCode")
    val parentBrandCode: String?,
    @SerializedName("brandLogoImageList")
    val brandLogoImageList: String,
    @SerializedName("isBrandMix")
    val isBrandMix: Boolean,
    @SerializedName("isStoreStockVisible")
    val isStoreStockVisible: Boolean,
    @SerializedName("brandLogoImageFeed")
    val brandLogoImageFeed: String,
    @SerializedName("isFenvaTroVisible")
    val isChannelTalkVisible: Boolean,
    @SerializedName("brandImageLargeUrl")
    val brandImageLargeUrl: String,
    @SerializedName("genres")
    val genres: List<Genre2>,
    @SerializedName("storeListUrl")
    val storeListUrl: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("necessaryForStaffBoard")
    val necessaryForStaffBoard: Boolean,
    @SerializedName("isSubBrand")
    val isSubBrand: Boolean,
    @SerializedName("labelName")
    val labelName: String,
    @SerializedName("labelCode")
    val labelCode: String?
) : Parcelable {

    // Returns 0, so the parcel reports no content flags.
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable Long has no null form in a Parcel, so an int marker comes first. Null writes
        // only 0, while a value of 42 writes 1 and then 42. createFromParcel reads the marker to
        // decide whether a long follows.
        if (newBrandFlag == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(newBrandFlag)
        }
        dest.writeString(code)
        // Booleans are stored as ints, 1 for true and 0 for false. The reader treats any non-zero
        // int as true.
        dest.writeInt(if (needsConvertItemCdForStaffBoard) 1 else 0)
        dest.writeString(nameKana)
        // writeString accepts null, so the nullable strings need no marker, and readString returns
        // that null on the other side.
        dest.writeString(brandLogoImageFollowBrand)
        dest.writeString(brandImageUrl)
        dest.writeString(storeTopUrl)
        dest.writeString(description)
        dest.writeString(parentBrandCode)
        dest.writeString(brandLogoImageList)
        dest.writeInt(if (isBrandMix) 1 else 0)
        dest.writeInt(if (isStoreStockVisible) 1 else 0)
        dest.writeString(brandLogoImageFeed)
        dest.writeInt(if (isChannelTalkVisible) 1 else 0)
        dest.writeString(brandImageLargeUrl)
        // The count is written before the elements so the reader knows how many Genre2 records
        // follow. Three genres write 3 and then three Genre2 blocks, while an empty list writes
        // only 0.
        dest.writeInt(genres.size)
        for (genre in genres) {
            genre.writeToParcel(dest, flags)
        }
        dest.writeString(storeListUrl)
        dest.writeString(name)
        dest.writeInt(if (necessaryForStaffBoard) 1 else 0)
        dest.writeInt(if (isSubBrand) 1 else 0)
        dest.writeString(labelName)
        dest.writeString(labelCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MasterBrand> = object : Parcelable.Creator<MasterBrand> {
            override fun createFromParcel(source: Parcel): MasterBrand {
                val newBrandFlag = 
                if (source.readInt() == 0) null
                else source.readLong()
                // Non-null strings are asserted with !!. If the parcel holds null at such a
                // position, a NullPointerException is thrown here instead of an object being built
                // with null in a non-null property.
                val code = source.readString()!!
                val needsConvertItemCdForStaffBoard = source.readInt() != 0
                val nameKana = source.readString()!!
                val brandLogoImageFollowBrand = source.readString()
                val brandImageUrl = source.readString()!!
                val storeTopUrl = source.readString()
                val description = source.readString()!!
                val parentBrandCode = source.readString()
                val brandLogoImageList = source.readString()!!
                val isBrandMix = source.readInt() != 0
                val isStoreStockVisible = source.readInt() != 0
                val brandLogoImageFeed = source.readString()!!
                val isChannelTalkVisible = source.readInt() != 0
                val brandImageLargeUrl = source.readString()!!
                // Each genre is rebuilt through Genre2.CREATOR in the order it was written. The
                // list is presized to the count, and a count of 0 leaves it empty.
                val gSize = source.readInt()
                val genres = ArrayList<Genre2>(gSize)
                for (i in 0 until gSize) {
                    genres.add(Genre2.CREATOR.createFromParcel(source))
                }
                val storeListUrl = source.readString()
                val name = source.readString()!!
                val necessaryForStaffBoard = source.readInt() != 0
                val isSubBrand = source.readInt() != 0
                val labelName = source.readString()!!
                val labelCode = source.readString()
                return MasterBrand(
                    newBrandFlag,
                    code,
                    needsConvertItemCdForStaffBoard,
                    nameKana,
                    brandLogoImageFollowBrand,
                    brandImageUrl,
                    storeTopUrl,
                    description,
                    parentBrandCode,
                    brandLogoImageList,
                    isBrandMix,
                    isStoreStockVisible,
                    brandLogoImageFeed,
                    isChannelTalkVisible,
                    brandImageLargeUrl,
                    genres,
                    storeListUrl,
                    name,
                    necessaryForStaffBoard,
                    isSubBrand,
                    labelName,
                    labelCode,
                )
            }

            // Supplies a typed array of nulls for the framework to fill when an array of this
            // Parcelable is read.
            override fun newArray(size: Int): Array<MasterBrand?> {
                return arrayOfNulls(size)
            }
        }
    }

}
