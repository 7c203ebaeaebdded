/*
 * Carries two lists of id strings, one for stylings and one for review movies, read from JSON by
 * Gson and passed through a Parcel. The constructor reads the lists in the order writeToParcel
 * writes them.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExistingStylingCategoryIds(
    @field:SerializedName("stylings")
    val stylings: List<String>,
    @field:SerializedName("reviewMovies")
    val reviewMovies: List<String>
) : Parcelable {
    /**
     * Both lists are required, so a null list in the parcel fails the !! check here.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeStringList(stylings)
            writeStringList(reviewMovies)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExistingStylingCategoryIds> {
        override fun createFromParcel(parcel: Parcel): ExistingStylingCategoryIds {
            return ExistingStylingCategoryIds(parcel)
        }

        override fun newArray(size: Int): Array<ExistingStylingCategoryIds?> {
            return arrayOfNulls(size)
        }
    }
}
