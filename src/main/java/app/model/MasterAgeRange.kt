/*
 * Holds one age-range entry with its bounds, code, name and id, bound to JSON keys and parcelled
 * field by field in declaration order. The constructor reads the three strings with !!, so a null
 * string in the parcel makes unparcelling throw.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MasterAgeRange (
  @SerializedName("min")
  val min: Long,
  @SerializedName("code")
  val code: String,
  @SerializedName("max")
  val max: Long,
  @SerializedName("name")
  val name: String,
  @SerializedName("id")
  val id: String
) : Parcelable {
  constructor(source: Parcel) : this(
    source.readLong(),
    source.readString()!!,
    source.readLong(),
    source.readString()!!,
    source.readString()!!
  )

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    // Longs and strings alternate here, matching the read order of the Parcel constructor.
    writeLong(min)
    writeString(code)
    writeLong(max)
    writeString(name)
    writeString(id)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MasterAgeRange> = object : Parcelable.Creator<MasterAgeRange> {
      override fun createFromParcel(source: Parcel): MasterAgeRange = MasterAgeRange(source)
      override fun newArray(size: Int): Array<MasterAgeRange?> = arrayOfNulls(size)
    }
  }
}
