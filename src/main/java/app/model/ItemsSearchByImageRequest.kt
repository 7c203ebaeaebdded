/*
 * Holds the fields for searching items by image, an image string and its MIME type, for Gson to
 * serialize and for passing as a Parcelable.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 画像で商品検索するRequest
 */
data class ItemsSearchByImageRequest(
        @SerializedName("image")
        private val image: String,
        @SerializedName("imageMimeType")
        private val imageMimeType: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(imageMimeType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemsSearchByImageRequest> = object : Parcelable.Creator<ItemsSearchByImageRequest> {
            override fun createFromParcel(parcel: Parcel): ItemsSearchByImageRequest {
                // The arguments are read in the order writeToParcel wrote them, image first and
                // then MIME type; a null for either makes !! throw.
                return ItemsSearchByImageRequest(parcel.readString()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ItemsSearchByImageRequest?> = arrayOfNulls(size)
        }
    }
}
