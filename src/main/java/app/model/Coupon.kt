/*
 * Holds one coupon, as mapped from JSON by Gson through the serialized names, and lets it pass
 * through an Android Parcel. writeToParcel writes the twelve fields in declaration order, and
 * CREATOR.createFromParcel reads them back by position in that same order, so the two lists must
 * change together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * クーポン情報
 */
data class Coupon (
    @SerializedName("serviceType") val serviceType : String,
    @SerializedName("discountRate") val discountRate : Long,
    @SerializedName("code") val code : String,
    @SerializedName("availableStartAt") val availableStartAt : String,
    @SerializedName("couponStatusText") val couponStatusText : String,
    @SerializedName("availableEndAt") val availableEndAt : String,
    @SerializedName("name") val name : String,
    @SerializedName("discountPrice") val discountPrice : Long,
    @SerializedName("detail") val detail : String,
    @SerializedName("createdOn") val createdOn : String,
    @SerializedName("status") val status : String?,
    @SerializedName("basePrice") val basePrice : Long

) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Strings use writeString and the three Long fields use writeLong. Moving any line shifts
         * every later read in createFromParcel onto the wrong value.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeString(serviceType)
                writeLong(discountRate)
                writeString(code)
                writeString(availableStartAt)
                writeString(couponStatusText)
                writeString(availableEndAt)
                writeString(name)
                writeLong(discountPrice)
                writeString(detail)
                writeString(createdOn)
                // status is the only nullable field. writeString accepts null, and the reader
                // takes it without !!, so null comes back as null.
                writeString(status)
                writeLong(basePrice)
            }
        }


        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Coupon> = object : Parcelable.Creator<Coupon> {
                        // Every String except status is asserted with !!, so a null in those slots
                        // throws instead of building a Coupon.
                        override fun createFromParcel(parcel: Parcel): Coupon = Coupon(parcel.readString()!!,parcel.readLong(),parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readLong(),parcel.readString()!!,parcel.readString()!!,parcel.readString(),parcel.readLong())
                        override fun newArray(size: Int): Array<Coupon?> = arrayOfNulls(size)
                }
        }
}
