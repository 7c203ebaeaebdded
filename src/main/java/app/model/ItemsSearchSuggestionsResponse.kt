/*
 * Holds search words and suggestions from JSON; words may be null and is written with
 * writeStringList, while suggestions are written as a count followed by each SearchSuggestion, and
 * the reader takes them in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItemsSearchSuggestionsResponse(
    @SerializedName("words")
    val words: List<String>?,
    @SerializedName("suggestions")
    val suggestions: List<SearchSuggestion>
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list is written as length -1, which createStringArrayList turns back into null,
        // so a missing words list survives the round trip.
        out.writeStringList(this.words)
        out.writeInt(this.suggestions.size)
        this.suggestions.forEach { it.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemsSearchSuggestionsResponse> = ItemsSearchSuggestionsResponseCreator()
    }

    class ItemsSearchSuggestionsResponseCreator : Parcelable.Creator<ItemsSearchSuggestionsResponse> {
        override fun createFromParcel(parcel: Parcel): ItemsSearchSuggestionsResponse =
            ItemsSearchSuggestionsResponse(
                words = parcel.createStringArrayList(),
                suggestions = List(parcel.readInt()) { SearchSuggestion.CREATOR.createFromParcel(parcel) }
            )

        override fun newArray(size: Int): Array<ItemsSearchSuggestionsResponse?> = arrayOfNulls(size)
    }
}
