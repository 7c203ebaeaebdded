/*
 * Describes a brand by its genre codes, code, optional image and web URLs, and name. Gson reads it
 * from JSON, and Android passes it between components as a Parcelable. writeToParcel writes the
 * list first and then the five strings in constructor order. SubBrandCreator reads them back in
 * the same order, so both sides must change together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 商材提供先ブランド
 *
 * @property genreCodes ジャンルコード配列
 * @property code コード文字列
 * @property leftAlignImageUrl 左寄せ画像URL文字列
 * @property webUrl WEB URL文字列
 * @property centerAlignImageUrl 中央寄せ画像URL文字列
 * @property name ブランド名
 */
data class SubBrand(
    @SerializedName("genreCodes")
    val genreCodes: List<String>,
    @SerializedName("code")
    val code: String,
    @SerializedName("leftAlignImageUrl")
    val leftAlignImageUrl: String?,
    @SerializedName("webUrl")
    val webUrl: String?,
    @SerializedName("centerAlignImageUrl")
    val centerAlignImageUrl: String?,
    @SerializedName("name")
    val name: String
) : Parcelable {

    /**
     * Parcelable
     */
    class SubBrandCreator : Parcelable.Creator<SubBrand> {
        override fun newArray(size: Int): Array<SubBrand?> = arrayOfNulls(size)

        /**
         * createStringArrayList rebuilds the list that writeStringList wrote. The !! calls throw
         * if the list, code or name comes back null, while the three URL fields may come back
         * null.
         */
        override fun createFromParcel(parcel: Parcel): SubBrand = SubBrand(
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubBrand> = SubBrandCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeStringList(genreCodes)
        writeString(code)
        writeString(leftAlignImageUrl)
        writeString(webUrl)
        writeString(centerAlignImageUrl)
        writeString(name)
    }
}
