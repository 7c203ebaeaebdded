/*
 * Holds a core store code and a store code, both optional, for Gson JSON output and for passing in
 * a Parcel, written and read in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostFavoriteStoreRequest(
  @field:SerializedName("coreStoreCode") private val coreStoreCode: String?,
  @field:SerializedName("storeCode") private val storeCode: String?
) : Parcelable {
  /**
   * Reads coreStoreCode before storeCode to match writeToParcel; either may be null.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString()
  )
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(coreStoreCode)
    parcel.writeString(storeCode)

  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator< PostFavoriteStoreRequest> {
    override fun createFromParcel(parcel: Parcel): PostFavoriteStoreRequest {
      return PostFavoriteStoreRequest(parcel)
    }

    override fun newArray(size: Int): Array<PostFavoriteStoreRequest?> {
      return arrayOfNulls(size)
    }
  }

}
