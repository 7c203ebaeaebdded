/*
 * Carries the fields of a review submission, which Gson maps to and from JSON keys through the
 * @SerializedName names, and which can also travel between Android components in a Parcel.
 * writeToParcel and CREATOR.createFromParcel form a pair: every field is written and read back in
 * the same fixed order, so adding, removing or reordering a property means changing both together.
 * equals and hashCode compare and combine all seventeen properties, so two requests with the same
 * values count as the same key in maps and sets, and toString prints every one of them.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * All properties are private, so outside code reaches their values only through serialization,
 * equals, hashCode and toString. The nullable ones (ageRangeCode, footSizeCode, weightRangeCode,
 * genderCode, fitCode, height) may be absent, while the rest must be non-null when read back from
 * a Parcel.
 */
class PostReviewRequest(
    @SerializedName("ageRangeCode") private val ageRangeCode: String?,
    @SerializedName("images") private val images: List<AnswerImage>,
    @SerializedName("orderNo") private val orderNo: String,
    @SerializedName("footSizeCode") private val footSizeCode: String?,
    @SerializedName("avatarImageUrl") private val avatarImageUrl: String,
    @SerializedName("reviewType") private val reviewType: String,
    @SerializedName("gaMemberNo") private val gaMemberNo: String,
    @SerializedName("reviewCategoryCodes") private val reviewCategoryCodes: List<String>,
    @SerializedName("weightRangeCode") private val weightRangeCode: String?,
    @SerializedName("starCount") private val starCount: Long,
    @SerializedName("genderCode") private val genderCode: String?,
    @SerializedName("fitCode") private val fitCode: String?,
    @SerializedName("nickname") private val nickname: String,
    @SerializedName("colorCode") private val colorCode: String,
    @SerializedName("sizeCode") private val sizeCode: String,
    @SerializedName("comment") private val comment: String,
    @SerializedName("height") private val height: String?,
) : Parcelable {
    override fun toString(): String {
        return "PostReviewRequest(ageRangeCode=$ageRangeCode, images=$images, orderNo=$orderNo, footSizeCode=$footSizeCode, avatarImageUrl=$avatarImageUrl, reviewType=$reviewType, gaMemberNo=$gaMemberNo, reviewCategoryCodes=$reviewCategoryCodes, weightRangeCode=$weightRangeCode, starCount=$starCount, genderCode=$genderCode, fitCode=$fitCode, nickname=$nickname, colorCode=$colorCode, sizeCode=$sizeCode, comment=$comment, height=$height)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument p1 is passed on unchanged to each image's own writeToParcel.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(ageRangeCode)
        // The list is written as its size followed by each element, because createFromParcel reads
        // that count first to know how many AnswerImage entries to rebuild; for example, two
        // images write 2 and then two image records.
        parcel.writeInt(images.size)
        images.forEach {
            it.writeToParcel(parcel, p1)
        }
        parcel.writeString(orderNo)
        parcel.writeString(footSizeCode)
        parcel.writeString(avatarImageUrl)
        parcel.writeString(reviewType)
        parcel.writeString(gaMemberNo)
        // Paired with createStringArrayList on the read side, which rebuilds the list of category
        // codes in the same position of the stream.
        parcel.writeStringList(reviewCategoryCodes)
        parcel.writeString(weightRangeCode)
        parcel.writeLong(starCount)
        parcel.writeString(genderCode)
        parcel.writeString(fitCode)
        parcel.writeString(nickname)
        parcel.writeString(colorCode)
        parcel.writeString(sizeCode)
        parcel.writeString(comment)
        parcel.writeString(height)
    }

    companion object CREATOR : Parcelable.Creator<PostReviewRequest> {
        override fun createFromParcel(parcel: Parcel): PostReviewRequest {
            // Arguments are read in exactly the write order. A non-nullable position that reads
            // back null makes its `as String` cast throw, so a Parcel without, say, orderNo fails
            // here instead of producing an object.
            return PostReviewRequest(
                parcel.readString(),
                List(parcel.readInt()) { AnswerImage.CREATOR.createFromParcel(parcel) },
                parcel.readString() as String,
                parcel.readString(),
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.createStringArrayList() as List<String>,
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PostReviewRequest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Kotlin classes are final unless declared open, so the javaClass check amounts to requiring
     * another PostReviewRequest. List fields compare element by element in order, and two null
     * nullable fields count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PostReviewRequest

        if (ageRangeCode != other.ageRangeCode) return false
        if (images != other.images) return false
        if (orderNo != other.orderNo) return false
        if (footSizeCode != other.footSizeCode) return false
        if (avatarImageUrl != other.avatarImageUrl) return false
        if (reviewType != other.reviewType) return false
        if (gaMemberNo != other.gaMemberNo) return false
        if (reviewCategoryCodes != other.reviewCategoryCodes) return false
        if (weightRangeCode != other.weightRangeCode) return false
        if (starCount != other.starCount) return false
        if (genderCode != other.genderCode) return false
        if (fitCode != other.fitCode) return false
        if (nickname != other.nickname) return false
        if (colorCode != other.colorCode) return false
        if (sizeCode != other.sizeCode) return false
        if (comment != other.comment) return false
        if (height != other.height) return false

        return true
    }

    /**
     * Uses the 31-multiplier chain over the same fields that equals checks, so equal objects
     * always hash alike; a null nullable field contributes 0 at its step.
     */
    override fun hashCode(): Int {
        var result = ageRangeCode?.hashCode() ?: 0
        result = 31 * result + images.hashCode()
        result = 31 * result + orderNo.hashCode()
        result = 31 * result + (footSizeCode?.hashCode() ?: 0)
        result = 31 * result + avatarImageUrl.hashCode()
        result = 31 * result + reviewType.hashCode()
        result = 31 * result + gaMemberNo.hashCode()
        result = 31 * result + reviewCategoryCodes.hashCode()
        result = 31 * result + (weightRangeCode?.hashCode() ?: 0)
        result = 31 * result + starCount.hashCode()
        result = 31 * result + (genderCode?.hashCode() ?: 0)
        result = 31 * result + (fitCode?.hashCode() ?: 0)
        result = 31 * result + nickname.hashCode()
        result = 31 * result + colorCode.hashCode()
        result = 31 * result + sizeCode.hashCode()
        result = 31 * result + comment.hashCode()
        result = 31 * result + (height?.hashCode() ?: 0)
        return result
    }


}
