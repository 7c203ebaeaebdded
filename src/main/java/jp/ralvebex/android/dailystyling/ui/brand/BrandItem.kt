/*
 * Wraps either a brand or a sub-brand detail response in one Parcelable type, so code that expects
 * a BrandItem can hold either kind. Each case writes only its response to the parcel. Its CREATOR
 * reads that response back with the case's own class loader, so the write and read sides of each
 * case must stay paired.
 */
package jp.ralvebex.android.dailystyling.ui.brand

import android.os.Parcel
import android.os.Parcelable
import app.model.BrandDetailV2Response
import app.model.SubBrandDetailV2Response

sealed class BrandItem : Parcelable {

    data class Brand(val response: BrandDetailV2Response) : BrandItem() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(response, flags)
        }

        override fun describeContents(): Int = 0

        class BrandCreator : Parcelable.Creator<Brand> {
            override fun createFromParcel(parcel: Parcel): Brand {
                // readParcelable gives null when a null was written there, and the !! then throws,
                // so a Brand is never rebuilt without a response.
                return Brand(parcel.readParcelable(Brand::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<Brand?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Brand> = BrandCreator()
        }
    }

    data class SubBrand(val response: SubBrandDetailV2Response) : BrandItem() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(response, flags)
        }

        override fun describeContents(): Int = 0

        class SubBrandCreator : Parcelable.Creator<SubBrand> {
            override fun createFromParcel(parcel: Parcel): SubBrand {
                // As with Brand, the !! throws if the parcel holds null at this position, so a
                // SubBrand always carries a response.
                return SubBrand(parcel.readParcelable(SubBrand::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<SubBrand?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SubBrand> = SubBrandCreator()
        }
    }
}
