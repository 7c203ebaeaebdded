/*
 * Models a product listing from JSON, with price, an optional discount, images, icons, color chips
 * and a brand, and carries it across a Parcel. writeToParcel and the parcel constructor share one
 * field order, and the nested ItemIcon and Brand data are written by those types themselves.
 * Adding or moving a field therefore means changing both methods. toString labels its output
 * "Item(" instead of the class name.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class ProductItem(
    @field:SerializedName("discountRate")
    val discountRate: Long?,
    @field:SerializedName("images")
    val images: List<String>,
    @field:SerializedName("code")
    val code: String,
    @field:SerializedName("itemIcons")
    val itemIcons: List<ItemIcon>,
    @field:SerializedName("price")
    val price: Long,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("colorChips")
    val colorChips: List<String>,
    @field:SerializedName("colorCode")
    val colorCode: String,
    @field:SerializedName("brand")
    val brand: Brand
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        mutableListOf<ItemIcon>().apply { repeat(parcel.readInt()) { add(parcelableCreator<ItemIcon>().createFromParcel(parcel)) } },
        parcel.readLong(),
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        Brand.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Presence flag for the nullable discount rate
            if (discountRate == null) writeInt(0) else {
                writeInt(1)
                writeLong(discountRate)
            }
            writeStringList(images)
            writeString(code)
            // An empty icon list writes only 0, so the reader adds no icons.
            writeInt(itemIcons.count())
            itemIcons.forEach { it.writeToParcel(this, flags) }
            writeLong(price)
            writeString(name)
            writeStringList(colorChips)
            writeString(colorCode)
            brand.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Item(discountRate=$discountRate, images=$images, code=$code, itemIcons=$itemIcons, price=$price, " +
            "name=$name, colorChips=$colorChips, colorCode=$colorCode, brand=$brand)"
    }

    companion object CREATOR : Parcelable.Creator<ProductItem> {
        override fun createFromParcel(parcel: Parcel): ProductItem {
            return ProductItem(parcel)
        }

        override fun newArray(size: Int): Array<ProductItem?> {
            return arrayOfNulls(size)
        }
    }
}
