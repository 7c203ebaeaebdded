/*
 * Turns brand page requests into flux actions sent through the dispatcher. A page refresh runs as
 * a flow on the IO dispatcher. It emits a start action, fetches either the sub-brand or the brand,
 * and emits success together with an optional genre index. For brand pages it also loads news and,
 * when a label code is found, live movies. Failures in the main steps become an error action.
 * Secret sale loading keeps the discount sales that match the current brand or sub-brand, queries
 * items for each sale in parallel, and keeps only sales that return items.
 */
package jp.ralvebex.android.dailystyling.ui.brand

import app.favorite.SecretSaleUseCase
import flux.Action
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.gateways.enums.SortOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.await
import app.ext.Logger
import app.model.BrandDetailV2Response
import app.model.ItemsFromRetailSearchRequest
import app.model.SecretSale
import app.prefs.AppPreferences

class BrandActionCreator(
    private val brandId: Int,
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val appPref: AppPreferences,
    private val secretSaleUseCase: SecretSaleUseCase
) {
    val logger = Logger("BrandActionCreator")

    suspend fun refreshBrandPage(brandCode: String?, subBrandCode: String?, refresh: Boolean = false) {
        // Actions are emitted upstream on IO but dispatched here in the caller's coroutine
        // context.
        createPageStateFlow(brandCode, subBrandCode, refresh).collect { action -> dispatcher.dispatch(action) }
    }

    fun selectItem(position: Int) {
        dispatcher.dispatch(BrandAction.SelectGenre(brandId, position))
    }

    fun dispatchBrandDetail(brandCode: String, subBrandCode: String?, genreCode: String?) {
        // Elvis binds tighter than equality, so the sub-brand code is checked when present and the
        // brand code otherwise.
        val isFavorite = appPref.region.get().any { it == subBrandCode ?: brandCode }
        dispatcher.dispatch(
            BrandAction.SetBrandAndGenreAction(brandId, brandCode, subBrandCode, genreCode, isFavorite)
        )
    }

    suspend fun loadBrandSales(brandCode: String?, subBrandCode: String?, genreCode: String?) {
        secretSaleUseCase.loadSecretSaleItems { items ->
            val discountItems = fetchDiscountItems(items, subBrandCode, brandCode, genreCode)
            dispatcher.dispatch(discountItems)
        }
    }

    private suspend fun fetchDiscountItems(
        items: List<SecretSale>,
        subBrandCode: String?,
        brandCode: String?,
        genreCode: String?
    ): BrandAction {
        // coroutineScope waits for every async request before the action is built.
        return coroutineScope {
            items
                .filter { it.type == SecretSale.SecretSaleType.DISCOUNT }
                .filter { item ->
                    if (!subBrandCode.isNullOrBlank()) {
                        item.displaySubBrandCodes.any { it == subBrandCode }
                    } else {
                        item.displayBrands.any { it.code == brandCode && it.genreCodes.any { g -> g == genreCode } }
                    }
                }
                .map { item ->
                    async {
                        // Each request catches its own failure and yields null. A single failing
                        // sale is dropped instead of failing awaitAll.
                        runCatching {
                            Pair(
                                item,
                                dotStService.getItems(
                                    dispNo = null,
                                    pageItemMax = 1,
                                    brandCodes = listOfNotNull(if (subBrandCode.isNullOrBlank()) brandCode else null),
                                    genreCode = genreCode,
                                    orderBy = SortOption.HAS_MOVE_RECOMMENDATION,
                                    groupType = ItemsFromRetailSearchRequest.GroupType.ITEM,
                                    saleDisPNo = item.saleDispNo.toLongOrNull(),
                                    subBrandCode = subBrandCode
                                )
                            )
                        }.onFailure {
                            logger.e(it) { "error" }
                        }.getOrNull()
                    }
                }.awaitAll().filterNotNull().filter { (_, customs) -> customs.count > 0 }
        }.let { discountItems ->
            BrandAction.LoadingCompleteSecretSales(brandId, discountItems)
        }
    }

    private fun indexOfItemCode(itemDetailResponse: BrandDetailV2Response, code: String): Int? =
        itemDetailResponse.genres.map { it.code }.indexOf(code).takeUnless { it < 0 }

    private fun findNameByCode(appPref: AppPreferences, code: String?): String? =
        appPref.session?.brands?.firstOrNull { it.code == code }?.labelCode

    private fun createPageStateFlow(brandCode: String?, subBrandCode: String?, refresh: Boolean): Flow<Action> {
        return flow {
            emit(
                BrandAction.LoadStartAction(brandId, refresh)
            )
            runCatching {
                // The sub-brand takes priority. Without it, a null brandCode throws inside
                // runCatching and ends as LoadErrorAction.
                val itemsResponse: BrandItem = if (subBrandCode != null) {
                    BrandItem.SubBrand(
                        dotStService.getSubBrand(subBrandCode).await()
                    )
                } else {
                    BrandItem.Brand(
                        dotStService.getBrand(requireNotNull(brandCode)).await()
                    )
                }

                emit(
                    BrandAction.LoadSuccessAction(
                        brandId,
                        subBrandCode ?: brandCode.orEmpty(),
                        itemsResponse,
                        appPref.avatarUrl?.let { code ->
                            (itemsResponse as? BrandItem.Brand)?.response?.let { indexOfItemCode(it, code) }
                        }
                    )
                )

                // A news failure here emits LoadErrorAction even though LoadSuccessAction was
                // already emitted.
                if (subBrandCode == null) {
                    emit(BrandAction.LoadingCompleteNews(brandId, dotStService.getNews().await()))
                    findNameByCode(appPref, brandCode)?.also {
                        saveItemsRemote(listOf(it))
                    }
                }
            }.onFailure {
                emit(BrandAction.LoadErrorAction(brandId, it))
            }
        }.flowOn(Dispatchers.IO)
    }

    private suspend fun saveItemsRemote(brandNames: List<String>) {
        runCatching {
            // Failures are dropped silently. On success the result is dispatched directly from the
            // IO context instead of being emitted through the flow.
            dotStService.getLiveMoviesOnAir(genreCodes = brandNames)
        }.onSuccess {
            dispatcher.dispatch(BrandAction.LiveMovieLoadComplete(brandId, it))
        }
    }
}
