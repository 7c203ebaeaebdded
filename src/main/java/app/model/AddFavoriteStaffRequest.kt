/*
 * Carries a member number, a list of staff IDs, an optional forced-update flag and an optional GA
 * member number. Gson maps it to JSON by the serialized names, and Parcelable lets it pass between
 * Android components. writeToParcel and the Parcel constructor must handle the four fields in the
 * same order, and Android uses CREATOR to rebuild the object.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * お気に入り登録用APIにパラメータとして使用するリクエストモデル
 */
data class AddFavoriteStaffRequest(
    /** ユーザID */
    @SerializedName("memberNo") val memberNo: String,
    /** スタッフID */
    @SerializedName("staffIds") val staffIds: List<String>,
    /** 強制更新フラグ */
    @SerializedName("forcedUpdate") val forcedUpdate: Boolean?,
    /** GAのユーザID */
    @SerializedName("gaMemberNo") val gaMemberNo: String?
) : Parcelable {

    /**
     * Reads values in the exact order writeToParcel writes them. The !! on memberNo and staffIds
     * throws if the parcel holds null in those slots.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0, // 先頭の値が0ならnull、それ以外なら次の値で真偽を判定
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(memberNo)
        out.writeStringList(staffIds)
        // forcedUpdateがnullなら0のみを、nullでないなら1に続けて値（trueなら1、falseなら0）を書き込む
        if (forcedUpdate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (forcedUpdate) 1 else 0)
        }
        out.writeString(gaMemberNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddFavoriteStaffRequest> {
        override fun createFromParcel(parcel: Parcel): AddFavoriteStaffRequest {
            return AddFavoriteStaffRequest(parcel)
        }

        override fun newArray(size: Int): Array<AddFavoriteStaffRequest?> {
            return arrayOfNulls(size)
        }
    }
}
