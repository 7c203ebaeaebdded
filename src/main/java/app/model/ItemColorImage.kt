/*
 * Holds the image URLs and the optional video URL and size for one color of an item, mapped from
 * JSON by Gson and passed as a Parcelable. writeToParcel and the Parcel constructor must keep the
 * same field order. Nullable strings go through writeString and readString unchanged, while each
 * nullable Long is preceded by a presence flag.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 商品色別画像情報
 */
data class ItemColorImage(
    @field:SerializedName("imageEnlargeUrl") val imageEnlargeUrl: String?,
    @field:SerializedName("videoWidth") val videoWidth: Long?,
    @field:SerializedName("imageLargeUrl") val imageLargeUrl: String,
    @field:SerializedName("videoUrl") val videoUrl: String?,
    @field:SerializedName("imageUrl") val imageUrl: String,
    @field:SerializedName("imageSmallUrl") val imageSmallUrl: String,
    @field:SerializedName("thumbnailUrl") val thumbnailUrl: String,
    @field:SerializedName("videoHeight") val videoHeight: Long?
) : Parcelable {
	/**
	 * Each video dimension is read as a flag, and a long follows only when the flag is nonzero, so
	 * a null width consumes just one int.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
			parcel.readString()!!,
			parcel.readString(),
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() }) {
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(imageEnlargeUrl)
		// A width of 1080 writes 1 and then 1080, while null writes only 0, which the constructor
		// turns back into null.
		if (videoWidth == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeLong(videoWidth)
		}
		dest.writeString(imageLargeUrl)
		dest.writeString(videoUrl)
		dest.writeString(imageUrl)
		dest.writeString(imageSmallUrl)
		dest.writeString(thumbnailUrl)
		if (videoHeight == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeLong(videoHeight)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ItemColorImage> = object : Parcelable.Creator<ItemColorImage> {
			override fun createFromParcel(parcel: Parcel): ItemColorImage {
				return ItemColorImage(parcel)
			}

			override fun newArray(size: Int): Array<ItemColorImage?> {
				return arrayOfNulls(size)
			}
		}
	}
}
