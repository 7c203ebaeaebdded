/*
 * Bundles account fields, all of them optional, under Gson JSON keys and gives them value
 * semantics and Parcel transport through explicit members. Because every property is nullable,
 * both parcel methods must encode absence. Strings and the string list rely on Parcel's own null
 * handling, and isFirstUpdate uses an explicit flag int. The write order in writeToParcel is the
 * only layout information, so createFromParcel must read in exactly that sequence.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class UpdateAccountRequest(
        @field:SerializedName("brandCodes") val brandCodes: List<String>?,
        @field:SerializedName("shoeSize") val shoeSize: String?,
        @field:SerializedName("genreCode") val genreCode: String?,
        @field:SerializedName("isFirstUpdate") val isFirstUpdate: Boolean?,
        @field:SerializedName("sex") val sex: String?,
        @field:SerializedName("avatarImageUrl") val avatarImageUrl: String?,
        @field:SerializedName("nickname") val nickname: String?,
        @field:SerializedName("weight") val weight: String?,
        @field:SerializedName("gaMemberNo") val gaMemberNo: String?,
        @field:SerializedName("popinfoId") val popinfoId: String?,
        @field:SerializedName("height") val height: String?
        ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else (other as? UpdateAccountRequest)?.let {
            // Each pair is compared with Kotlin ==, which is null-safe, so two absent values count
            // as equal. brandCodes is compared element by element.
            brandCodes == it.brandCodes &&
                    shoeSize == it.shoeSize &&
                    genreCode == it.genreCode &&
                    isFirstUpdate == it.isFirstUpdate &&
                    sex == it.sex &&
                    avatarImageUrl == it.avatarImageUrl &&
                    nickname == it.nickname &&
                    weight == it.weight &&
                    gaMemberNo == it.gaMemberNo &&
                    popinfoId == it.popinfoId &&
                    height == it.height
        } ?: false
    }

    override fun hashCode(): Int {
        var hash = brandCodes?.hashCode() ?: 0
        hash = 31 * hash + (shoeSize?.hashCode() ?: 0)
        hash = 31 * hash + (genreCode?.hashCode() ?: 0)
        // Every null adds 0, so an instance with all eleven properties null hashes to 0. A true
        // isFirstUpdate adds 1231 and a false one adds 1237 through Boolean.hashCode. With only
        // isFirstUpdate set to true, the final result is 1231 multiplied by 31 seven more times,
        // wrapped to Int.
        hash = 31 * hash + (isFirstUpdate?.hashCode() ?: 0)
        hash = 31 * hash + (sex?.hashCode() ?: 0)
        hash = 31 * hash + (avatarImageUrl?.hashCode() ?: 0)
        hash = 31 * hash + (nickname?.hashCode() ?: 0)
        hash = 31 * hash + (weight?.hashCode() ?: 0)
        hash = 31 * hash + (gaMemberNo?.hashCode() ?: 0)
        hash = 31 * hash + (popinfoId?.hashCode() ?: 0)
        return 31 * hash + (height?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "UpdateAccountRequest(brandCodes=$brandCodes, " +
                "shoeSize=$shoeSize, " +
                "genreCode=$genreCode, " +
                "isFirstUpdate=$isFirstUpdate, " +
                "sex=$sex, " +
                "avatarImageUrl=$avatarImageUrl, " +
                "nickname=$nickname, " +
                "weight=$weight, " +
                "gaMemberNo=$gaMemberNo, " +
                "popinfoId=$popinfoId, " +
                "height=$height)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            // writeStringList records null differently from an empty list, and
            // createStringArrayList returns null for that marker. This keeps brandCodes'
            // distinction between null and empty.
            it.writeStringList(brandCodes)
            it.writeString(shoeSize)
            it.writeString(genreCode)
            // isFirstUpdate is written as one or two ints: null as 0, true as 1 then 1, and false
            // as 1 then 0.
            if (isFirstUpdate == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(if (isFirstUpdate) 1 else 0)
            }
            // The remaining seven strings go through writeString, which can carry null, so they
            // need no flags.
            it.writeString(sex)
            it.writeString(avatarImageUrl)
            it.writeString(nickname)
            it.writeString(weight)
            it.writeString(gaMemberNo)
            it.writeString(popinfoId)
            it.writeString(height)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateAccountRequest> = object : Parcelable.Creator<UpdateAccountRequest> {
            override fun createFromParcel(source: Parcel): UpdateAccountRequest {
                return UpdateAccountRequest(
                        source.createStringArrayList(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()
                )
            }
            // Returns an array of nulls, sized for the Parcelable array APIs to fill.
            override fun newArray(size: Int): Array<UpdateAccountRequest?> {
                return arrayOfNulls<UpdateAccountRequest>(size)
            }
        }
    }
}
