/*
 * Carries an optional list of brand codes plus a latitude, longitude and search radius for a
 * location-based store search. Gson maps it to JSON by the serialized names, and it can be passed
 * as a Parcelable. The Parcel constructor reads values in writeToParcel's order: brand codes,
 * latitude, radius, longitude.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 位置情報から店舗一覧を取得するAPIにパラメータとして使用するリクエストモデル
 */
data class StoresLocationRequest(
    /** ブランドコードリスト */
    @SerializedName("brandCodes") val brandCodes: List<String>?,
    /** 緯度 */
    @SerializedName("latitude") val latitude: Float,
    /** 検索範囲 */
    @SerializedName("radius") val radius: Long,
    /** 経度 */
    @SerializedName("longitude") val longitude: Float
) : Parcelable {

    /**
     * brandCodes may be null. writeStringList records a null list as a marker, which
     * createStringArrayList turns back into null, so no separate flag is needed.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readFloat(),
        parcel.readLong(),
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(brandCodes)
        parcel.writeFloat(latitude)
        parcel.writeLong(radius)
        parcel.writeFloat(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoresLocationRequest> {
        override fun createFromParcel(parcel: Parcel): StoresLocationRequest {
            return StoresLocationRequest(parcel)
        }

        override fun newArray(size: Int): Array<StoresLocationRequest?> {
            return arrayOfNulls(size)
        }
    }
}
