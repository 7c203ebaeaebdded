/*
 * Parcelable holder that pairs a frame id and title with one ForYouItem variant.
 */
package app.favorite

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForYouSectionDpo(
    val frameId: String,
    val title: String,
    val forYouDpo: ForYouItem
) : Parcelable
