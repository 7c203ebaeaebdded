/*
 * Keeps the brand ranking screen's UI state and rebuilds it from dispatched actions, with one
 * handler per action type, each run inside a synchronized block. Most handlers act only when the
 * action's tag equals the store's key, so several stores can share one dispatcher; otherwise they
 * pass the current state back to updateState unchanged. Each handler builds a new Loading,
 * Standard or Error value and copies over the fields it does not change. The brand-mix flag is
 * copied by every handler and changed by none.
 */
package jp.ralvebex.android.dailystyling.ui.ranking.brand

import flux.Dispatcher
import flux.register
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.ui.ranking.brand.RankingBrandAction.ErrorAction
import jp.ralvebex.android.dailystyling.ui.ranking.brand.RankingBrandAction.LoadComplete
import jp.ralvebex.android.dailystyling.ui.ranking.brand.RankingBrandAction.LoadPriceComplete
import jp.ralvebex.android.dailystyling.ui.ranking.brand.RankingBrandAction.LoadingStartAction
import jp.ralvebex.android.dailystyling.ui.ranking.brand.RankingBrandAction.SelectedCategoryChangeAction
import jp.ralvebex.android.dailystyling.ui.ranking.brand.RankingBrandAction.SelectedGenreChangeAction
import io.reactivex.rxkotlin.addTo

class RankingBrandStore(
  dispatcher: Dispatcher,
  extraTag: Int
) : AbstractStore<BrandRankingUiState>(dispatcher, BrandRankingUiState.createDefault(), extraTag) {

  init {
    dispatcher.register<LoadingStartAction> {
      synchronized(this) {
        if (it.tag == key) {
          // Entering Loading sets the rankings response to null but keeps the genre, category,
          // prices and age range, so the selection is still there when loading finishes.
          updateState(
            BrandRankingUiState.Loading(
              state.selectedGenreCode,
              null,
              state.selectedCategoryCode,
              state.isBrandMix,
              state.itemsPricesResponse,
              state.ageRangeCode
            )
          )
        } else {
          updateState(state)
        }
      }
    }.addTo(disposables)

    dispatcher.register<LoadComplete> {
      synchronized(this) {
        if (it.tag == key) {
          // Keeps the selected genre if the new response still has it and otherwise falls back to
          // the first genre. For example, with G2 selected and genres [G1, G3], G1 is chosen. With
          // no genres, both the genre and the category become null.
          val genre =
            it.brandRankingsResponse.genres.find { genre -> genre.code == state.selectedGenreCode } ?: it.brandRankingsResponse.genres.firstOrNull()
          // The category always resets to the first category of the chosen genre. The age range
          // comes from the action, not from the old state.
          updateState(
            BrandRankingUiState.Standard(
              genre?.code,
              it.brandRankingsResponse,
              genre?.categories?.firstOrNull()?.code,
              state.isBrandMix,
              state.itemsPricesResponse,
              it.ageRangeCode
            )
          )
        } else {
          updateState(state)
        }
      }
    }.addTo(disposables)

    dispatcher.register<LoadPriceComplete> {
      synchronized(this) {
        if (it.tag == key) {
          // Moves to Standard even when the current state is Loading or Error, and replaces only
          // the prices.
          updateState(
            BrandRankingUiState.Standard(
              state.selectedGenreCode,
              state.brandRankingsResponse,
              state.selectedCategoryCode,
              state.isBrandMix,
              it.itemsPricesResponse,
              state.ageRangeCode
            )
          )
        } else {
          updateState(state)
        }
      }
    }.addTo(disposables)

    dispatcher.register<ErrorAction> {
      synchronized(this) {
        if (it.tag == key) {
          // The Error state keeps all the data loaded before, so the last rankings and prices stay
          // in the state next to the error.
          updateState(
            BrandRankingUiState.Error(
              it.error,
              state.selectedGenreCode,
              state.brandRankingsResponse,
              state.selectedCategoryCode,
              state.isBrandMix,
              state.itemsPricesResponse,
              state.ageRangeCode
            )
          )
        } else {
          updateState(state)
        }
      }
    }.addTo(disposables)

    // Applies to every store regardless of tag
    dispatcher.register<SelectedGenreChangeAction> {
      // With no tag check, every store on this dispatcher moves to the new genre and to that
      // genre's first category.
      synchronized(this) {
        // With no rankings loaded, or no loaded genre matching, the category becomes null.
        val categoryCode = state.brandRankingsResponse?.genres?.find { genre -> genre.code == it.selectedGenreCode }?.categories?.firstOrNull()?.code
        updateState(
          BrandRankingUiState.Standard(
            it.selectedGenreCode,
            state.brandRankingsResponse,
            categoryCode,
            state.isBrandMix,
            state.itemsPricesResponse,
            state.ageRangeCode
          )
        )
      }
    }.addTo(disposables)

    dispatcher.register<SelectedCategoryChangeAction> {
      synchronized(this) {
        // Only the category changes. It is not checked against the categories of the selected
        // genre.
        if (it.tag == key) {
          updateState(
            BrandRankingUiState.Standard(
              state.selectedGenreCode,
              state.brandRankingsResponse,
              it.selectedCategoryCode,
              state.isBrandMix,
              state.itemsPricesResponse,
              state.ageRangeCode
            )
          )
        } else {
          updateState(state)
        }
      }
    }.addTo(disposables)

    dispatcher.register<SelectedCategoryChangeAction> {
      synchronized(this) {
        // Makes the same tag-checked category update as the handler above.
        if (it.tag == key) {
          updateState(
            BrandRankingUiState.Standard(
              state.selectedGenreCode,
              state.brandRankingsResponse,
              it.selectedCategoryCode,
              state.isBrandMix,
              state.itemsPricesResponse,
              state.ageRangeCode
            )
          )
        } else {
          updateState(state)
        }
      }
    }.addTo(disposables)

  }
}
