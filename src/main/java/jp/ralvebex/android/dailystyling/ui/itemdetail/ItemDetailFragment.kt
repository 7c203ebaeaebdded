/*
 * Shows one item's detail screen and routes its taps. newInstance packs the item's codes into the
 * arguments. onCreate picks a screen key, builds the injection component with it and, for a new
 * key or a fresh start, resets the action creator's state and starts the load. onViewCreated binds
 * ItemDetailViewModel to the layout and wires the back, favourite, colour and size, refresh and
 * chat controls. List taps reach onListItemEvent, which logs them and then opens a screen or
 * dialog or asks the action creator for data. onDestroy shuts the chat down and gives up the
 * screen key unless the activity is only changing configuration.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import account.AccountSession
import androidscheduler.SchedulerPair
import app.databinding.ItemDetailBinding12
import app.dialog.changefavorite.ChangeFavoriteDialog
import app.di.BeaconTracker
import app.di.PerformanceTraces
import app.di2.ApiSingles
import app.ext.shareTextIntent
import app.injection.AppComponent
import app.injection.MainView
import app.itemcolor.ItemDetailActionCreator
import app.itemlist.QAListTransitionParams
import app.master2.MasterRepository
import app.model.Brand
import app.reviewquery.ReviewMovieQuery
import app.styling.BoxSkuDpo
import app.recycler.NavMenuHandler
import channeltalk.ChannelTalkSupport
import qadetail.QaDetailTransitionParams
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteParams
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.dialog.ImageDialog
import jp.ralvebex.android.dailystyling.ui.tryon.TryOnShopListFragment
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import kotlinx.coroutines.launch
import ui.storestock.di.StoreStockDestination

/**
 * The item detail screen: one item's images, price, sizes, stock, reviews, Q&A, stylings and
 * recommendations, shown as one list that ItemDetailViewModel builds from the store.
 */
class ItemDetailFragment : Fragment(R.layout.fragment_item_detail), DialogHost.DialogHostListener {

    /**
     * Argument and saved-state keys; only KEY_SCREEN_KEY is written to the saved state, the rest
     * travel in the arguments.
     */
    companion object {
        private const val KEY_ITEM_CODE = "KEY_ITEM_CODE"
        private const val KEY_BRAND_CODE = "KEY_BRAND_CODE"
        private const val KEY_COLOR_CODE = "KEY_COLOR_CODE"
        private const val KEY_IS_SKU_SELECTED = "KEY_IS_SKU_SELECTED"
        private const val KEY_ENGINE_TYPE = "KEY_ENGINE_TYPE"
        private const val KEY_TRACKING_ID = "KEY_TRACKING_ID"
        private const val KEY_SCREEN_KEY = "KEY_SCREEN_KEY"

        /** Screen keys whose store was initialized in this process. */
        private val loadedScreenKeys = mutableSetOf<Int>()

        /**
         * The only way shown to fill the arguments; itemCode and engineType are non-null here, so
         * the fallbacks in their lazy getters only apply to arguments built elsewhere.
         */
        fun newInstance(
            itemCode: String,
            brandCode: String?,
            colorCode: String?,
            isSkuSelected: Boolean,
            engineType: String,
            trackingId: String?,
        ) = ItemDetailFragment().apply {
            // Null codes are stored as null entries, so getString later returns null for them.
            arguments = bundleOf(
                KEY_ITEM_CODE to itemCode,
                KEY_BRAND_CODE to brandCode,
                KEY_COLOR_CODE to colorCode,
                KEY_IS_SKU_SELECTED to isSkuSelected,
                KEY_ENGINE_TYPE to engineType,
                KEY_TRACKING_ID to trackingId,
            )
        }
    }

    // Written by ItemDetailInjector (see ItemDetailFragmentComponent).
    @Inject lateinit var accountRepository: AccountSession
    @Inject lateinit var actionCreator: ItemDetailActionCreator
    @Inject lateinit var beaconTracker: BeaconTracker
    @Inject lateinit var channelTalkHandler: ChannelTalkSupport
    @Inject lateinit var clickBeaconService: ApiSingles
    /**
     * viewModels calls its factory lambda on the first read of viewModelHolder, so that read must
     * come after handle(this) in onCreate has set this field; onViewCreated is the first reader.
     */
    @Inject lateinit var factory: ItemDetailViewModel.Factory
    @Inject lateinit var favoriteActionCreator: FavoriteActionProcessor
    @Inject lateinit var masterRepository: MasterRepository
    @Inject lateinit var menuItemHandler: NavMenuHandler
    @Inject lateinit var eventHandler: SchedulerPair
    @Inject lateinit var performanceTraceManager: PerformanceTraces
    @Inject lateinit var tracker: AnalyticsTracker
    @Inject lateinit var transitionManager: MainView

    internal val binding: ItemDetailBinding12 by dataBinding()

    internal val viewModelHolder: ItemDetailViewModel by viewModels { factory }

    /** Set once the placeholder thumbnail was hidden, so it is not hidden again on reload. */
    internal var isShownOnceThumbnail = false

    /**
     * Read lazily from the arguments. A missing code makes requireNotNull throw, and onCreate
     * reads it while building the component, so the screen cannot start without it.
     */
    internal val itemCode: String by lazy { requireNotNull(requireArguments().getString(KEY_ITEM_CODE)) }

    /**
     * Falls back to "O" when the arguments carry no engine type; the value goes to the load and to
     * the colour and size sheet.
     */
    internal val engineType: String by lazy { requireArguments().getString(KEY_ENGINE_TYPE) ?: "O" }

    private val colorCode: String? by lazy { requireArguments().getString(KEY_COLOR_CODE) }

    /**
     * Stays 0 until onCreate; the store, the action creator and the image viewer all address this
     * screen by it.
     */
    private var screenKey = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen key, kept across recreation, is the key that the stores and the action creator share.
        screenKey = savedInstanceState?.getInt(KEY_SCREEN_KEY, hashCode()) ?: hashCode()
        // The module gets the screen key and the item code with an empty third value; handle(this)
        // fills every @Inject field, so nothing injected may be read before this call.
        ItemDetailFragmentComponent.newBuilder()
            .setModule(TempItemImage(screenKey, itemCode, ""))
            .setAppComponent(AppComponent.get(activity))
            .build()
            .handle(this)
        // add runs first and always records the key. A configuration-change recreation finds its
        // key already present and has a saved bundle, so it keeps the existing state and skips the
        // reload. After the process is recreated the set is empty, so the saved key is added again
        // and the data reloads.
        if (loadedScreenKeys.add(screenKey) || savedInstanceState == null) {
            // Initialization must come before load so that the loaded results fold into a fresh
            // state carrying the master's Q&A avatar text.
            actionCreator.initialize(ItemDetailState(defaultAvatarImage = masterRepository.load().qaAvatarText))
            load()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding expressions follow the view's lifecycle, so LiveData updates stop when the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModelHolder)
        binding.buttonBack.setOnClickListener { menuItemHandler.onReturnClicked() }
        binding.buttonFavorite.setOnClickListener { ChangeFavoriteDialog.show(this, itemCode) }
        // "Select color and size" opens the color/size sheet once the item has loaded.
        binding.emptyDataNewsButton.setOnClickListener {
            // Before the item has loaded, itemResponse is null and the tap does nothing.
            viewModelHolder.itemResponse.value?.let { ColorSizeSelectFragment.show(this, it, false, engineType, null) }
        }
        binding.listView.setOnClickItem(ListItemEventReference(this))
        binding.refreshLayout.setOnRefreshListener {
            // Runs on the fragment's scope with the current cart count, or 0 while the view model
            // has none.
            lifecycleScope.launch { SaveSizeSuspendLambda(this@ItemDetailFragment, viewModelHolder.cartCount.value ?: 0)() }
        }
        // The temporary thumbnail stays until the item itself has loaded.
        viewModelHolder.itemResponse.observe(viewLifecycleOwner) {
            // Fires on every item update; once isShownOnceThumbnail is set, later updates, such as
            // a refresh, do not launch the hide again.
            if (it != null && !isShownOnceThumbnail) {
                // Launched on the view's scope so the work is cancelled if the view is destroyed
                // first.
                viewLifecycleOwner.lifecycleScope.launch { HideThumbnailSuspendLambda(this@ItemDetailFragment)() }
            }
        }
        val chat = view.findViewById<View>(R.id.chat)
        // The chat button only shows while channelTalkReady is true and is removed from the layout
        // otherwise.
        viewModelHolder.channelTalkReady.observe(viewLifecycleOwner) { chat.visibility = if (it) View.VISIBLE else View.GONE }
        chat.setOnClickListener { lifecycleScope.launch { TrackItemDetailSuspendLambda(this@ItemDetailFragment)() } }
        // Boots the chat every time the view is created, reporting back through a listener that
        // holds this fragment.
        channelTalkHandler.boot(requireActivity(), BootStatusListener(this))
    }

    /** The favorite modal reports here when it closes; it has saved the change itself. */
    override fun onHostChanged(dialog: DialogHost) = Unit

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the key so the recreated fragment reaches the same store and the image viewer's
        // reports.
        outState.putInt(KEY_SCREEN_KEY, screenKey)
    }

    override fun onDestroy() {
        // Runs on every destroy, including configuration changes, so the chat is shut down even
        // when the screen is only being recreated.
        actionCreator.shutdownChannelTalk()
        // A null activity also counts as leaving for good. Dropping the key means a later fragment
        // that gets the same key initializes and loads again.
        if (activity?.isChangingConfigurations != true) loadedScreenKeys.remove(screenKey)
        super.onDestroy()
    }

    private fun toggleFavorite(params: FavoriteParams) {
        // Without an account the toggle is dropped silently; no login prompt is shown.
        if (accountRepository.getAccount() != null) {
            lifecycleScope.launch { ToggleFavoriteSuspendLambda(this@ItemDetailFragment, params)() }
        }
    }

    private fun load() {
        // Runs on the fragment's scope, not the view's, so a load is not cancelled when only the
        // view is recreated.
        lifecycleScope.launch { actionCreator.load(colorCode, engineType) }
    }

    /**
     * Handles a tap in the item list. Taps that carry analytics are logged first.
     */
    internal fun onListItemEvent(event: ListItemClickEvent) {
        // Logging and the beacon run before the when below, so an event can be both logged and
        // handled by one of its branches.
        if (event is ListItemClickEvent.ItemClicked) {
            tracker.logUserAction("ItemDetail", event.gaAction, event.gaLabel)
        }
        if (event is ListItemClickEvent.ItemBeaconClick) {
            event.sendBeacon(beaconTracker)
        }
        // Events without a branch fall to else and are ignored.
        when (event) {
            is ListItemClickEvent.Item ->
                transitionManager.itemDetail(event.itemListItemData.code, event.itemListItemData.brandCode)
            is ListItemClickEvent.ShowAllQuestion -> event.brand?.let {
                // Branches that need a brand do nothing when the event carries none.
                transitionManager.showNavigationTarget(QAListTransitionParams(event.itemResponse, it))
            }
            is ListItemClickEvent.ShowAllAnswer -> event.brand?.let {
                // The question id is passed on as a string.
                transitionManager.showProfileCard(QaDetailTransitionParams(event.questionId.toString(), event.itemResponse, it))
            }
            is ListItemClickEvent.ShowAnswerImage -> ImageDialog.show(event.uri, childFragmentManager)
            is ListItemClickEvent.ReviewImage -> ImageDialog.show(event.imageUrl, childFragmentManager)
            is ListItemClickEvent.QaUserInfoArea -> transitionManager.showCoupon(event.staffId)
            is ListItemClickEvent.StaffDetail -> transitionManager.showCoupon(event.staffId)
            is ListItemClickEvent.Store -> transitionManager.storeDetail(event.coreStoreCode)
            is ListItemClickEvent.Styling -> transitionManager.staffStylingDetail(event.stylingId, itemCode)
            is ListItemClickEvent.RecommendStyling -> transitionManager.staffStylingDetail(event.stylingId, itemCode)
            is ListItemClickEvent.ReviewMovie -> transitionManager.reviewMovie(ReviewMovieQuery(itemCode = itemCode), event.videoId)
            is ListItemClickEvent.LinkUrl -> transitionManager.showProductDetail(event.uri.toString())
            is ListItemClickEvent.Share -> startActivity(event.itemDetailUrl.shareTextIntent())
            // The events carry the current state, so the request asks for the opposite.
            is ListItemClickEvent.StylingFavorite -> toggleFavorite(FavoriteParams.StaffStyling(event.stylingId, event.staffId, !event.isFavorite))
            is ListItemClickEvent.ReviewMovieFavorite -> toggleFavorite(FavoriteParams.ReviewMovie(event.videoId, event.staffId, !event.isFavorite))
            is ListItemClickEvent.Retry, is ListItemClickEvent.ReloadItem -> load()
            is ListItemClickEvent.OnShowItemDetailChatButtonVisibleAreaEvent -> actionCreator.setOnChatButtonVisibleArea()
            // Helpful and favorites need an account; without one the tap does nothing.
            is ListItemClickEvent.QaHelpful -> if (accountRepository.getAccount() != null) {
                // Runs only with an account, on the fragment's scope, with the whole event.
                lifecycleScope.launch { AddToCartSuspendLambda(this@ItemDetailFragment, event)() }
            }
            // The images open full screen; the viewer reports the page shown back to this screen's key.
            is ListItemClickEvent.Zoom -> event.currentItem?.let {
                // Opens only when the event has a current item. The shared view is the enlarged
                // image if one exists, otherwise the whole list. The brand code is null while the
                // item has not loaded.
                transitionManager.showItemTransition(event.images, it, event.enlargedImage ?: binding.listView, screenKey, viewModelHolder.itemResponse.value?.brandCode)
            }
            is ListItemClickEvent.PhotoIcon -> ImageDialog.show(event.imageLargeUrl, childFragmentManager)
            is ListItemClickEvent.Size -> ImageDialog.show(event.itemSizeImageUrl, childFragmentManager)
            is ListItemClickEvent.Bodygram -> transitionManager.showBodygram(itemCode)
            is ListItemClickEvent.QuickPick -> event.brand?.let { transitionManager.showSnsPost(StoreStockDestination(event.itemResponse, it)) }
            is ListItemClickEvent.ViewAll -> transitionManager.itemReviews(itemCode, null)
            is ListItemClickEvent.ItemFavorite -> ChangeFavoriteDialog.show(this, event.itemCode)
            is ListItemClickEvent.ChangeItem -> actionCreator.sendItemEvent(event.position, true)
            is ListItemClickEvent.ImageItem -> actionCreator.sendItemEvent(event.position, false)
            is ListItemClickEvent.ViewWearItems ->
                lifecycleScope.launch { ShowDialogSuspendLambda(event, this@ItemDetailFragment)() }
            is ListItemClickEvent.ViewStoreStock -> event.brand?.let {
                transitionManager.showSnsPost(StoreStockDestination(event.itemResponse, it))
            }
            is ListItemClickEvent.TryingGo -> event.brand?.let {
                // Builds a new Brand from the event's brand, field by field, for the try-on
                // parameters.
                val brand = Brand(it.code, it.storeListUrl, it.name, it.storeTopUrl, it.brandLogoImageList, it.isBrandMix, it.isStoreStockVisible, it.labelName, it.brandLogoImageFeed)
                transitionManager.showTryOnItem(TryOnShopListFragment.TransitionParams(BoxSkuDpo(event.itemResponse, brand)))
            }
            is ListItemClickEvent.PostQuestionsClick ->
                if (accountRepository.hasAccount()) transitionManager.showUserProfile(itemCode) else ConfirmLoginDialog.show(childFragmentManager)
            else -> Unit
        }
    }
}
