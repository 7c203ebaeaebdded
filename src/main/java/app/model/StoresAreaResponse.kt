/*
 * Holds one page of store results with a total count and a nullable lastEvaluatedKey, mapped from
 * JSON by Gson, and copies it through a Parcel. The writer and the creator share a fixed order:
 * count as a long, then the key, then the list size as an int, then each Store's own fields.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StoresAreaResponse(
        @SerializedName("count")
        val count: Long,
        @SerializedName("lastEvaluatedKey")
        val lastEvaluatedKey: String?,
        @SerializedName("results")
        val results: List<Store>
): Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                // count is stored on its own and is not taken from results.size, so the two may
                // differ.
                out.writeLong(count)
                out.writeString(lastEvaluatedKey)
                out.writeInt(results.size)
                results.forEach { store ->
                        store.writeToParcel(out, flags)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<StoresAreaResponse> = StoresAreaResponseCreator()
        }


        class StoresAreaResponseCreator : Parcelable.Creator<StoresAreaResponse> {
                override fun createFromParcel(parcel: Parcel): StoresAreaResponse {
                        val count = parcel.readLong()
                        val lastEvaluatedKey = parcel.readString()
                        // The size read here sets how many Store records are pulled; with size 0
                        // the loop reads nothing and the list stays empty.
                        val size = parcel.readInt()
                        val storeList = ArrayList<Store>(size)
                        for (i in 0..size - 1) {
                                storeList.add(Store.CREATOR.createFromParcel(parcel))
                        }
                        return StoresAreaResponse(count, lastEvaluatedKey, storeList)
                }

                override fun newArray(size: Int): Array<StoresAreaResponse?> {
                        return arrayOfNulls(size)
                }

        }

}
