/*
 * Holds a titled favorite with its tags, mapped from JSON by Gson, and copies it through an
 * Android Parcel as title, tag count, then each tag in turn; the Parcel constructor must read in
 * the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FavoriteThing(
    @SerializedName("title") val title: String,
    @SerializedName("tags") val tags: List<Tag>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<Tag>(size).apply {
                // Each tag is decoded by Tag.CREATOR, which pairs with the tag.writeToParcel call
                // below.
                repeat(size) { add(Tag.CREATOR.createFromParcel(parcel)) }
            }
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(tags.size)
        for (tag in tags) {
            tag.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavoriteThing> {
        override fun createFromParcel(parcel: Parcel): FavoriteThing {
            return FavoriteThing(parcel)
        }

        override fun newArray(size: Int): Array<FavoriteThing?> {
            return arrayOfNulls(size)
        }
    }
}
