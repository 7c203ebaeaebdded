/*
 * Carries ten string fields, each mapped by Gson to the JSON key of the same name, and makes them
 * Parcelable. Every field is private, so outside code can build, compare, print, parcel and
 * serialize the object but cannot read single values. writeToParcel writes the ten strings in
 * constructor order, and CREATOR.createFromParcel reads them back in that order into the
 * constructor. Both lists and the constructor must therefore change together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class QuestionsItemRequest(
    @SerializedName("ageRange")
    private val ageRange: String,
    @SerializedName("gender")
    private val gender: String,
    @SerializedName("avatarImageUrl")
    private val avatarImageUrl: String,
    @SerializedName("nickname")
    private val nickname: String,
    @SerializedName("gaMemberNo")
    private val gaMemberNo: String,
    @SerializedName("text")
    private val text: String,
    @SerializedName("categoryCode")
    private val categoryCode: String,
    @SerializedName("weightRange")
    private val weightRange: String,
    @SerializedName("categoryName")
    private val categoryName: String,
    @SerializedName("height")
    private val height: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel passes its reads to the constructor by position, so swapping two writes
     * here would swap values such as gender and ageRange on the other side without any error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ageRange)
        dest.writeString(gender)
        dest.writeString(avatarImageUrl)
        dest.writeString(nickname)
        dest.writeString(gaMemberNo)
        dest.writeString(text)
        dest.writeString(categoryCode)
        dest.writeString(weightRange)
        dest.writeString(categoryName)
        dest.writeString(height)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuestionsItemRequest) return false

        if (ageRange != other.ageRange) return false
        if (gender != other.gender) return false
        if (avatarImageUrl != other.avatarImageUrl) return false
        if (nickname != other.nickname) return false
        if (gaMemberNo != other.gaMemberNo) return false
        if (text != other.text) return false
        if (categoryCode != other.categoryCode) return false
        if (weightRange != other.weightRange) return false
        if (categoryName != other.categoryName) return false
        if (height != other.height) return false

        return true
    }

    /**
     * Folds each field's hash in constructor order with the multiply-by-31 step, and Int overflow
     * wraps silently. For two fields a and b the result is 31 * a.hashCode() + b.hashCode(). Equal
     * objects get equal hashes because equals uses the same ten fields.
     */
    override fun hashCode(): Int {
        var result = ageRange.hashCode()
        result = 31 * result + gender.hashCode()
        result = 31 * result + avatarImageUrl.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + gaMemberNo.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + categoryCode.hashCode()
        result = 31 * result + weightRange.hashCode()
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "QuestionsItemRequest(ageRange=$ageRange, gender=$gender, avatarImageUrl=$avatarImageUrl, nickname=$nickname, gaMemberNo=$gaMemberNo, text=$text, categoryCode=$categoryCode, weightRange=$weightRange, categoryName=$categoryName, height=$height)"
    }

    companion object CREATOR : Parcelable.Creator<QuestionsItemRequest> {
        /**
         * Each readString()!! throws NullPointerException when the parcel holds a null in that
         * slot, which aborts the restore of the whole object.
         */
        override fun createFromParcel(parcel: Parcel): QuestionsItemRequest {
            return QuestionsItemRequest(
               parcel.readString()!!,
               parcel.readString()!!,
               parcel.readString()!!,
               parcel.readString()!!,
               parcel.readString()!!,
               parcel.readString()!!,
               parcel.readString()!!,
               parcel.readString()!!,
               parcel.readString()!!,
               parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QuestionsItemRequest?> {
            return arrayOfNulls(size)
        }
    }

}
