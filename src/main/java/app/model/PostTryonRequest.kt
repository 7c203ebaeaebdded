/*
 * Carries the eleven string fields of a try-on request, mapped to JSON keys by @SerializedName,
 * and passes them between Android components as a Parcelable. writeToParcel writes every field as
 * a string in declaration order, and createFromParcel reads them back in the same order, so the
 * two lists must be edited together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostTryonRequest(
    @SerializedName("visitPlanDate")
    val visitPlanDate: String,
    @SerializedName("colorName")
    val colorName: String,
    @SerializedName("memberNo")
    val memberNo: String,
    @SerializedName("brandName")
    val brandName: String,
    @SerializedName("itemName")
    val itemName: String,
    @SerializedName("sizeName")
    val sizeName: String,
    @SerializedName("itemCode")
    val itemCode: String,
    @SerializedName("membersBarcode")
    val membersBarcode: String,
    @SerializedName("coreStoreCode")
    val coreStoreCode: String,
    @SerializedName("colorCode")
    val colorCode: String,
    @SerializedName("sizeCode")
    val sizeCode: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order is the parcel's format. It must match the reads in createFromParcel one for
        // one, because a Parcel stores no field names, and a swapped pair would silently exchange
        // values, such as colorName and colorCode.
        dest.writeString(visitPlanDate)
        dest.writeString(colorName)
        dest.writeString(memberNo)
        dest.writeString(brandName)
        dest.writeString(itemName)
        dest.writeString(sizeName)
        dest.writeString(itemCode)
        dest.writeString(membersBarcode)
        dest.writeString(coreStoreCode)
        dest.writeString(colorCode)
        dest.writeString(sizeCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostTryonRequest> = object : Parcelable.Creator<PostTryonRequest> {
            override fun createFromParcel(source: Parcel): PostTryonRequest {
                // Every field is non-null, so each read is asserted with !!. A null at any
                // position throws a NullPointerException and no object is built.
                val visitPlanDate = source.readString()!!
                val colorName = source.readString()!!
                val memberNo = source.readString()!!
                val brandName = source.readString()!!
                val itemName = source.readString()!!
                val sizeName = source.readString()!!
                val itemCode = source.readString()!!
                val membersBarcode = source.readString()!!
                val coreStoreCode = source.readString()!!
                val colorCode = source.readString()!!
                val sizeCode = source.readString()!!
                return PostTryonRequest(
                    visitPlanDate,
                    colorName,
                    memberNo,
                    brandName,
                    itemName,
                    sizeName,
                    itemCode,
                    membersBarcode,
                    coreStoreCode,
                    colorCode,
                    sizeCode,
                )
            }

            // Supplies a typed array of nulls for the framework to fill when an array of requests
            // is read.
            override fun newArray(size: Int): Array<PostTryonRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

}
