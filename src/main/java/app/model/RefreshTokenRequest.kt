/*
 * Wraps an identity id and a refresh token for Gson serialization and for passing between Android
 * components as a Parcelable. Both fields are private, and they are written and read in the same
 * order: id first, then token.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RefreshTokenRequest(
    @SerializedName("identityId")
    private val identityId: String,
    @SerializedName("refreshToken")
    private val refreshToken: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identityId)
        dest.writeString(refreshToken)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RefreshTokenRequest) return false

        if (identityId != other.identityId) return false
        if (refreshToken != other.refreshToken) return false

        return true
    }

    /**
     * The result is 31 * identityId.hashCode() + refreshToken.hashCode(), which stays consistent
     * with equals on the same two fields.
     */
    override fun hashCode(): Int {
        var result = identityId.hashCode()
        result = 31 * result + refreshToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "RefreshTokenRequest(identityId=$identityId, refreshToken=$refreshToken)"
    }

    companion object CREATOR : Parcelable.Creator<RefreshTokenRequest> {
        /**
         * Reads identityId, then refreshToken, matching writeToParcel. readString()!! throws
         * NullPointerException if either slot holds null.
         */
        override fun createFromParcel(parcel: Parcel): RefreshTokenRequest {
            return RefreshTokenRequest(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RefreshTokenRequest?> {
            return arrayOfNulls(size)
        }
    }

}
