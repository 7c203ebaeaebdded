package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import oc.c_2

/**
 * All four fields are required, including the items list and recommendTypeName.
 */
@Parcelize
data class RecommendsItemsResponse(
    @c_2("recommendType")
    val recommendType: String,
    @c_2("title")
    val title: String,
    @c_2("items")
    val items: List<RecommendsItem>,
    @c_2("recommendTypeName")
    val recommendTypeName: String
) : Parcelable
