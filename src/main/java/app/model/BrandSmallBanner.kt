/*
 * Carries a banner's transition and image URLs, mapped from JSON by Gson and sent between Android
 * components as a Parcelable, with writeToParcel and the Parcel constructor handling the two
 * strings in one fixed order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BrandSmallBanner(

	@field:SerializedName("transitionUrl") val transitionUrl: String,
	@field:SerializedName("imageUrl") val imageUrl: String
):Parcelable {
	/**
	 * Reads must follow writeToParcel's order, and !! throws if a null string was stored.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString()!!,
			parcel.readString()!!) {
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(transitionUrl)
		dest.writeString(imageUrl)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<BrandSmallBanner> = object : Parcelable.Creator<BrandSmallBanner> {
			override fun createFromParcel(parcel: Parcel): BrandSmallBanner {
				return BrandSmallBanner(parcel)
			}

			override fun newArray(size: Int): Array<BrandSmallBanner?> {
				return arrayOfNulls(size)
			}
		}
	}
}
