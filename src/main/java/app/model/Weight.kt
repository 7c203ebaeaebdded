/*
 * Holds a code, an optional genreCode and a name, mapped from JSON by Gson, and copies them
 * through a Parcel as three strings in that order, which the creator reads back by position.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Weight(
        @SerializedName("code")
        val code: String,
        @SerializedName("genreCode")
        val genreCode: String?,
        @SerializedName("name")
        val name: String

) : Parcelable {

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(code)
                out.writeString(genreCode)
                out.writeString(name)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Weight> = WeightCreator()
        }

        class WeightCreator : Parcelable.Creator<Weight> {
                override fun createFromParcel(parcel: Parcel): Weight {
                        // Only genreCode may come back null; a null at the first or third position
                        // makes its !! throw.
                        return Weight(parcel.readString()!!, parcel.readString(), parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Weight?> {
                        return arrayOfNulls(size)
                }

        }
}
