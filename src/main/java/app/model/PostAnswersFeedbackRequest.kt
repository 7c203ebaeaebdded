package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import oc.c_2

/**
 * isUseful is a non-null Boolean, so every request carries an explicit value.
 */
@Parcelize
data class PostAnswersFeedbackRequest(
    @c_2(value = "isUseful")
    val isUseful: Boolean,
    @c_2(value = "gaMemberNo")
    val gaMemberNo: String,
) : Parcelable
