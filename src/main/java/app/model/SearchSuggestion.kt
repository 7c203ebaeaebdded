/*
 * Pairs a suggestion's HTML and plain word from JSON and parcels them as two strings, html then
 * word.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchSuggestion(
    @SerializedName("html") val html: String,
    @SerializedName("word") val word: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(html)
        dest.writeString(word)
    }

    companion object CREATOR : Parcelable.Creator<SearchSuggestion> {
        override fun createFromParcel(parcel: Parcel) =
            SearchSuggestion(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<SearchSuggestion>(size)
    }
}
