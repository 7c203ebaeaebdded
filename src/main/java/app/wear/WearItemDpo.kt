/*
 * Carries one wear item's codes, brand, color, name, image URL and optional price through Android
 * parcels. WearItem writes its fields in a fixed order, and its CREATOR reads them back in that
 * same order. The nested price is written inline after an int presence flag, not as a separate
 * parcelable. WearItemPrice encodes each nullable Long the same way, so each creator must stay in
 * step with its writer.
 */
package app.wear

import android.os.Parcel
import android.os.Parcelable
import app.model.ItemColor2

data class WearItem(
    val code: String,
    val labelCode: String? = null,
    val brandName: String? = null,
    val color: ItemColor2,
    val name: String,
    val itemImageUrl: String,
    val wearItemPrice: WearItemPrice? = null
) : Parcelable {

  /**
   * The order must match createFromParcel below; there, code, color, name and image URL are
   * asserted with !!, so a shifted order would misread values or throw.
   */
  override fun writeToParcel(p: Parcel, flags: Int) {
    p.writeString(this.code)
    p.writeString(this.labelCode)
    p.writeString(this.brandName)
    p.writeParcelable(this.color, flags)
    p.writeString(this.name)
    p.writeString(this.itemImageUrl)
    val wearItemPrice = this.wearItemPrice
    // 0 means no price; 1 means WearItemPrice's own fields follow, which the creator reads only
    // after seeing the 1.
    if (wearItemPrice == null) {
      p.writeInt(0)
    } else {
      p.writeInt(1)
      wearItemPrice.writeToParcel(p, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  fun isPriceMissing(): Boolean {
    return this.wearItemPrice == null
  }

  /**
   * True only when a price object exists and its price is set; WearItemPrice(10, null) gives false
   * here, yet isPriceMissing is also false.
   */
  fun hasPrice(): Boolean {
    val wearItemPrice = this.wearItemPrice
    if (wearItemPrice != null) {
      if (wearItemPrice.price != null) return true
    }
    return false
  }

  data class WearItemPrice(val discountRate: Long?, val price: Long?) : Parcelable {

    /**
     * Each nullable Long is a flag int, then the long only when the flag is 1; for example (null,
     * 1200) writes 0, 1, 1200.
     */
    override fun writeToParcel(p: Parcel, flags: Int) {
      val discountRate = this.discountRate
      if (discountRate == null) {
        p.writeInt(0)
      } else {
        p.writeInt(1)
        p.writeLong(discountRate)
      }
      val price = this.price
      if (price == null) {
        p.writeInt(0)
      } else {
        p.writeInt(1)
        p.writeLong(price)
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<WearItemPrice> {
        // Arguments are evaluated left to right, so the first flag and value pair fills
        // discountRate and the second fills price.
        override fun createFromParcel(pa: Parcel) = WearItemPrice(
            if (pa.readInt() == 0) null else pa.readLong(),
            if (pa.readInt() == 0) null else pa.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<WearItemPrice?>(size)
      }
    }
  }

  override fun toString(): String {
    return "WearItem(code=${this.code}, labelCode=${this.labelCode}, brandName=${this.brandName}, color=${this.color}, name=${this.name}, itemImageUrl=${this.itemImageUrl}, wearItemPrice=${this.wearItemPrice})"
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<WearItem> {
      // Reads in the writer's order, using WearItem's class loader to resolve ItemColor2.
      override fun createFromParcel(pa: Parcel) = WearItem(
          pa.readString()!!,
          pa.readString(),
          pa.readString(),
          pa.readParcelable<ItemColor2>(WearItem::class.java.classLoader)!!,
          pa.readString()!!,
          pa.readString()!!,
          if (pa.readInt() == 0) null else WearItemPrice.CREATOR.createFromParcel(pa)
      )

      override fun newArray(size: Int) = arrayOfNulls<WearItem?>(size)
    }

  }

}
