/*
 * Holds a topic's image URL and an optional transition URL from Gson-parsed JSON, and makes them
 * Parcelable as two strings in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SuperGenreTopic(
        @SerializedName("transitionUrl") val transitionUrl: String?,
        @SerializedName("imageUrl") val imageUrl: String
) : Parcelable {

    /**
     * transitionUrl may be null, so its read has no !!. imageUrl is required, and a null there
     * throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(parcel.readString(),
                                       parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transitionUrl)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SuperGenreTopic> {
        override fun createFromParcel(parcel: Parcel): SuperGenreTopic {
            return SuperGenreTopic(parcel)
        }

        override fun newArray(size: Int): Array<SuperGenreTopic?> {
            return arrayOfNulls(size)
        }
    }

}
