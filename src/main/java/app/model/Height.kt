/*
 * Describes a named range with min and max bounds for a genre code, mapped from JSON by Gson and
 * flattened into a Parcel as five values in declaration order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Height(
  @field:SerializedName("code") val code: String,
  @field:SerializedName("min") val min: Long,
  @field:SerializedName("genreCode") val genreCode: String,
  @field:SerializedName("max") val max: Long,
  @field:SerializedName("name") val name: String
) : Parcelable {
  /**
   * Reads code, min, genreCode, max and name in the order writeToParcel writes them; any
   * reordering misaligns every later value, and a null string throws at !!.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readLong(),
    parcel.readString()!!,
    parcel.readLong(),
    parcel.readString()!!
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(code)
    parcel.writeLong(min)
    parcel.writeString(genreCode)
    parcel.writeLong(max)
    parcel.writeString(name)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Height> {
    override fun createFromParcel(parcel: Parcel): Height {
      return Height(parcel)
    }

    override fun newArray(size: Int): Array<Height?> {
      return arrayOfNulls(size)
    }
  }
}
