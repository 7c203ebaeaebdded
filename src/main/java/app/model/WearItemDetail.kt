/*
 * Describes an item with code, name, image URL, colour and optional prices, mapped from JSON by
 * Gson and parceled in declaration order. Each nullable Long is written as an Int flag followed,
 * only when the flag is 1, by the value. The constructor reads the flag first to decide whether a
 * Long follows.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WearItemDetail(
  @field:SerializedName("discountRate") val discountRate: Long?,
  @field:SerializedName("code") val code: String,
  @field:SerializedName("color") val color: ItemColor2,
  @field:SerializedName("originalPrice") private val originalPrice: Long?,
  @field:SerializedName("price") val price: Long?,
  @field:SerializedName("name") val name: String,
  @field:SerializedName("itemImageUrl") val itemImageUrl: String
) : Parcelable {
  /**
   * The three flag reads line up with discountRate, originalPrice and price; a flag of 0 yields
   * null and consumes no Long.
   */
  constructor(parcel: Parcel) : this(
    parcel.run { if (readInt() == 0) null else readLong() },
    parcel.readString()!!,
    ItemColor2.CREATOR.createFromParcel(parcel),
    parcel.run { if (readInt() == 0) null else readLong() },
    parcel.run { if (readInt() == 0) null else readLong() },
    parcel.readString()!!,
    parcel.readString()!!
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (discountRate == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeLong(discountRate)
    }
    parcel.writeString(code)
    color.writeToParcel(parcel, flags)
    if (originalPrice == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeLong(originalPrice)
    }
    // For a price of 1200 the parcel gets 1 then 1200; for null it gets only 0.
    if (price == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeLong(price)
    }
    parcel.writeString(name)
    parcel.writeString(itemImageUrl)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<WearItemDetail> {
    override fun createFromParcel(parcel: Parcel): WearItemDetail {
      return WearItemDetail(parcel)
    }

    override fun newArray(size: Int): Array<WearItemDetail?> {
      return arrayOfNulls(size)
    }
  }
}
