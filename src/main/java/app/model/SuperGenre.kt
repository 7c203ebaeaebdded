/*
 * Groups a top-level genre code and name with the Genre entries under it. Gson maps it to JSON by
 * the serialized names, and Parcelable lets it pass between Android components. Parceling writes
 * code, then a genre count, then each Genre via its own writeToParcel, then name. The Parcel
 * constructor reads them back in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 上位ジャンルと、それに属するジャンルの一覧
 */
data class SuperGenre(
    /** ジャンルコード  */
    @SerializedName("code") val code: String,
    /** ジャンルコードに属するジャンル一覧  */
    @SerializedName("genres") val genres: List<Genre>,
    /** 上位ジャンル名称  */
    @SerializedName("name") val name: String
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<Genre>().apply {
            parcel.readInt().also { count ->
                for (i in 1..count) {
                    this += Genre.CREATOR.createFromParcel(parcel)
                }
            }
        },
        parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeInt(genres.size)
        genres.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SuperGenre> {
        override fun createFromParcel(parcel: Parcel): SuperGenre {
            return SuperGenre(parcel)
        }

        override fun newArray(size: Int): Array<SuperGenre?> {
            return arrayOfNulls(size)
        }
    }
}
