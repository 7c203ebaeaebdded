package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A notice from the master data (qaAttentions) that the post screens show above their forms.
 * The screens read its text as message, attentionText, text, name or comment.
 */
data class Attention(
    @SerializedName("id")
    val id: String,
    @SerializedName("message")
    val message: String?
) : Parcelable {

    val attentionText: String? get() = message
    val text: String? get() = message
    val name: String? get() = message
    val comment: String? get() = message

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Attention> {
        override fun createFromParcel(parcel: Parcel): Attention {
            return Attention(parcel)
        }

        override fun newArray(size: Int): Array<Attention?> {
            return arrayOfNulls(size)
        }
    }
}
