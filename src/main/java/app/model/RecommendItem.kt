/*
 * Models a recommended product from JSON, with optional icons and an optional inflow2 string, and
 * carries it across a Parcel. The nullable discount and icon list each get an Int presence flag
 * before their data. The constructor reads every field in the order writeToParcel writes it.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class RecommendItem(
    @field:SerializedName("discountRate")
    val discountRate: Long?,
    @field:SerializedName("images")
    val images: List<String>,
    @field:SerializedName("code")
    val code: String,
    @field:SerializedName("itemIcons")
    val itemIcons: List<ItemIcon>?,
    @field:SerializedName("price")
    val price: Long,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("colorChips")
    val colorChips: List<String>,
    @field:SerializedName("inflow2")
    val inflow2: String?,
    @field:SerializedName("brand")
    val brand: Brand
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) mutableListOf<ItemIcon>().apply { repeat(parcel.readInt()) { add(parcelableCreator<ItemIcon>().createFromParcel(parcel)) } } else null,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString(),
        Brand.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Presence flags precede the nullable values
            if (discountRate == null) writeInt(0) else {
                writeInt(1)
                writeLong(discountRate)
            }
            writeStringList(images)
            writeString(code)
            // A null list writes a single 0, while an empty list writes 1 then 0, so the reader
            // can tell null from empty.
            if (itemIcons == null) writeInt(0) else {
                writeInt(1)
                writeInt(itemIcons.count())
                itemIcons.forEach { it.writeToParcel(this, flags) }
            }
            writeLong(price)
            writeString(name)
            writeStringList(colorChips)
            writeString(inflow2)
            brand.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendItem> {
        override fun createFromParcel(parcel: Parcel): RecommendItem {
            return RecommendItem(parcel)
        }

        override fun newArray(size: Int): Array<RecommendItem?> {
            return arrayOfNulls(size)
        }
    }
}
