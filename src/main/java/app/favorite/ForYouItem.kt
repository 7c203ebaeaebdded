/*
 * Defines four parcelable variants that have the same shape and differ only by type, so a `when`
 * over the subclass tells them apart.
 */
package app.favorite

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ForYouItem : Parcelable {
    /**
     * Each variant gets this list from its constructor, and the elements may be any mix of
     * Parcelable types.
     */
    abstract val items: List<Parcelable>

    @Parcelize
    data class ItemTwoRow(override val items: List<Parcelable>) : ForYouItem()

    @Parcelize
    data class ItemOneRow(override val items: List<Parcelable>) : ForYouItem()

    @Parcelize
    data class Staffs(override val items: List<Parcelable>) : ForYouItem()

    @Parcelize
    data class Stylings(override val items: List<Parcelable>) : ForYouItem()
}
