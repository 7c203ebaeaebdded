/*
 * Carries a master campaign type through a Parcel: writeToParcel writes code then name, and the
 * Parcel constructor reads them back in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A campaign type of the master (campaignTypes).
 */
data class CampaignOption(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String
) : Parcelable {

    /**
     * Both reads use !!, so a null string in the parcel throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CampaignOption> {
        override fun createFromParcel(parcel: Parcel): CampaignOption = CampaignOption(parcel)

        override fun newArray(size: Int): Array<CampaignOption?> = arrayOfNulls(size)
    }
}
