package app.wear

import android.os.Parcel
import android.os.Parcelable
import app.model.ItemColor2

data class PelroRo(
    val code: String,
    val labelCode: String? = null,
    val brandName: String? = null,
    val color: ItemColor2,
    val name: String,
    val itemImageUrl: String,
    val pelroRoPrice: PelroRoPrice? = null
) : Parcelable {

  /**
   * Field order here must match CREATOR.createFromParcel exactly, because a Parcel stores no field
   * names and reordering either side shifts every later read.
   */
  override fun writeToParcel(p: Parcel, flags: Int) {
    p.writeString(this.code)
    p.writeString(this.labelCode)
    p.writeString(this.brandName)
    p.writeParcelable(this.color, flags)
    p.writeString(this.name)
    p.writeString(this.itemImageUrl)
    val pelroRoPrice = this.pelroRoPrice
    // A leading int marks the nullable price: 0 means absent, and 1 means the price fields follow
    // inline.
    if (pelroRoPrice == null) {
      p.writeInt(0)
    } else {
      p.writeInt(1)
      // This is written inline rather than through writeParcelable, so the reader calls
      // PelroRoPrice.CREATOR directly with no class name to read.
      pelroRoPrice.writeToParcel(p, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  fun isPriceMissing(): Boolean {
    return this.pelroRoPrice == null
  }

  /**
   * This is false both when the price object is absent and when it exists with a null price, so it
   * is not the negation of isPriceMissing.
   */
  fun hasPrice(): Boolean {
    val pelroRoPrice = this.pelroRoPrice
    if (pelroRoPrice != null) {
      if (pelroRoPrice.price != null) return true
    }
    return false
  }

  data class PelroRoPrice(val discountRate: Long?, val price: Long?) : Parcelable {

    /**
     * Each nullable Long gets its own 0/1 presence flag, discountRate first and then price, in the
     * same order createFromParcel reads them.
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
      val CREATOR = object : Parcelable.Creator<PelroRoPrice> {
        override fun createFromParcel(pa: Parcel) = PelroRoPrice(
            if (pa.readInt() == 0) null else pa.readLong(),
            if (pa.readInt() == 0) null else pa.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<PelroRoPrice?>(size)
      }
    }
  }

  override fun toString(): String {
    return "PelroRo(code=${this.code}, labelCode=${this.labelCode}, brandName=${this.brandName}, color=${this.color}, name=${this.name}, itemImageUrl=${this.itemImageUrl}, pelroRoPrice=${this.pelroRoPrice})"
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<PelroRo> {
      override fun createFromParcel(pa: Parcel) = PelroRo(
          pa.readString()!!,
          pa.readString(),
          pa.readString(),
          pa.readParcelable<ItemColor2>(PelroRo::class.java.classLoader)!!,
          pa.readString()!!,
          pa.readString()!!,
          if (pa.readInt() == 0) null else PelroRoPrice.CREATOR.createFromParcel(pa)
      )

      override fun newArray(size: Int) = arrayOfNulls<PelroRo?>(size)
    }

  }

}
