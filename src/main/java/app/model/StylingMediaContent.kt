/*
 * Holds one media entry of a styling: image URLs at several sizes, an optional video URL and
 * dimensions, optional HTML and optional item tags. Gson maps it from JSON and it is passed as a
 * Parcelable. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them. The nullable Longs and the nullable tag list each carry a leading presence flag.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StylingMediaContent(

	@field:SerializedName("videoWidth") val videoWidth: Long?,
	@field:SerializedName("imageLargeUrl") val imageLargeUrl: String,
	@field:SerializedName("itemTags") val itemTags: List<StylingItemTag>?,
	@field:SerializedName("videoUrl") val videoUrl: String?,
	@field:SerializedName("imageOriginalUrl") val imageOriginalUrl: String,
	@field:SerializedName("imageMediumUrl") val imageMediumUrl: String,
	@field:SerializedName("html") val html: String?,
	@field:SerializedName("imageSmallUrl") val imageSmallUrl: String,
	@field:SerializedName("videoHeight") val videoHeight: Long?
):Parcelable {
	/**
	 * A null tag list is read as a single 0, and otherwise the flag is followed by a count and
	 * that many StylingItemTag entries.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
			parcel.readString()!!,
			if (parcel.readInt() == 0) null else mutableListOf<StylingItemTag>().apply { repeat(parcel.readInt()) { this.add(StylingItemTag.CREATOR.createFromParcel(parcel)) } },
			parcel.readString(),
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString(),
			parcel.readString()!!,
			parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() }) {
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		if (videoWidth == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeLong(videoWidth)
		}
		dest.writeString(imageLargeUrl)
		// The flag keeps null apart from empty: null writes 0, an empty list writes 1 then 0, and
		// two tags write 1, 2, then both tags.
		if (itemTags == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(itemTags.size)
			for(i in itemTags) {
				i.writeToParcel(dest, flags)
			}
		}
		dest.writeString(videoUrl)
		dest.writeString(imageOriginalUrl)
		dest.writeString(imageMediumUrl)
		dest.writeString(html)
		dest.writeString(imageSmallUrl)
		if (videoHeight == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeLong(videoHeight)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<StylingMediaContent> = object : Parcelable.Creator<StylingMediaContent> {
			override fun createFromParcel(parcel: Parcel): StylingMediaContent {
				return StylingMediaContent(parcel)
			}

			override fun newArray(size: Int): Array<StylingMediaContent?> {
				return arrayOfNulls(size)
			}
		}
	}
}
