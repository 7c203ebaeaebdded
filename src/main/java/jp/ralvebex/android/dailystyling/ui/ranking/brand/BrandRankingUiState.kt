/*
 * Models the brand ranking screen as one of three states, Standard, Loading or Error. Each state
 * carries the same selection codes, brand-mix flag and two optional responses, so the abstract
 * properties can be read without checking which state is current. Only Error adds a Throwable.
 */
package jp.ralvebex.android.dailystyling.ui.ranking.brand

import app.model.BrandRankingsResponse
import app.model.ItemsPricesResponse

/**
 * Because the class is sealed, a when over these three subclasses is exhaustive without an else
 * branch.
 */
sealed class BrandRankingUiState {
    abstract val selectedGenreCode: String?
    abstract val brandRankingsResponse: BrandRankingsResponse?
    abstract val selectedCategoryCode: String?
    abstract val isBrandMix: Boolean
    abstract val itemsPricesResponse: ItemsPricesResponse?
    abstract val ageRangeCode: String?

    data class Standard(
        override val selectedGenreCode: String?,
        override val brandRankingsResponse: BrandRankingsResponse?,
        override val selectedCategoryCode: String?,
        override val isBrandMix: Boolean,
        override val itemsPricesResponse: ItemsPricesResponse? = null,
        override val ageRangeCode: String? = null
    ) : BrandRankingUiState()

    data class Loading(
        override val selectedGenreCode: String?,
        override val brandRankingsResponse: BrandRankingsResponse?,
        override val selectedCategoryCode: String?,
        override val isBrandMix: Boolean,
        override val itemsPricesResponse: ItemsPricesResponse?,
        override val ageRangeCode: String?
    ) : BrandRankingUiState()

    /**
     * Holds the failure next to every other field, so moving to Error keeps the current selections
     * and responses.
     */
    data class Error(
        val error: Throwable,
        override val selectedGenreCode: String?,
        override val brandRankingsResponse: BrandRankingsResponse?,
        override val selectedCategoryCode: String?,
        override val isBrandMix: Boolean,
        override val itemsPricesResponse: ItemsPricesResponse?,
        override val ageRangeCode: String?
    ) : BrandRankingUiState()

    companion object {
        // The starting state is Standard with nothing selected, no responses and isBrandMix set to
        // false.
        fun createDefault(): BrandRankingUiState {
            return Standard(
                selectedGenreCode = null,
                brandRankingsResponse = null,
                selectedCategoryCode = null,
                isBrandMix = false,
                itemsPricesResponse = null,
                ageRangeCode = null
            )
        }
    }
}
