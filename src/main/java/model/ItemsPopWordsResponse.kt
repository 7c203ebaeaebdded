package model

import com.google.gson.annotations.SerializedName

/** GET /items/popWords: the words that are searched most, shown before the user types. */
data class ItemsPopWordsResponse(
    @SerializedName("words")
    val keywords: List<String>
)
