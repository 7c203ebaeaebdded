/*
 * Holds the styling list screen's state: the active query, the stylings loaded so far, the total
 * count, the current page and any error. Paging helpers compare the loaded size with count, and
 * the two error getters choose between a full-screen error and a paging error. createInitial gives
 * the loading state for page 1, taking brands from the master repository.
 */
package jp.ralvebex.android.dailystyling.ui.style.styling

import app.model.MasterBrand
import app.model.SearchColor
import app.model.SearchSize
import app.model.StaffStyling
import app.master2.MasterRepository

data class StyleStylingState(
    val isLoading: Boolean,
    val query: StyleStylingQuery,
    val stylings: List<StaffStyling> = emptyList(),
    val searchColors: List<SearchColor> = emptyList(),
    val searchSizes: List<SearchSize> = emptyList(),
    val count: Long? = null,
    val currentPage: Long,
    val error: Throwable? = null,
    val needsReload: Boolean = false,
    val masterBrands: List<MasterBrand>,
) {
    /**
     * まだ読み込んでいない件数があるかを判定
     */
    fun hasMorePages(): Boolean {
        // With count still null, this compares against 0 and returns false; for example 20 loaded
        // of count 45 gives true.
        return stylings.size < (count ?: 0)
    }

    /**
     * 取得すべき次ページを返す. 全件読み込み完了の場合はnullを返す.
     */
    fun getNextPage(): Long? {
        // currentPage 2 with more pages gives 3.
        return if (hasMorePages()) currentPage + 1 else null
    }

    /**
     * 空の状態でエラーに遭遇している場合はそのエラーを返す
     */
    fun getStylingsEmptyError(): Throwable? {
        // Together with getPagingError, at most one of the two returns the error, split by whether
        // any stylings are loaded.
        return if (error != null && stylings.isEmpty()) error else null
    }

    /**
     * 一覧が表示されている状態でエラーに遭遇している場合はそのエラーを返す
     */
    fun getPagingError(): Throwable? {
        return if (error != null && stylings.isNotEmpty()) error else null
    }

    companion object {
        /**
         * Reads the master brands once here; later states keep that list unless it is replaced.
         */
        fun createInitial(masterRepository: MasterRepository): StyleStylingState {
            return StyleStylingState(
                isLoading = true,
                query = StyleStylingQuery.createDefault(),
                stylings = emptyList(),
                searchColors = emptyList(),
                searchSizes = emptyList(),
                count = null,
                currentPage = 1,
                error = null,
                masterBrands = masterRepository.master().brands,
            )
        }
    }
}
