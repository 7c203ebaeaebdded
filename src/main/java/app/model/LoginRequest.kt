package app.model

import android.os.Parcel
import android.os.Parcelable
import oc.c_2

//로그인
data class LoginRequest(
  @field:c_2("password") private val password: String,
  @field:c_2("id") private val id: String,
  @field:c_2("popinfoId") private val popinfoId: String
) : Parcelable {
  /**
   * All three fields are non-null, so a null string in the parcel makes the !! throw. The order
   * must match writeToParcel: password, id, popinfoId.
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
