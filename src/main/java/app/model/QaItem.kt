/*
 * Holds a required item code and name and an optional QaAttribute. These are parcelled as two
 * strings, then a presence flag, then the attribute's own payload only when the flag is set.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QaItem(
    @SerializedName("itemCode")
    val itemCode: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("attribute")
    val attribute: QaAttribute?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemCode)
        parcel.writeString(name)
        // A 0 or 1 marker comes before the attribute so the reader knows whether a nested payload
        // follows. A null attribute writes only 0.
        if (attribute == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            attribute.writeToParcel(parcel, flags)
        }
    }

    class QaItemCreator : Parcelable.Creator<QaItem> {

        override fun createFromParcel(parcel: Parcel): QaItem {
            val itemCode = parcel.readString()!!
            val name = parcel.readString()!!
            // Any non-zero flag counts as present.
            val hasAttribute = (parcel.readInt() != 0)
            val attribute = if (hasAttribute) {
                QaAttribute.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            return QaItem(itemCode, name, attribute)
        }

        override fun newArray(size: Int): Array<QaItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QaItem> = QaItemCreator()
    }
}
