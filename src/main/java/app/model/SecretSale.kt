package app.model

import android.os.Parcel
import android.os.Parcelable
import oc.c_2

data class SecretSale(
    @c_2("displaySubBrandCodes")
    val displaySubBrandCodes: List<String>,
    @c_2("displaySuperGenres")
    val displaySuperGenres: List<SecretSaleDisplaySuperGenre>,
    @c_2("beginAt")
    val beginAt: String,
    @c_2("title")
    val title: String,
    @c_2("type")
    val type: SecretSaleType,
    @c_2("endAt")
    val endAt: String,
    @c_2("saleDispNo")
    val saleDispNo: String,
    @c_2("hostBrandCode")
    val hostBrandCode: String,
    @c_2("displayBrands")
    val displayBrands: List<SecretSaleDisplayBrand>,
    @c_2("subTitle")
    val subTitle: String,
    @c_2("id")
    val id: String,
    @c_2("memberGroupNo")
    val memberGroupNo: String,
    @c_2("order")
    val order: Long
) : Parcelable{
    /**
     * Reads in exactly the order writeToParcel writes. Each list is a count followed by its
     * elements, so one mismatched field shifts every read after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        mutableListOf<SecretSaleDisplaySuperGenre>().apply {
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
        @c_2("DISCOUNT")
        DISCOUNT,
        @c_2("POINTUP")
        POINTUP
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(displaySubBrandCodes)
        parcel.writeInt(displaySuperGenres.size)
        for(superGenre in displaySuperGenres){
            superGenre.writeToParcel(parcel, flags)
        }
        parcel.writeString(beginAt)
        parcel.writeString(title)
        // Writes the name, not the ordinal, so reordering the constants does not change what is
        // read back.
        parcel.writeString(type.name)
        parcel.writeString(endAt)
        parcel.writeString(saleDispNo)
        parcel.writeString(hostBrandCode)
        // The brand count is read at the matching point, between hostBrandCode and subTitle.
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
