/*
 * Describes what a favorite toggle targets: a FavoriteType, a code and the wanted favorite flag.
 * Each subclass fixes its own type in the parent constructor. Brand is the only one that passes
 * false for defaultFavorite; the others keep true. Staff takes its code from the staff record
 * unless one is given. The styling-like subclasses also carry the owning staff id.
 */
package jp.ralvebex.android.dailystyling.ui.common.favorite

import app.model.Staff as ModelStaff
import favorite.FavoriteType

sealed class FavoriteParams(val type: FavoriteType,
                            val defaultFavorite: Boolean = true) {

    abstract val code: String

    abstract val isFavorite: Boolean

    data class Brand(override val code: String,
                     override val isFavorite: Boolean
    ) : FavoriteParams(FavoriteType.BRAND, false)

    /**
     * code defaults to staff.staffId and isFavorite to true, so a Staff built from the record
     * alone is a favorite request for that id.
     */
    data class Staff(val isForceFollow: Boolean? = null,
                     val isSetForceFollow: Boolean? = null,
                     val staff: ModelStaff,
                     override val code: String = staff.staffId,
                     override val isFavorite: Boolean = true
    ) : FavoriteParams(FavoriteType.STAFF)

    data class StaffStyling(override val code: String,
                            val staffId: String,
                            override val isFavorite: Boolean
    ) : FavoriteParams(FavoriteType.STAFF_STYLING)

    data class StylingSummaries(override val code: String,
                                val staffId: String,
                                override val isFavorite: Boolean
    ) : FavoriteParams(FavoriteType.STYLING_SUMMARIES)

    data class ReviewMovie(override val code: String,
                           val staffId: String,
                           override val isFavorite: Boolean
    ) : FavoriteParams(FavoriteType.REVIEW_MOVIE)

    /**
     * Matches on type and code only, so two params for the same target count as equal even when
     * isFavorite or staffId differ.
     */
    fun isSameFavorite(params: FavoriteParams): Boolean {
        return (type == params.type && code == params.code)
    }
}
