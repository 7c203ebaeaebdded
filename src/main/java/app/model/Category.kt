/*
 * Describes one category and its nested subcategories as parsed from JSON, and can be parcelled
 * between Android components.
 */
package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Of these fields, only imageUrl may be null.
 */
@Parcelize
data class Category(
    @SerializedName("code")
    val code: String,
    @SerializedName("genreCode")
    val genreCode: String,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("categories")
    val categories: List<SubCategory>
) : Parcelable
