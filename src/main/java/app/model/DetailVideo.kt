/*
 * Holds optional video metadata for a detail view, bound to JSON keys and parcelled by hand in
 * declaration order. Every property is nullable. The strings go through writeString, which keeps
 * null, while the two longs get a presence flag before the value.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DetailVideo (
  @SerializedName("detailVideoUrl")
  val detailVideoUrl: String?,
  @SerializedName("detailVideoHeight")
  val detailVideoHeight: Long?,
  @SerializedName("detailVideoWidth")
  val detailVideoWidth: Long?,
  @SerializedName("detailVideoThumbnailUrl")
  val detailVideoThumbnailUrl: String?
) : Parcelable {
  // Nullable longs are stored as a presence flag followed by the value.
  constructor(source: Parcel) : this(
    source.readString(),
    if (source.readInt() == 0) null else source.readLong(),
    if (source.readInt() == 0) null else source.readLong(),
    source.readString()
  )

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(detailVideoUrl)
    // A null height writes only 0, while a height of 1080 writes 1 then 1080. The constructor
    // reads the flag before deciding whether to read a long.
    if (detailVideoHeight == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeLong(detailVideoHeight)
    }
    if (detailVideoWidth == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeLong(detailVideoWidth)
    }
    writeString(detailVideoThumbnailUrl)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DetailVideo> = object : Parcelable.Creator<DetailVideo> {
      override fun createFromParcel(source: Parcel): DetailVideo = DetailVideo(source)
      override fun newArray(size: Int): Array<DetailVideo?> = arrayOfNulls(size)
    }
  }
}
