/*
 * Models a styling salon's contact, location and booking details as parsed by Gson, and carries
 * the object through an Android Parcel. writeToParcel and the Parcel constructor walk the fields
 * in the same fixed order. The nested business hours and social links are written by their own
 * writeToParcel and read by their own creators. The optional social links are preceded by a 1 or 0
 * flag, so the reader knows whether an object follows.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StylingSalon(
    @SerializedName("zipCode")
    val zipCode: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("access")
    val access: String?,
    @SerializedName("additionalDescription")
    val additionalDescription: String?,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("businessHours")
    val businessHours: StaffsStylingSalonBusinessHours,
    @SerializedName("sns")
    val sns: StaffsStylingSalonSns?,
    @SerializedName("tel")
    val tel: String,
    @SerializedName("id")
    val salonId: String,
    @SerializedName("homePageUrl")
    val homePageUrl: String,
    @SerializedName("reserveUrl")
    val reserveUrl: String
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. Required strings are forced
     * with !!, so a null there throws, while access and additionalDescription may stay null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        StaffsStylingSalonBusinessHours.CREATOR.createFromParcel(parcel),
        parcel.readInt().let { hasSns ->
            if (hasSns == 0) null
            else StaffsStylingSalonSns.CREATOR.createFromParcel(parcel)
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun toString(): String {
        return "StaffsStylingSalon(zipCode=$zipCode, address=$address, access=$access, additionalDescription=$additionalDescription, imageUrl=$imageUrl, name=$name, businessHours=$businessHours, sns=$sns, tel=$tel, id=$salonId, homePageUrl=$homePageUrl, reserveUrl=$reserveUrl)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zipCode)
        parcel.writeString(address)
        parcel.writeString(access)
        parcel.writeString(additionalDescription)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        businessHours.writeToParcel(parcel, flags)
        // Writes a flag of 1 followed by the social links object, or 0 alone when sns is null. The
        // constructor reads 0 as null and any other value as an object to follow.
        sns?.also { sns ->
            parcel.writeInt(1)
            sns.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(tel)
        parcel.writeString(salonId)
        parcel.writeString(homePageUrl)
        parcel.writeString(reserveUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StylingSalon> {
        override fun createFromParcel(parcel: Parcel): StylingSalon {
            return StylingSalon(parcel)
        }

        override fun newArray(size: Int): Array<StylingSalon?> {
            return arrayOfNulls(size)
        }
    }
}
