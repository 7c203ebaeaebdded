/*
 * Describes the person who answered, with profile, store, staff and label details, filled by Gson
 * from the annotated keys and passed as a Parcelable. Most fields may be null, but gaMemberNo,
 * name, isOfficial and memberId may not. writeToParcel writes fifteen values in constructor order
 * and createFromParcel reads them back positionally in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Respondent(
    @SerializedName("ageRange")
    val ageRange: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("avatarImageUrl")
    val avatarImageUrl: String?,
    @SerializedName("coreStoreCode")
    val coreStoreCode: String?,
    @SerializedName("gaMemberNo")
    val gaMemberNo: String,
    @SerializedName("staffType")
    val staffType: String?,
    @SerializedName("isOfficial")
    private val isOfficial: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("storeName")
    val storeName: String?,
    @SerializedName("id")
    private val memberId: Long,
    @SerializedName("weightRange")
    val weightRange: String?,
    @SerializedName("labelName")
    val labelName: String?,
    @SerializedName("staffId")
    val staffId: String?,
    @SerializedName("labelCode")
    private val labelCode: String?,
    @SerializedName("height")
    val height: String?
) : Parcelable {

    /**
     * Compares all fifteen fields; for nullable strings, two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Respondent) return false
        if (ageRange != other.ageRange) return false
        if (gender != other.gender) return false
        if (avatarImageUrl != other.avatarImageUrl) return false
        if (coreStoreCode != other.coreStoreCode) return false
        if (gaMemberNo != other.gaMemberNo) return false
        if (staffType != other.staffType) return false
        if (isOfficial != other.isOfficial) return false
        if (name != other.name) return false
        if (storeName != other.storeName) return false
        if (memberId != other.memberId) return false
        if (weightRange != other.weightRange) return false
        if (labelName != other.labelName) return false
        if (staffId != other.staffId) return false
        if (labelCode != other.labelCode) return false
        if (height != other.height) return false
        return true
    }

    override fun toString(): String {
        return "QaRespondent(" +
            "ageRange=$ageRange, " +
            "gender=$gender, " +
            "avatarImageUrl=$avatarImageUrl, " +
            "coreStoreCode=$coreStoreCode, " +
            "gaMemberNo=$gaMemberNo, " +
            "staffType=$staffType, " +
            "isOfficial=$isOfficial, " +
            "name=$name, " +
            "storeName=$storeName, " +
            "id=$memberId, " +
            "weightRange=$weightRange, " +
            "labelName=$labelName, " +
            "staffId=$staffId, " +
            "labelCode=$labelCode, " +
            "height=$height)"
    }

    /**
     * A null field adds 0 before the next multiply by 31. For example, if ageRange and gender are
     * both null, result is 31 * 0 + 0 = 0 after two steps.
     */
    override fun hashCode(): Int {
        var result = ageRange?.hashCode() ?: 0
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (avatarImageUrl?.hashCode() ?: 0)
        result = 31 * result + (coreStoreCode?.hashCode() ?: 0)
        result = 31 * result + gaMemberNo.hashCode()
        result = 31 * result + (staffType?.hashCode() ?: 0)
        result = 31 * result + isOfficial.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (storeName?.hashCode() ?: 0)
        result = 31 * result + memberId.hashCode()
        result = 31 * result + (weightRange?.hashCode() ?: 0)
        result = 31 * result + (labelName?.hashCode() ?: 0)
        result = 31 * result + (staffId?.hashCode() ?: 0)
        result = 31 * result + (labelCode?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        return result
    }

    /**
     * Nullable strings go straight to writeString, which accepts null, so readString later returns
     * the same null without a separate presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ageRange)
        parcel.writeString(gender)
        parcel.writeString(avatarImageUrl)
        parcel.writeString(coreStoreCode)
        parcel.writeString(gaMemberNo)
        parcel.writeString(staffType)
        // Parcel has no boolean write here, so the flag is stored as 1 or 0 and read back as
        // readInt() != 0.
        parcel.writeInt(if (isOfficial) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(storeName)
        // A Long takes its own slot type, so the reader must call readLong at this exact position,
        // after storeName.
        parcel.writeLong(memberId)
        parcel.writeString(weightRange)
        parcel.writeString(labelName)
        parcel.writeString(staffId)
        parcel.writeString(labelCode)
        parcel.writeString(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Respondent> {
        override fun createFromParcel(parcel: Parcel): Respondent {
            // Arguments are read left to right in write order. Only the fifth and eighth values
            // (gaMemberNo and name) use !!, which throws if they come back null; the other strings
            // are allowed to be null.
            return Respondent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Respondent?> {
            return arrayOfNulls(size)
        }
    }
}
