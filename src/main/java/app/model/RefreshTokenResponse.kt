/*
 * Holds an identity id, an access token and a refresh token returned by a token refresh. It copies
 * the three strings through a Parcel in the order they are declared.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RefreshTokenResponse (
    @SerializedName("authenticatedIdentityId")
    val authenticatedIdentityId: String,
    @SerializedName("authenticatedToken")
    val authenticatedToken: String,
    @SerializedName("refreshToken")
    val refreshToken: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(authenticatedIdentityId)
        out.writeString(authenticatedToken)
        out.writeString(refreshToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RefreshTokenResponse> =
            object : Parcelable.Creator<RefreshTokenResponse> {
                override fun createFromParcel(parcel: Parcel): RefreshTokenResponse {
                    // Each value is non-null, so a null string from the parcel throws at the !!.
                    // The three reads must stay in the order identity id, authenticated token,
                    // refresh token to match the writer.
                    return RefreshTokenResponse(
                        authenticatedIdentityId = parcel.readString()!!,
                        authenticatedToken = parcel.readString()!!,
                        refreshToken = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<RefreshTokenResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
