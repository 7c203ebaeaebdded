/*
 * Models a sale entry that Gson fills: begin and end dates kept as strings, display lists of
 * sub-brand codes, super genres and brands, a DISCOUNT or POINTUP type, and an order number.
 * writeToParcel and the Parcel constructor mirror each other field by field. The string list uses
 * Parcel's string-list helpers, each object list is written as a size followed by each element's
 * own parcel data, and the enum travels as its name.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SecretSale(
    @SerializedName("displaySubBrandCodes")
    val displaySubBrandCodes: List<String>,
    @SerializedName("displaySuperGenres")
    val displaySuperGenres: List<SecretSaleDisplaySuperGenre>,
    @SerializedName("beginAt")
    val beginAt: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: SecretSaleType,
    @SerializedName("endAt")
    val endAt: String,
    @SerializedName("saleDispNo")
    val saleDispNo: String,
    @SerializedName("hostBrandCode")
    val hostBrandCode: String,
    @SerializedName("displayBrands")
    val displayBrands: List<SecretSaleDisplayBrand>,
    @SerializedName("subTitle")
    val subTitle: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("memberGroupNo")
    val memberGroupNo: String,
    @SerializedName("order")
    val order: Long
) : Parcelable{
    /**
     * The field order here must match writeToParcel exactly. A single mismatch shifts every later
     * read.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        mutableListOf<SecretSaleDisplaySuperGenre>().apply {
            // Reads the size written before the super genres, then reads that many records through
            // the element CREATOR.
            val listSize = parcel.readInt()
            for(i in 0 until listSize){
                this.add(SecretSaleDisplaySuperGenre.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        SecretSaleType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<SecretSaleDisplayBrand>().apply {
            val listSize = parcel.readInt()
            for(i in 0 until listSize){
                this.add(SecretSaleDisplayBrand.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong()
    )

    enum class SecretSaleType{
        // @SerializedName ties each constant to its JSON string for Gson.
        @SerializedName("DISCOUNT")
        DISCOUNT,
        @SerializedName("POINTUP")
        POINTUP
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This pairs with createStringArrayList in the Parcel constructor.
        parcel.writeStringList(displaySubBrandCodes)
        parcel.writeInt(displaySuperGenres.size)
        for(superGenre in displaySuperGenres){
            superGenre.writeToParcel(parcel, flags)
        }
        parcel.writeString(beginAt)
        parcel.writeString(title)
        // Writes the constant's name so that valueOf can rebuild it on the reading side.
        parcel.writeString(type.name)
        parcel.writeString(endAt)
        parcel.writeString(saleDispNo)
        parcel.writeString(hostBrandCode)
        // Writes the size prefix for displayBrands, which is read back before the brand records.
        parcel.writeInt(displayBrands.size)
        for(displayBrand in displayBrands){
            displayBrand.writeToParcel(parcel, flags)
        }
        parcel.writeString(subTitle)
        parcel.writeString(id)
        parcel.writeString(memberGroupNo)
        parcel.writeLong(order)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SecretSale> {
            override fun createFromParcel(parcel: Parcel): SecretSale {
                return SecretSale(parcel)
            }

            override fun newArray(size: Int): Array<SecretSale?> {
                return arrayOfNulls(size)
            }
        }
    }
}
