/*
 * Models one colour variant of an item: model text, colour code, name, and a nested image object,
 * parsed by Gson and passed as a Parcelable. The parcel layout has the four strings first and the
 * image object last, and the constructor reads them back in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItemColor2(
    @SerializedName("modelText")
    val modelText: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("modelTextWithoutColorName")
    val modelTextWithoutColorName: String,
    @SerializedName("colorImageUrl")
    val colorImageUrl: ItemColorImage
) : Parcelable {
    /** The colour's images; the name that the item screens use for [colorImageUrl]. */
    val image: ItemColorImage get() = colorImageUrl

    companion object CREATOR : Parcelable.Creator<ItemColor2> {
        override fun createFromParcel(parcel: Parcel): ItemColor2 {
            return ItemColor2(parcel)
        }

        override fun newArray(size: Int): Array<ItemColor2?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * All four strings are non-null here, so a parcel holding a null for any of them throws a
     * NullPointerException at the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ItemColorImage.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Replaces the data-class toString, listing the same five fields in declaration order under
     * the label ItemColor.
     */
    override fun toString(): String =
        "ItemColor(modelText=" + modelText + ", code=" + code + ", name=" + name +
            ", modelTextWithoutColorName=" + modelTextWithoutColorName + ", colorImageUrl=" + colorImageUrl + ")"

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(modelText)
        writeString(code)
        writeString(name)
        writeString(modelTextWithoutColorName)
        colorImageUrl.writeToParcel(this, flags)
    }

    override fun describeContents() = 0
}
