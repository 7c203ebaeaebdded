package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import oc.c_2

/**
 * Holds only a required "point" value, read as a Long.
 */
@Parcelize
data class TaldaLixResponse(
    @c_2("point")
    val point: Long
) : Parcelable
