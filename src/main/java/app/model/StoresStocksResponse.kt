/*
 * Carries store stock results: a list of StoreStock entries, the stock update time and two
 * optional annotation texts. Gson fills it from JSON, and it is passed between components as a
 * Parcel. The list travels as a count followed by each StoreStock's own fields, so StoreStock must
 * read back exactly what it writes.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StoresStocksResponse(
    @field:SerializedName("annotation") val annotation: String?,
    @field:SerializedName("stockUpdateAt") val stockUpdateAt: String,
    @field:SerializedName("storeStocks") val storeStocks: List<StoreStock>,
    @field:SerializedName("quickPickAnnotation") val quickPickAnnotation: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoresStocksResponse> = object : Parcelable.Creator<StoresStocksResponse> {
            override fun newArray(size: Int): Array<StoresStocksResponse?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): StoresStocksResponse {
                // annotation and quickPickAnnotation are read without !!, so a null written for
                // either comes back as null, while a null stockUpdateAt would throw.
                return StoresStocksResponse(
                    annotation = parcel.readString(),
                    stockUpdateAt = parcel.readString()!!,
                    storeStocks = (0 until parcel.readInt()).map { StoreStock.CREATOR.createFromParcel(parcel) },
                    quickPickAnnotation = parcel.readString()
                )
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(annotation)
        out.writeString(stockUpdateAt)
        out.writeInt(storeStocks.size)
        storeStocks.forEach { it.writeToParcel(out, flags) }
        out.writeString(quickPickAnnotation)
    }

    override fun describeContents(): Int = 0
}
