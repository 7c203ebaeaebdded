/*
 * Models the rows of the brand ranking list: a Head row holding the genre, category and age-range
 * selection, one Item row per product, and rows for loading, error and idle. Each row exposes
 * name, a key built from its class's simple name.
 */
package jp.ralvebex.android.dailystyling.ui.ranking.brand

import app.styling.ItemDpo
import app.model.BrandRankingCategory
import app.model.Genre

sealed class RankingBrandState {

    abstract val name: String

    /**
     * Every field is nullable, so a Head can exist before any genres or categories are set.
     */
    data class Head(
        val genres: List<Genre>?,
        val selectedGenres: Genre?,
        val categories: List<BrandRankingCategory>?,
        val selectedCategory: BrandRankingCategory?,
        val selectedAgeRange: String?
    ) : RankingBrandState() {
        override val name: String
            get() = this::class.java.simpleName
    }

    data class Item(val dpo: ItemDpo) : RankingBrandState() {
        /**
         * The item code is appended to the name, so an item with code 123 gets the name Item123,
         * and items that share a code get equal names.
         */
        override val name: String
            get() = this::class.java.simpleName + dpo.itemCode
    }

    object LoadingState : RankingBrandState() {
        override val name: String
            get() = this::class.java.simpleName
    }

    data class Error(val error: Throwable?) : RankingBrandState() {
        /**
         * The name ignores the error, so every Error row has the same name whatever throwable it
         * holds.
         */
        override val name: String
            get() = this::class.java.simpleName
    }

    object IdleState : RankingBrandState() {
        override val name: String
            get() = this::class.java.simpleName
    }
}
