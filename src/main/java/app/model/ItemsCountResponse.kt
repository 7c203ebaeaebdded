/*
 * Wraps the per-genre counts from a JSON response. It parcels them as the list size followed by
 * each GenreItemCount entry, and reads them back in the same order through CREATOR.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItemsCountResponse (
  @SerializedName("genres")
  val genres: List<GenreItemCount>
) : Parcelable {
  constructor(source: Parcel) : this(
    List(source.readInt()) { GenreItemCount.CREATOR.createFromParcel(source) }
  )

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    // An empty genres list writes just 0 and reads back as an empty list.
    writeInt(genres.size)
    genres.forEach { it.writeToParcel(this, flags) }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ItemsCountResponse> = object : Parcelable.Creator<ItemsCountResponse> {
      override fun createFromParcel(source: Parcel): ItemsCountResponse = ItemsCountResponse(source)
      override fun newArray(size: Int): Array<ItemsCountResponse?> = arrayOfNulls(size)
    }
  }
}
