package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import oc.c_2

/**
 * Only subTitle is nullable; orderBy is an unchecked String, not an enum.
 */
@Parcelize
data class BrandDetailTagSection(
    @c_2(value = "subTitle")
    val subTitle: String?,
    @c_2(value = "tagId")
    val tagId: String,
    @c_2(value = "orderBy")
    val orderBy: String,
    @c_2(value = "title")
    val title: String,
    @c_2(value = "tagName")
    val tagName: String,
    @c_2(value = "items")
    val items: List<BrandItem>,
) : Parcelable
