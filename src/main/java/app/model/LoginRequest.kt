/*
 * Carries the password, id and popinfoId sent for login under Gson JSON keys, and makes them
 * Parcelable in that same field order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

//로그인
data class LoginRequest(
  @field:SerializedName("password") private val password: String,
  @field:SerializedName("id") private val id: String,
  @field:SerializedName("popinfoId") private val popinfoId: String
) : Parcelable {
  /**
   * All three fields are non-null, so a parcel holding a null string for any of them throws at !!.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(password)
    parcel.writeString(id)
    parcel.writeString(popinfoId)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<LoginRequest> {
    override fun createFromParcel(parcel: Parcel): LoginRequest {
      return LoginRequest(parcel)
    }

    override fun newArray(size: Int): Array<LoginRequest?> {
      return arrayOfNulls(size)
    }
  }
}
