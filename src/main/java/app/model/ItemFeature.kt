/*
 * Describes one product specification: a name, an optional detail, a value and a label list. It
 * parcels the fields in a fixed order that createFromParcel reads back one for one.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 商品仕様
 */
data class ItemFeature(
    @SerializedName("name")
    val name: String,
    @SerializedName("detail")
    val detail: String?,
    @SerializedName("value")
    val value: String,
    @SerializedName("labels")
    val labels: List<String>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(detail)
        dest.writeString(value)
        dest.writeStringList(labels)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemFeature> = object : Parcelable.Creator<ItemFeature> {
            override fun createFromParcel(parcel: Parcel): ItemFeature {
                val name = parcel.readString()!!
                val detail = parcel.readString()
                val value = parcel.readString()!!
                // createStringArrayList reads what writeStringList wrote. Name, value and labels
                // must be non-null, and !! throws if any comes back null, while detail may stay
                // null.
                val labels = parcel.createStringArrayList()!!
                return ItemFeature(name, detail, value, labels)
            }

            override fun newArray(size: Int): Array<ItemFeature?> = arrayOfNulls(size)
        }
    }
}
