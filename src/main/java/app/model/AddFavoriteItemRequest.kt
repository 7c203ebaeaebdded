/*
 * Holds an add-favorite request whose fields Gson maps to JSON keys, and copies it into and out of
 * an Android Parcel. The writer and the nested creator must agree on order: presence flag,
 * optional boolean, itemCode, then sku.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddFavoriteItemRequest(
        @SerializedName("checkFavoriteTarget")
        val checkFavoriteTarget : Boolean?,
        @SerializedName("itemCode")
        val itemCode: String,
        @SerializedName("sku")
        val sku: String?
) :Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                // A null Boolean writes [0]; true writes [1, 1] and false writes [1, 0].
                val nullCheck = 0
                val checkParcel = 1
                if (checkFavoriteTarget == null) {
                        out.writeInt(nullCheck)
                }else{
                        out.writeInt(checkParcel)
                        out.writeInt(if (checkFavoriteTarget!!) 1 else 0)
                }
                out.writeString(itemCode)
                out.writeString(sku)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AddFavoriteItemRequest> = AddFavoriteItemRequestCreator()
        }


        class AddFavoriteItemRequestCreator: Parcelable.Creator<AddFavoriteItemRequest> {
                override fun createFromParcel(parcel: Parcel): AddFavoriteItemRequest {
                        val nullCheck = 0
                        // Only a non-zero flag consumes the second int, matching the branches in
                        // writeToParcel; any non-zero value reads back as true.
                        val checked = if (parcel.readInt() == nullCheck) null else parcel.readInt() != 0
                        // A null itemCode in the parcel makes the !! throw.
                        return AddFavoriteItemRequest(checked, parcel.readString()!!, parcel.readString())
                }

                override fun newArray(size: Int): Array<AddFavoriteItemRequest?> {
                        return arrayOfNulls(size)
                }
        }
}
