/*
 * Carries a store search result, a count plus a list of Store records, decoded from JSON through
 * Gson SerializedName and made Parcelable for passing between Android components.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StoresLocationResponse(
    @SerializedName("count")
    val count: Long,
    @SerializedName("results")
    val results: List<Store>
) : Parcelable {
    private constructor(source: Parcel) : this(
        source.readLong(),
        source.readInt().let { readInt ->
            ArrayList<Store>(readInt).apply {
                var i = 0
                while (i != readInt) {
                    add(Store.CREATOR.createFromParcel(source))
                    ++i
                }
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // count is stored as its own long and does not set how many stores are written.
        // results.size goes before the Store records.
        writeLong(count)
        writeInt(results.size)
        results.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoresLocationResponse> =
            object : Parcelable.Creator<StoresLocationResponse> {
                override fun createFromParcel(source: Parcel): StoresLocationResponse =
                    StoresLocationResponse(source)

                override fun newArray(size: Int): Array<StoresLocationResponse?> =
                    arrayOfNulls(size)
            }
    }
}
