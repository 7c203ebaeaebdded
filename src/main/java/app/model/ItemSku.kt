/*
 * Groups one colour with its sizes, an optional model and a list of wear details, filled by Gson
 * and carried through Parcels; the parcel constructor reads the fields back in exactly the order
 * writeToParcel writes them.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class ItemSku(
    @SerializedName("color")
    val color: ItemColor2,
    @SerializedName("sizes")
    val sizes: List<ItemSize>,
    @SerializedName("model")
    val model: Dimensions?,
    @SerializedName("pelroRoDetails")
    val wearItemDetails: List<WearItemDetail>
) : Parcelable {
    /**
     * ItemSize's creator comes from parcelableCreator rather than a CREATOR field; the other
     * nested types are read with their own CREATOR.
     */
    constructor(parcel: Parcel) : this(
        ItemColor2.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) { parcelableCreator<ItemSize>().createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else Dimensions.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) { WearItemDetail.CREATOR.createFromParcel(parcel) }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        color.writeToParcel(parcel, flags)
        // For three sizes, no model and no details, the parcel gets the colour, 3, three sizes, 0
        // for the model flag and 0 for the details count.
        parcel.writeInt(sizes.size)
        for (size in sizes) {
            size.writeToParcel(parcel, flags)
        }
        // A leading 0 marks a missing model, 1 a present one
        if (model == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            model.writeToParcel(parcel, flags)
        }
        parcel.writeInt(wearItemDetails.size)
        for (wearItemDetail in wearItemDetails) {
            wearItemDetail.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ItemSku> {
            override fun createFromParcel(parcel: Parcel) = ItemSku(parcel)
            override fun newArray(size: Int): Array<ItemSku?> {
                return arrayOfNulls(size)
            }
        }
    }
}
