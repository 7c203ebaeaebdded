/*
 * Turns the state streams of two stores into LiveData for a try-on screen. The TryOnState values
 * from loadSkusStore feed stateData, and the color selectors, size selectors, flags, error text
 * and box item are all derived from it. The TryOnState3 values from shopListStore feed
 * responseData, which gives the annotation message and the shop list rows. Both subscriptions
 * start in init and are disposed in onCleared.
 */
package jp.ralvebex.android.dailystyling.ui.tryon

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidscheduler.SchedulerPair
import io.reactivex.disposables.CompositeDisposable
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import app.model.CatalogSku
import app.model.ItemsCatalogSkusSize
import app.styling.BoxItemDpo
import app.styling.BoxSkuDpo
import app.styling.ColorSelectorDpo
import app.styling.SizeSelectorDpo
import app.util.errorMessage
import io.reactivex.rxkotlin.subscribeBy

class TryOnViewModel(
    loadSkusStore: LoadSkusStore,
    shopListStore: TryOnShopListStore,
    mySchedulers: SchedulerPair,
    private val context: Context
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val stores: Array<AbstractStore<*>> = arrayOf(
            loadSkusStore,
            shopListStore
    )

    private val stateData = MutableLiveData<TryOnState>()

    private val responseData = MutableLiveData<TryOnState3>()

    val areaQueryData: LiveData<BoxSkuDpo> =
            stateData.map { it.boxSkuDpo }.distinctUntilChanged()

    /**
     * Gives one selector per SKU, selected where its colorCode equals the state's BoxSkuDpo
     * colorCode; a null skuList gives an empty list.
     */
    val skuList: LiveData<List<ColorSelectorDpo>> = stateData.map {
        it.skuList.toSelectableSkus(it.boxSkuDpo.colorCode)
    }

    val loadingData = stateData.map { it is TryOnState.Content }

    /**
     * True for both the Standard and the UpdateQuery states.
     */
    val standardData = stateData.map {
        it is TryOnState.Standard || it is TryOnState.UpdateQuery
    }

    /**
     * Null for any state other than Error, and also for an Error whose error is null.
     */
    val errorMessage: LiveData<String?> = stateData.map {
        (it as? TryOnState.Error)?.error?.errorMessage(context)
    }

    val boxSkuData: LiveData<BoxItemDpo> = stateData.map { it.itemDpo }

    /**
     * Rebuilds the color selectors, then lists the sizes of the selected color and marks the one
     * matching sizeCode. For example, colors A and B with colorCode B, where B has sizes S and M
     * and sizeCode is M, give S unselected and M selected.
     */
    val shopList: LiveData<List<SizeSelectorDpo>> =
            stateData.map {
                it.skuList.toSelectableSkus(it.boxSkuDpo.colorCode)
                        .toSelectableShops(it.boxSkuDpo.sizeCode)
            }

    /**
     * Empty when there is no response or no annotation, which makes hasMessage false.
     */
    val responseMessage: LiveData<String> = responseData.map { it.response?.annotation ?: "" }

    val hasMessage: LiveData<Boolean> = responseMessage.map { it.isNotEmpty() }

    /**
     * The order of checks matters. Loading wins even while an earlier response is still held, then
     * any response's stores are shown, then Error is checked, and a Standard state without stores
     * falls through to Idle. An Error that reaches its branch with a null error makes
     * requireNotNull throw.
     */
    val itemList: LiveData<List<TryOnState2>> = responseData.map {
        val tryonStores = it.response?.tryonStores
        when {
            it is TryOnState3.Loading -> listOf(TryOnState2.Ready)
            tryonStores != null -> tryonStores.map { store -> TryOnState2.Shop(store) }
            it is TryOnState3.Error -> listOf(TryOnState2.Error.create(requireNotNull(it.error)))
            else -> listOf(TryOnState2.Idle)
        }
    }

    init {
        // Each emission replaces the whole LiveData value, and the CompositeDisposable holds both
        // subscriptions until onCleared.
        disposables.addAll(
                loadSkusStore.stateObservable
                        .observeOn(mySchedulers.backgroundScheduler)
                        .subscribeBy { stateData.value = it },
                shopListStore.stateObservable
                        .observeOn(mySchedulers.backgroundScheduler)
                        .subscribeBy { responseData.value = it }
        )
    }

    override fun onCleared() {
        // Ends both store subscriptions, so no more values are pushed into the LiveData once the
        // ViewModel is cleared.
        disposables.dispose()
        super.onCleared()
    }

    private fun List<CatalogSku>?.toSelectableSkus(colorCode: String): List<ColorSelectorDpo> {
        return (this ?: emptyList()).map {
            ColorSelectorDpo(it.colorCode == colorCode, it)
        }
    }

    // Sizes of the selected color, marked by the given size code
    private fun List<ColorSelectorDpo>.toSelectableShops(
        sizeCode: String
    ): List<SizeSelectorDpo> {
        // Only the first selected color counts. With no color selected, or a SKU whose size is
        // null, the result is empty.
        val sizes = firstOrNull { it.isSelected }
                ?.sku?.size
        return (sizes ?: emptyList()).map {
            SizeSelectorDpo(it.sizeCode == sizeCode, it)
        }
    }

    /**
     * Returns a TryOnViewModel whatever modelClass is requested, so the unchecked cast holds only
     * when TryOnViewModel or one of its supertypes is asked for.
     */
    class Factory(
            private val skusStore: LoadSkusStore,
            private val shopListStore: TryOnShopListStore,
            private val mySchedulers: SchedulerPair,
            private val context: Context
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return TryOnViewModel(
                    skusStore,
                    shopListStore,
                    mySchedulers,
                    context
            ) as T
        }
    }
}
