/*
 * Request body with an item code and a token, both strings, copied through a Parcel in the order
 * item code, then token.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostBodygramRecommendSizesRequest (
    @SerializedName("itemCode")
    val itemCode: String,
    @SerializedName("token")
    val token: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(itemCode)
        out.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostBodygramRecommendSizesRequest> =
            object : Parcelable.Creator<PostBodygramRecommendSizesRequest> {
                override fun createFromParcel(parcel: Parcel): PostBodygramRecommendSizesRequest {
                    return PostBodygramRecommendSizesRequest(
                        itemCode = parcel.readString()!!,
                        token = parcel.readString()!!
                    )
                }
                override fun newArray(size: Int): Array<PostBodygramRecommendSizesRequest?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
