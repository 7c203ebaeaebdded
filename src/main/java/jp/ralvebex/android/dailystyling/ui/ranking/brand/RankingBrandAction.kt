/*
 * Defines the actions the brand ranking screen sends through the flux Dispatcher, and every
 * variant carries the sender's viewId. A rankings load produces LoadingStartAction followed by
 * either LoadComplete or ErrorAction. A price load produces only LoadPriceComplete.
 */
package jp.ralvebex.android.dailystyling.ui.ranking.brand

import flux.Action
import app.model.BrandRankingsResponse
import app.model.ItemsPricesResponse

sealed class RankingBrandAction : Action {

    /**
     * ローディング開始
     */
    data class LoadingStartAction(override val viewId: Int?) : RankingBrandAction()

    /**
     * ロードコンプリート
     */
    data class LoadComplete(override val viewId: Int?,
                            val brandRankingsResponse: BrandRankingsResponse,
                            val ageRangeCode: String?) : RankingBrandAction()

    /**
     * 商品の価格ロードコンプリート
     */
    data class LoadPriceComplete(override val viewId: Int?,
                                 val itemsPricesResponse: ItemsPricesResponse) : RankingBrandAction()

    /**
     * カテゴリ選択変更
     */
    data class SelectedCategoryChangeAction(
        override val viewId: Int?,
        val selectedCategoryCode: String
    ) : RankingBrandAction()

    /**
     * エラー発生
     */
    data class ErrorAction(override val viewId: Int?, val error: Throwable) : RankingBrandAction()

    /**
     * selectGenre replaces a null code with appPref.avatarUrl before dispatching, so a null
     * arrives here only when that stored value is also null.
     */
    data class SelectedGenreChangeAction(override val viewId: Int?, val selectedGenreCode: String?) : RankingBrandAction()
}
