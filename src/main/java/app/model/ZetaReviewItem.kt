package app.model

import android.os.Parcel
import android.os.Parcelable
import oc.c_2

data class ZetaReviewItem(
    @field:c_2("imageLink")
    val imageLink : String,
    @field:c_2("colorName")
    val colorName : String,
    @field:c_2("additionalImageLink")
    val additionalImageLink : String,
    @field:c_2("sizeName")
    val sizeName : String,
    @field:c_2("itemCode")
    val itemCode : String,
    @field:c_2("name")
    val name : String,
    @field:c_2("labelName")
    val labelName : String,
    @field:c_2("url")
    val url : String?,
    @field:c_2("labelCode")
    val labelCode : String?) : Parcelable {
  /**
   * Strings come back in the order they were written. The first seven must have been written
   * non-null, because !! throws on a null read. url and labelCode may come back null.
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
    // writeString records null itself, so the nullable url and labelCode need no separate presence
    // flag.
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
