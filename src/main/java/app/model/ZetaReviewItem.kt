/*
 * Describes one reviewed item, with its images, color, size, code, name and label, as Gson reads
 * it from JSON. It parcels all nine fields as strings in declaration order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ZetaReviewItem(
    @field:SerializedName("imageLink")
    val imageLink : String,
    @field:SerializedName("colorName")
    val colorName : String,
    @field:SerializedName("additionalImageLink")
    val additionalImageLink : String,
    @field:SerializedName("sizeName")
    val sizeName : String,
    @field:SerializedName("itemCode")
    val itemCode : String,
    @field:SerializedName("name")
    val name : String,
    @field:SerializedName("labelName")
    val labelName : String,
    @field:SerializedName("url")
    val url : String?,
    @field:SerializedName("labelCode")
    val labelCode : String?) : Parcelable {
  /**
   * The first seven reads use !! because those fields are non-null, so a null string at any of
   * those positions throws; url and labelCode may come back null.
   */
  constructor(source : Parcel) : this(
      source.readString()!!,
      source.readString()!!,
      source.readString()!!,
      source.readString()!!,
      source.readString()!!,
      source.readString()!!,
      source.readString()!!,
      source.readString(),
      source.readString()
  )

  override fun describeContents() = 0

  override fun writeToParcel(dest : Parcel, flags : Int) = with(dest) {
    writeString(imageLink)
    writeString(colorName)
    writeString(additionalImageLink)
    writeString(sizeName)
    writeString(itemCode)
    writeString(name)
    writeString(labelName)
    // The parcel stores no field names. Reordering these writes without also reordering the
    // constructor's reads would put each string into the wrong field.
    writeString(url)
    writeString(labelCode)
  }

  companion object {
    @JvmField
    val CREATOR : Parcelable.Creator<ZetaReviewItem> = object : Parcelable.Creator<ZetaReviewItem> {
      override fun createFromParcel(source : Parcel): ZetaReviewItem = ZetaReviewItem(source)
      override fun newArray(size : Int) = arrayOfNulls<ZetaReviewItem>(size)
    }
  }
}
