/*
 * Holds one staff member's profile as returned by the API, mapped from JSON by Gson's serialized
 * names, and lets it travel between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel walk the properties in one fixed order, so adding, removing or moving a field
 * means changing both in step. Nullable numbers and the nested SnsInfo are preceded by a 0/1
 * presence int, and FavoriteThing entries by a count. Nested types delegate to their own
 * writeToParcel and CREATOR.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * スタッフ情報のレスポンスモデル
 */
data class StaffResponse(
    /** 年代 */
    @SerializedName("ageRange") val ageRange: String?,
    /** 体格特徴 */
    @SerializedName("bodyCharacteristics") val bodyCharacteristics: String?,
    /** 靴サイズ */
    @SerializedName("shoeSize") val shoeSize: Float?,
    /** 出勤店舗コード */
    @SerializedName("coreStoreCode") val coreStoreCode: String,
    @SerializedName("genreCode") val genreCode: String,
    /** スタッフ画像URL */
    @SerializedName("imageUrl") val imageUrl: String,
    /** 店舗アカウントかどうか */
    @SerializedName("isStoreAccount") val isStoreAccount: Boolean,
    /** 店舗名称 */
    @SerializedName("storeName") val storeName: String,
    /** スタッフID */
    @SerializedName("id") val id: String,
    /** ラベル名称 */
    @SerializedName("labelName") val labelName: String,
    /** 身長 */
    @SerializedName("height") val height: Long?,
    /** 骨格 */
    @SerializedName("bodyShape") val bodyShape: String?,
    /** 骨格診断 */
    @SerializedName("skeletalDiagnosis") val skeletalDiagnosis: String?,
    /** SNS情報 */
    @SerializedName("snsInfo") val snsInfo: SnsInfo?,
    /** 応援スタッフかどうか */
    @SerializedName("isExternal") val isExternal: Boolean,
    /** スタイリングキーワード */
    @SerializedName("stylingKeywords") val stylingKeywords: List<String>,
    /** スタイリングカテゴリ */
    @SerializedName("existingStylingCategoryIds") val existingStylingCategoryIds: ExistingStylingCategoryIds,
    /** スタッフ紹介文 */
    @SerializedName("profile") val profile: String,
    /** トップスサイズ */
    @SerializedName("topsSize") val topsSize: String?,
    /** パーソナルカラー診断 */
    @SerializedName("personalColorDiagnosis") val personalColorDiagnosis: String?,
    /** ホールオブフェイムかどうか */
    @SerializedName("isHallOfFame") val isHallOfFame: Boolean,
    /** 性別 */
    @SerializedName("genderCode") val genderCode: String,
    /** スタイリング回数 */
    @SerializedName("stylingCount") val stylingCount: Long,
    /** お気に入りの持ち物リスト */
    @SerializedName("favoriteThings") val favoriteThings: List<FavoriteThing>,
    /** スタイリング予約URL */
    @SerializedName("stylingReservationUrl") val stylingReservationUrl: String?,
    /** ボトムスサイズ */
    @SerializedName("bottomsSize") val bottomsSize: String?,
    /** 子供の有無 */
    @SerializedName("hasChild") val hasChild: Boolean,
    /** スタッフ名称 */
    @SerializedName("name") val name: String,
    /** 体重の範囲 */
    @SerializedName("weightRange") val weightRange: String?,
    /** ラベルコード */
    @SerializedName("labelCode") val labelCode: String
) : Parcelable {

    // Rebuilds the object by reading values in the same order writeToParcel writes them. Each !!
    // throws a NullPointerException if the slot for a non-null String or list holds null. A single
    // mismatch in order shifts every later read.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) SnsInfo.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt() != 0,
        parcel.createStringArrayList()!!,
        ExistingStylingCategoryIds.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readLong(),
        mutableListOf<FavoriteThing>().apply {
            // The count written by writeToParcel says how many FavoriteThing records follow. The
            // range 1..count is empty when count is 0, which gives an empty list. For example, a
            // count of 2 reads two records and leaves the parcel positioned at
            // stylingReservationUrl.
            parcel.readInt().also { count ->
                for (i in 1..count) {
                    this += FavoriteThing.CREATOR.createFromParcel(parcel)
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!
    )

    // Writes every property in declaration order. Booleans become 1 or 0 ints, and the reader
    // turns any non-zero int back into true.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ageRange)
        parcel.writeString(bodyCharacteristics)
        // null かどうかのフラグを先に書き込む
        if (shoeSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(shoeSize)
        }
        parcel.writeString(coreStoreCode)
        parcel.writeString(genreCode)
        parcel.writeString(imageUrl)
        parcel.writeInt(if (isStoreAccount) 1 else 0)
        parcel.writeString(storeName)
        parcel.writeString(id)
        parcel.writeString(labelName)
        // Uses the same presence-flag scheme as shoeSize, but with a long payload. The reader
        // checks the flag before calling readLong.
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(height)
        }
        parcel.writeString(bodyShape)
        parcel.writeString(skeletalDiagnosis)
        // The nested object writes its own fields inline right after the 1 marker, so its layout
        // must match what SnsInfo.CREATOR reads.
        if (snsInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            snsInfo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isExternal) 1 else 0)
        parcel.writeStringList(stylingKeywords)
        // No null flag is written because the property is non-null. The reader calls
        // ExistingStylingCategoryIds.CREATOR directly.
        existingStylingCategoryIds.writeToParcel(parcel, flags)
        parcel.writeString(profile)
        parcel.writeString(topsSize)
        parcel.writeString(personalColorDiagnosis)
        parcel.writeInt(if (isHallOfFame) 1 else 0)
        parcel.writeString(genderCode)
        parcel.writeLong(stylingCount)
        // The size goes first so the reader knows how many FavoriteThing records to read back from
        // the flat parcel.
        parcel.writeInt(favoriteThings.size)
        favoriteThings.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(stylingReservationUrl)
        parcel.writeString(bottomsSize)
        parcel.writeInt(if (hasChild) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(weightRange)
        parcel.writeString(labelCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR so Android can find the static field it needs to rebuild StaffResponse
    // instances and arrays from a Parcel.
    companion object CREATOR : Parcelable.Creator<StaffResponse> {
        override fun createFromParcel(parcel: Parcel): StaffResponse {
            return StaffResponse(parcel)
        }

        override fun newArray(size: Int): Array<StaffResponse?> {
            return arrayOfNulls(size)
        }
    }
}
