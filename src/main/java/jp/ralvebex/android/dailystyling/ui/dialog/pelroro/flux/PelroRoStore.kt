package jp.ralvebex.android.dailystyling.ui.dialog.pelroro.flux

import flux.Dispatcher
import flux.register
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import app.master2.MasterRepository
import io.reactivex.rxkotlin.addTo
import app.wear.PelroRo
import pelroro.PelroRoState

class PelroRoStore(
    masterRepository: MasterRepository,
    dispatcher: Dispatcher
) : AbstractStore<PelroRoState>(dispatcher, PelroRoState()) {

    init {
        dispatcher.register<PelroRoAction.SetParameter> { action ->
            synchronized (this) {
                state = state.copy(brandCode = action.brandCode, pelroRoDpos = action.pelroRoDpos)
            }
        }.addTo(disposables)

        dispatcher.register<PelroRoAction.LoadPriceComplete> { action ->
            synchronized (this) {
                // Read once, so the rebuilt list and the unchanged fallback come from the same
                // state.
                val current = state
                val labels = masterRepository.master.brands
                val prices = action.response?.results
                val list = mutableListOf<PelroRo>()

                var isLabelNotFound = false
                for (i in current.pelroRoDpos) {
                    val label = labels.find { it.labelCode == i.labelCode }
                    // A missing label, or one with a null code, drops the whole pass, including
                    // prices for items that did match.
                    if (label?.code == null) {
                        isLabelNotFound = true
                        break
                    }
                    // An item with no matching itemCode is still kept, with a null price and a
                    // null discount rate.
                    val price = prices?.find { it.itemCode == i.code }
                    list.add(i.copy(
                        brandName = label.name,
                        pelroRoPrice = PelroRo.PelroRoPrice(
                            price = price?.price,
                            discountRate = price?.discountRate
                        )
                    ))
                }

                // ラベルが見つからない場合は状態を変更しない
                state = if (isLabelNotFound) {
                    current
                } else {
                    current.copy(pelroRoDpos = list)
                }
            }
        }.addTo(disposables)
    }
}
