/*
 * Describes a recommended item with price, optional discount rate, images, colour chips, icons,
 * brand, and an optional analytics URL, mapped by Gson and passed as a Parcelable. Nullable
 * non-string fields sit behind a presence int, strings rely on the parcel's own null handling, and
 * string lists pair writeStringList with createStringArrayList. The constructor reads everything
 * in the order writeToParcel writes it.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class RecommendItemFromTeamLab(
    @SerializedName("discountRate")
    val discountRate: Long?,
    @SerializedName("images")
    val images: List<String>,
    @SerializedName("code")
    val code: String,
    @SerializedName("analyticsUrl")
    val analyticsUrl: String?,
    @SerializedName("itemIcons")
    val itemIcons: List<ItemIcon>?,
    @SerializedName("price")
    val price: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("colorChips")
    val colorChips: List<String>,
    @SerializedName("brand")
    val brand: Brand
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RecommendItemFromTeamLab> {
        override fun createFromParcel(parcel: Parcel): RecommendItemFromTeamLab {
            return RecommendItemFromTeamLab(parcel)
        }

        override fun newArray(size: Int): Array<RecommendItemFromTeamLab?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<ItemIcon>().createFromParcel(parcel) },
        parcel.readLong(),
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        Brand.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (discountRate == null) 0 else 1).run { if (discountRate != null) writeLong(discountRate) }
        writeStringList(images)
        writeString(code)
        writeString(analyticsUrl)
        if (itemIcons == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(itemIcons.size)
            for (icon in itemIcons) icon.writeToParcel(this, flags)
        }
        writeLong(price)
        writeString(name)
        writeStringList(colorChips)
        brand.writeToParcel(this, flags)
    }

    override fun describeContents() = 0
}
