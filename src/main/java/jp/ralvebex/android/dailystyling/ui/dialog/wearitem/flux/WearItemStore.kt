/*
 * Holds the dialog's state and updates it from dispatched actions under a lock on the store.
 * SetParameter replaces the brand code and items; LoadPriceComplete rebuilds each stored item with
 * its brand name from master data and its price, so it relies on SetParameter having set the items
 * first.
 */
package jp.ralvebex.android.dailystyling.ui.dialog.wearitem.flux

import flux.Dispatcher
import flux.register
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import app.master2.MasterRepository
import io.reactivex.rxkotlin.addTo
import app.wear.WearItem
import wearitem.WearItemState

class WearItemStore(
    masterRepository: MasterRepository,
    dispatcher: Dispatcher
) : AbstractStore<WearItemState>(dispatcher, WearItemState()) {

    init {
        dispatcher.register<WearItemAction.SetParameter> { action ->
            synchronized (this) {
                state = state.copy(brandCode = action.brandCode, wearItemDpos = action.wearItemDpos)
            }
        }.addTo(disposables)

        dispatcher.register<WearItemAction.LoadPriceComplete> { action ->
            synchronized (this) {
                val current = state
                val labels = masterRepository.master.brands
                val prices = action.response?.results
                val list = mutableListOf<WearItem>()

                var isLabelNotFound = false
                // Every item must match a master brand with a non-null code; one miss stops the
                // loop and keeps the old state, so a partial list is never stored.
                for (i in current.wearItemDpos) {
                    val label = labels.find { it.labelCode == i.labelCode }
                    if (label?.code == null) {
                        isLabelNotFound = true
                        break
                    }
                    // Items with no price entry, or a null response, still get a WearItemPrice,
                    // with null price and discount rate.
                    val price = prices?.find { it.itemCode == i.code }
                    list.add(i.copy(
                        brandName = label.name,
                        wearItemPrice = WearItem.WearItemPrice(
                            price = price?.price,
                            discountRate = price?.discountRate
                        )
                    ))
                }

                // ラベルが見つからない場合は状態を変更しない
                state = if (isLabelNotFound) {
                    current
                } else {
                    current.copy(wearItemDpos = list)
                }
            }
        }.addTo(disposables)
    }
}
