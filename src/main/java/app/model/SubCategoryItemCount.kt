/*
 * Pairs a code with an item count, mapped from JSON by Gson, and copies both through a Parcel as a
 * string followed by a long; the creator reads them back in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubCategoryItemCount(
        @SerializedName("code")
        val code: String,
        @SerializedName("itemCount")
        val itemCount: Long
): Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(code)
                out.writeLong(itemCount)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<SubCategoryItemCount> = SubCategoryItemCountCreator()
        }

        class SubCategoryItemCountCreator : Parcelable.Creator<SubCategoryItemCount> {
                override fun createFromParcel(parcel: Parcel): SubCategoryItemCount {
                        // The string is read before the long, matching writeToParcel; a null code
                        // in the parcel makes the !! throw.
                        return SubCategoryItemCount(parcel.readString()!!, parcel.readLong())
                }

                override fun newArray(size: Int): Array<SubCategoryItemCount?> {
                        return arrayOfNulls(size)
                }

        }
}
