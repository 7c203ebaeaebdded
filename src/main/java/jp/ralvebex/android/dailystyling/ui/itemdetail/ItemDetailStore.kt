/*
 * Keeps one ItemDetailState per screen key. init registers every reducer on the shared dispatcher,
 * and each one runs only for actions whose viewId equals this store's key, so several item detail
 * screens can hold separate states at once. A reducer copies the current state with its action's
 * payload and writes it back under the store's lock. Most load actions fill just one response
 * field; LoadItems, StartLoading, RefreshItemData, Loaded and LoadError also manage the loading,
 * refreshing and error flags that the screen reads.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail

import app.binding.HelpfulAction
import app.di.PerformanceTraces
import app.history2.ItemHistory
import app.itemcolor.LoadCheckedItem
import app.itemcolor.LoadDeliveryInfo
import app.itemcolor.LoadError
import app.itemcolor.LoadItemRecommend
import app.itemcolor.LoadItemRecommendFromTeamLab
import app.itemcolor.LoadQaList
import app.itemcolor.LoadQuickPick
import app.itemcolor.LoadReviews
import app.itemcolor.LoadSecretSale
import app.itemcolor.LoadSizeHistory
import app.itemcolor.LoadStylings
import app.itemcolor.LoadTryOnStatus
import app.itemcolor.LoadVideoList
import app.itemcolor.PageSelectAction
import app.itemcolor.SetIsChannelTalkBooted
import app.itemcolor.SetIsChannelTalkEnabledInApp
import app.itemcolor.SetIsChannelTalkEnabledInBrand
import app.itemcolor.SetOnChatButtonVisibleArea
import app.itemcolor.HasNoBodygramToken
import app.itemcolor.HideSnackBarEvent
import app.itemcolor.Loaded
import app.itemcolor.RefreshItemData
import app.itemcolor.StartLoading
import app.itemcolor.Init
import app.itemcolor.LoadItems
import app.master2.MasterRepository
import flux.Action
import flux.Dispatcher
import io.reactivex.rxkotlin.addTo
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.gateways.enums.HelpfulResult
import kotlin.reflect.KClass

/**
 * The item detail's state for the screen key: each item-detail action that carries this key is
 * folded into ItemDetailState. Init also fills the master lists (brands, feet, categories, review
 * types and categories) that the state's lookups read.
 */
class ItemDetailStore(
    dispatcher: Dispatcher,
    private val masterRepository: MasterRepository,
    private val performanceTraces: PerformanceTraces,
    key: Int,
) : AbstractStore<ItemDetailState>(dispatcher, ItemDetailState(defaultAvatarImage = ""), key) {

    /**
     * Every reducer is registered here, once per store, before any action can reach it.
     */
    init {
        reduce(Init::class) {
            // Init reads the master again on each dispatch, so it picks up whatever the repository
            // holds at that moment.
            val master = masterRepository.load()
            // Init discards the whole current state in favour of the one it carries; only the
            // master lists are filled on top of it.
            it.initialState.copy(
                masterBrandList = master.brands,
                masterFootList = master.feet,
                categories = master.categories,
                reviewTypeList = master.qaReviewTypes.orEmpty(),
                masterReviewCategories = master.qaReviewCategories.orEmpty(),
            )
        }
        // A successful item load ends both loading and refreshing and clears any earlier error.
        reduce(LoadItems::class) {
            copy(
                isLoading = false,
                isRefreshing = false,
                error = null,
                itemResponse = it.itemResponse,
                images = it.images,
                selectingImageColorCode = it.colorCode,
                selectingImagePosition = it.position,
                collapsing = it.collapsing,
            )
        }
        // Starting a load keeps the data already shown and only clears the error.
        reduce(StartLoading::class) { copy(isLoading = true, error = null) }
        reduce(RefreshItemData::class) { copy(isRefreshing = true, error = null) }
        reduce(Loaded::class) { copy(isLoading = false, isRefreshing = false) }
        reduce(HideSnackBarEvent::class) {
            copy(snackbarHelpfulAnswerSnackBarDisplayStatus = null, snackbarStaffStylingDisplayStatus = null)
        }
        // Keeps the data from before the failure; only the flags and the error change.
        reduce(LoadError::class) { copy(isLoading = false, isRefreshing = false, error = it.error) }
        reduce(LoadDeliveryInfo::class) { copy(deliveryInfoResponse = it.deliveryInfoResponse) }
        reduce(LoadSizeHistory::class) { copy(sizeResponse = it.sizeResponse) }
        // Only the results list of each recommendation response is kept.
        reduce(LoadItemRecommend::class) { copy(recommendResponse = it.recommendResponse.results) }
        reduce(LoadItemRecommendFromTeamLab::class) {
            copy(recommendFromTeamLabResponse = it.recommendItemFromTeamLab.results)
        }
        reduce(LoadQaList::class) { copy(qaList = it.questionsResponse) }
        reduce(LoadQuickPick::class) { copy(quickPickItemAvailabilityResponse = it.quickPickItemAvailabilityResponse) }
        reduce(LoadReviews::class) { copy(itemReviewsResponse = it.response) }
        reduce(LoadSecretSale::class) {
            copy(secretSale = it.secretSale, saleType = it.pointType, itemsResponse = it.itemsResponse)
        }
        reduce(LoadStylings::class) {
            copy(
                styles = it.stylingsResponse,
                staffBoardItemCode = it.staffBoardItemCode,
                heightFilterChecked = it.heightFilterChecked,
            )
        }
        reduce(LoadVideoList::class) { copy(reviewMovies = it.reviewMovieList) }
        // Entries that are not ItemHistory are dropped.
        reduce(LoadCheckedItem::class) { copy(itemHistories = it.itemHistories.filterIsInstance<ItemHistory>()) }
        reduce(LoadTryOnStatus::class) { copy(isTryOnAvailable = it.isAvailable) }
        reduce(HasNoBodygramToken::class) { copy(isSupportedBodygram = it.isSupported) }
        reduce(SetIsChannelTalkBooted::class) { copy(isChannelTalkBooted = it.isValue) }
        reduce(SetIsChannelTalkEnabledInApp::class) { copy(isChannelTalkEnabledInApp = it.isValue) }
        reduce(SetIsChannelTalkEnabledInBrand::class) { copy(isChannelTalkEnabledInBrand = it.isValue) }
        reduce(SetOnChatButtonVisibleArea::class) { copy(onChatButtonVisibleArea = it.isValue) }
        // A helpful mark shows at once and is taken back when the request fails; the snackbar
        // reports the result.
        reduce(HelpfulAction.HelpfulStartAction::class) {
            // The mark follows the requested state at once. For example, afterHelpfulState true
            // with answer 7 adds 7, and false removes it.
            copy(helpfulAnswerIds = if (it.afterHelpfulState) helpfulAnswerIds + it.answerId else helpfulAnswerIds - it.answerId)
        }
        reduce(HelpfulAction.HelpfulCompleteAction::class) {
            copy(
                helpfulAnswerIds = if (it.afterHelpfulState) helpfulAnswerIds + it.answerId else helpfulAnswerIds - it.answerId,
                snackbarHelpfulAnswerSnackBarDisplayStatus =
                    if (it.afterHelpfulState) HelpfulResult.REGISTER_SUCCESS else HelpfulResult.DELETE_SUCCESS,
            )
        }
        reduce(HelpfulAction.HelpfulErrorAction::class) {
            // The mark goes back to the state before the request. If beforeHelpfulState is true,
            // the failed request was a removal, so the id is added back and DELETE_FAILED is
            // shown; if it is false, the id is removed and REGISTER_FAILED is shown.
            copy(
                helpfulAnswerIds = if (it.beforeHelpfulState) helpfulAnswerIds + it.answerId else helpfulAnswerIds - it.answerId,
                snackbarHelpfulAnswerSnackBarDisplayStatus =
                    if (it.beforeHelpfulState) HelpfulResult.DELETE_FAILED else HelpfulResult.REGISTER_FAILED,
            )
        }
        // The selected colour follows the image: an image without a SKU (video, item image) keeps
        // the colour selected before.
        reduce(PageSelectAction::class) {
            // The position is always stored. If it is outside the image list, getOrNull yields
            // null and the earlier colour stays.
            copy(
                selectingImagePosition = it.position,
                selectingImageColorCode = images.getOrNull(it.position)?.itemSku?.color?.code ?: selectingImageColorCode,
                isItemSelectedBySwipe = it.isSelectedBySwipe,
            )
        }
    }

    /** Registers a reducer for actions of this screen's key only. */
    private fun <T : Action> reduce(clazz: KClass<T>, reducer: ItemDetailState.(T) -> ItemDetailState) {
        // The subscription is added to disposables, so disposing them stops this reducer.
        dispatcher.register(clazz) { action ->
            if (action.viewId == key) {
                // Holding the lock makes reading, reducing and writing one step, so two actions
                // dispatched on different threads cannot overwrite each other's result.
                synchronized(this) {
                    state = state.reducer(action)
                }
            }
        }.addTo(disposables)
    }
}
