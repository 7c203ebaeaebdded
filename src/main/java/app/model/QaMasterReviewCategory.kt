package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import oc.c_2

/**
 * id is kept as a String, and order as a required Long.
 */
@Parcelize
data class QaMasterReviewCategory(
    @c_2("name")
    val name: String,
    @c_2("id")
    val id: String,
    @c_2("order")
    val order: Long,
) : Parcelable
