/*
 * Carries a member number and brand code as Gson-mapped JSON fields and as a Parcelable, where
 * writeToParcel and the parcel constructor must use the same field order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddFavoriteBrandRequest(
  @field:SerializedName("gaMemberNo") private val gaMemberNo: String?,
  @field:SerializedName("brandCode") private val brandCode: String
) : Parcelable {
  /**
   * Reads gaMemberNo then brandCode; brandCode must not be null here or the !! throws.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString()!!
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(gaMemberNo)
    parcel.writeString(brandCode)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<AddFavoriteBrandRequest> {
    override fun createFromParcel(parcel: Parcel): AddFavoriteBrandRequest {
      return AddFavoriteBrandRequest(parcel)
    }

    override fun newArray(size: Int): Array<AddFavoriteBrandRequest?> {
      return arrayOfNulls(size)
    }
  }

}
