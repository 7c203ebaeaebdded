/*
 * Carries cookie details from a token response, mapped from JSON by Gson and sent through Parcels.
 * writeToParcel and the parcel constructor must walk the fields in one order: six strings, then
 * the two optional flags, then the name and expiry.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EventsTokenResponse(
    @field:SerializedName("path")
    val path : String,
    @field:SerializedName("cookie")
    val cookie : String,
    @field:SerializedName("maxAge")
    val maxAge : String?,
    @field:SerializedName("domain")
    val domain : String,
    @field:SerializedName("sameSite")
    val sameSite : String?,
    @field:SerializedName("cookieValue")
    val cookieValue : String,
    @field:SerializedName("httpOnly")
    val httpOnly : Boolean?,
    @field:SerializedName("secure")
    val secure : Boolean?,
    @field:SerializedName("cookieName")
    val cookieName : String,
    @field:SerializedName("expiresAt")
    val expiresAt : String
) : Parcelable {
    constructor(source : Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString(),
        source.readString()!!,
        source.readString(),
        source.readString()!!,
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest : Parcel, flags : Int) = with(dest) {
        writeString(path)
        writeString(cookie)
        // writeString accepts null, so the optional maxAge and sameSite need no presence flag;
        // readString hands the null back at the same position.
        writeString(maxAge)
        writeString(domain)
        writeString(sameSite)
        writeString(cookieValue)
        // A nullable Boolean takes one or two ints: a presence flag, then the value only when
        // present. So true writes 1,1, false writes 1,0 and null writes a lone 0, and the
        // constructor reads the flag before deciding whether to read a value.
        writeInt(if (httpOnly == null) 0 else 1)
        if (httpOnly != null) writeInt(if (httpOnly) 1 else 0)
        writeInt(if (secure == null) 0 else 1)
        if (secure != null) writeInt(if (secure) 1 else 0)
        writeString(cookieName)
        writeString(expiresAt)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<EventsTokenResponse> = object : Parcelable.Creator<EventsTokenResponse> {
            override fun createFromParcel(source : Parcel): EventsTokenResponse = EventsTokenResponse(source)
            override fun newArray(size : Int) = arrayOfNulls<EventsTokenResponse>(size)
        }
    }
}
