package app.model

import android.os.Parcel
import android.os.Parcelable
import oc.c_2

data class StylingMediaContent(

	@field:c_2("videoWidth") val videoWidth: Long?,
	@field:c_2("imageLargeUrl") val imageLargeUrl: String,
	@field:c_2("itemTags") val itemTags: List<StylingItemTag>?,
	@field:c_2("videoUrl") val videoUrl: String?,
	@field:c_2("imageOriginalUrl") val imageOriginalUrl: String,
	@field:c_2("imageMediumUrl") val imageMediumUrl: String,
	@field:c_2("html") val html: String?,
	@field:c_2("imageSmallUrl") val imageSmallUrl: String,
	@field:c_2("videoHeight") val videoHeight: Long?
):Parcelable {
	/**
	 * Field order and the 0/1 presence flags must match writeToParcel exactly, or every later read
	 * shifts.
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
		if (itemTags == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(itemTags.size)
			for(i in itemTags) {
				i.writeToParcel(dest, flags)
			}
		}
		// Nullable strings need no flag, since writeString records null itself.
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
