/*
 * Holds one additional filter read from JSON by Gson, and flattens it into an Android Parcel so it
 * can be passed between components. writeToParcel writes the code, the name, the option count and
 * then each option, and the creator reads them back in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 追加フィルター
 */
data class AdditionalFilter(
        /**
         * コード
         */
        @SerializedName(value = "code") val code: String,
        /**
         * 名前
         */
        @SerializedName(value = "name") val name: String,
        /**
         * フィルターの選択肢
         */
        @SerializedName(value = "options") val options: List<FilterOption>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(code)
        writeString(name)
        // The count goes before the options so the reader knows how many records to read. For
        // example, 3 options give the value 3 followed by three option records, and an empty list
        // gives just 0.
        writeInt(options.size)
        options.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalFilter> = AdditionalFilterCreator()
    }

    class AdditionalFilterCreator : Parcelable.Creator<AdditionalFilter> {
        /**
         * Kotlin evaluates these arguments left to right, so the reads follow the write order. The
         * option count from readInt sets how many FilterOption records are read.
         */
        override fun createFromParcel(parcel: Parcel): AdditionalFilter = AdditionalFilter(
                parcel.readString()!!,
                parcel.readString()!!,
                (0 until parcel.readInt()).map { FilterOption.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<AdditionalFilter?> = arrayOfNulls(size)
    }
}
