/*
 * Holds an item's name, code, label code and image URL from JSON and sends them through a Parcel
 * as four strings whose write order in writeToParcel must match the read order in
 * createFromParcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItemForQuestion(
    @SerializedName("itemName")
    val itemName: String,
    @SerializedName("itemCode")
    val itemCode: String,
    @SerializedName("labelCode")
    val labelCode: String,
    @SerializedName("itemImageUrl")
    val itemImageUrl: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.itemName)
        out.writeString(this.itemCode)
        out.writeString(this.labelCode)
        out.writeString(this.itemImageUrl)
    }

    override fun describeContents(): Int = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemForQuestion> = ItemForQuestionCreator()
    }

    class ItemForQuestionCreator : Parcelable.Creator<ItemForQuestion> {
        /**
         * Each read takes the next string in the order written, so swapping two lines would
         * silently swap fields, and !! throws if any string reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): ItemForQuestion =
            ItemForQuestion(
                itemName = parcel.readString()!!,
                itemCode = parcel.readString()!!,
                labelCode = parcel.readString()!!,
                itemImageUrl = parcel.readString()!!
            )

        override fun newArray(size: Int): Array<ItemForQuestion?> = arrayOfNulls(size)
    }
}
