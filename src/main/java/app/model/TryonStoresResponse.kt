/*
 * Carries an optional annotation and a list of TryonStore entries that Gson fills and Android
 * parcels. The list is written as a count followed by each store's own writeToParcel output. The
 * creator reads it back by calling TryonStore.CREATOR that many times.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * お得意先提案ステーションレスポンス
 *
 * @property annotation 注記
 * @property tryonStores 試着品投函店舗エンティティ配列
 */
data class TryonStoresResponse(
        @SerializedName("annotation")
        val annotation: String?,
        @SerializedName("tryonStores")
        val tryonStores: List<TryonStore>
) : Parcelable {

    /**
     * Parcelable
     */
    class TryonStoresResponseCreator : Parcelable.Creator<TryonStoresResponse> {
        override fun newArray(size: Int): Array<TryonStoresResponse?> = arrayOfNulls(size)

        /**
         * Reading the count first lets the ArrayList be sized exactly; a count of 0 makes repeat
         * run no times and gives an empty list.
         */
        override fun createFromParcel(parcel: Parcel): TryonStoresResponse = TryonStoresResponse(
                parcel.readString(),
                parcel.readInt().let { size ->
                    ArrayList<TryonStore>(size).apply {
                        repeat(size) {
                            add(TryonStore.CREATOR.createFromParcel(parcel))
                        }
                    }
                })
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TryonStoresResponse> = TryonStoresResponseCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(annotation)
        writeInt(tryonStores.size)
        // Each store writes itself into the same parcel right after the count, which matches the
        // read loop.
        tryonStores.forEach { tryonStore -> tryonStore.writeToParcel(out, flags) }
        Unit
    }
}
