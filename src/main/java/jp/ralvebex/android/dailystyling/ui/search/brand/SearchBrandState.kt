/*
 * Builds the initial brand search state from master data: a selected genre plus every brand not
 * marked as a brand mix, wrapped in Standard.
 */
package jp.ralvebex.android.dailystyling.ui.search.brand

import app.master2.MasterRepository
import account.AccountSession
import app.model.Genre
import app.model.MasterBrand

sealed class SearchBrandState {
    abstract val brands: List<MasterBrand>

    abstract val selectedGenre: Genre

    companion object {
        fun create(masterRepository: MasterRepository, accountRepository: AccountSession): SearchBrandState {
            val genres = masterRepository.master.genres
            val genre = genres.firstOrNull { it.code == accountRepository.accessToken }
                    ?: genres.first()
            val brands = masterRepository.master.brands.filter { !it.isBrandMix }
            return Standard(genre, brands)
        }
    }

    data class Standard(
            override val selectedGenre: Genre,
            override val brands: List<MasterBrand>
    ) : SearchBrandState()
}
