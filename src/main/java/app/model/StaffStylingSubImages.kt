/*
 * Holds four lists of sub-image URLs at small, original, medium and large sizes, mapped from JSON
 * by Gson and passed as a Parcelable. Each list is written with writeStringList and read back with
 * createStringArrayList in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StaffStylingSubImages(

	@field:SerializedName("imageSmallUrls") val imageSmallUrls: List<String>,
	@field:SerializedName("imageOriginalUrls") val imageOriginalUrls: List<String>,
	@field:SerializedName("imageMediumUrls") val imageMediumUrls: List<String>,
	@field:SerializedName("imageLargeUrls") val imageLargeUrls: List<String>
):Parcelable{
	/**
	 * All four reads have the same type, so reordering them against writeToParcel would not fail
	 * but would silently assign one size's URLs to another.
	 */
	constructor(parcel: Parcel) : this(
			parcel.createStringArrayList()!!,
			parcel.createStringArrayList()!!,
			parcel.createStringArrayList()!!,
			parcel.createStringArrayList()!!) {
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeStringList(imageSmallUrls)
		dest.writeStringList(imageOriginalUrls)
		dest.writeStringList(imageMediumUrls)
		dest.writeStringList(imageLargeUrls)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<StaffStylingSubImages> = object : Parcelable.Creator<StaffStylingSubImages> {
			override fun createFromParcel(parcel: Parcel): StaffStylingSubImages {
				return StaffStylingSubImages(parcel)
			}

			override fun newArray(size: Int): Array<StaffStylingSubImages?> {
				return arrayOfNulls(size)
			}
		}
	}
}
