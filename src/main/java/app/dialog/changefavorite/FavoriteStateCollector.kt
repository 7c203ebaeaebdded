/*
 * Passes each favorite action emitted by a flow straight to the view model's dispatcher, one
 * dispatch per value.
 */
package app.dialog.changefavorite

import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FavoriteItemAction
import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteStateCollector(
    private val viewModel: SecretSaleViewModel
) : FlowCollector<FavoriteItemAction> {
    override suspend fun emit(value: FavoriteItemAction) {
        viewModel.dispatcher.dispatch(value)
    }
}
