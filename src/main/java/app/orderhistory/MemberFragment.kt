/*
 * Builds a member screen with a navigation drawer, two toolbars, a clickable item list and
 * swipe-to-refresh, and routes user actions to either screen transitions or member sync calls.
 * onCreate logs the screen view and starts a full sync before any view exists. onViewCreated then
 * wires the binding, listeners and LiveData observers that turn view-model results into navigation
 * and dialogs. List clicks are first tracked or beaconed, then dispatched by event type in
 * handleItemClick. The drawerOpened flag and the screen brightness are shared between the
 * BarcodeItem branch and onPause, which resets both.
 */
package app.orderhistory

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.account2.PointSyncUseCase
import app.di.BeaconTracker
import app.ext.repeatOnStarted
import app.injection.MainView
import app.master2.MasterRepository
import app.model.QaMasterReviewType
import app.recycler.NavMenuHandler
import app.styling.BoxSkuDpo
import app.util.errorMessage
import app.util.trackScreen
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.MemberDrawerBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmDialogFragment
import jp.ralvebex.android.dailystyling.ui.member.MemberViewModel
import jp.ralvebex.android.dailystyling.ui.member.flux.MemberStore
import jp.ralvebex.android.dailystyling.ui.review.post.ReviewPostFragment
import jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingQuery
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import jp.ralvebex.android.dailystyling.ui.util.registerBackHandler
import jp.ralvebex.android.dailystyling.ui.util.setScreenBrightness
import posthistory.PostHistoryTabsFragment
import stylelist.StyleViewModel
import actioncollection.ScoreDetailSheetFragment

class MemberFragment : BaseFragment(R.layout.fragment_member) {
    companion object {}

    /**
     * Only the BarcodeItem branch and onPause write this flag; opening or closing the drawer never
     * changes it, so it follows the brightness state rather than the drawer.
     */
    private var drawerOpened = false
    private val binding: MemberDrawerBinding by dataBinding()

    @Inject
    lateinit var menuItemHandler: NavMenuHandler

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var masterRepository: MasterRepository

    @Inject
    lateinit var memberActionCreator: PointSyncUseCase

    @Inject
    lateinit var beaconTracker: BeaconTracker

    @Inject
    lateinit var memberStore: MemberStore

    /**
     * Scoped to this fragment by viewModels(), so its LiveData survives configuration changes
     * while the fragment exists.
     */
    private val viewModel: MemberViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        with(binding) {
            // NavigationDrawer制御
            requireActivity().registerBackHandler(drawer, dotStNavigationView)

            // ItemClicked events are logged as Card actions and ItemBeaconClick events send a
            // beacon. Every event, including these two, still goes on to handleItemClick
            // afterwards.
            itemList.setOnClickItem { item ->
                (item as? ListItemClickEvent.ItemClicked)?.let {
                    trackCard(it.gaAction, it.gaLabel)
                }
                (item as? ListItemClickEvent.ItemBeaconClick)?.let {
                    it.sendBeacon(beaconTracker)
                }
                handleItemClick(item)
            }
            // Passing false closes the drawer at once without the slide animation, so the next
            // screen is not covered by a closing drawer.
            dotStNavigationView.clickCallBack = {
                drawer.closeDrawer(GravityCompat.START, false)
            }


            toolbar.apply {
                inflateMenu(R.menu.toolbar_notification_and_favorite_and_cart)
                setOnMenuItemClickListener(::onMenuItemClick)
                // The binding is passed in explicitly so the handler can open this layout's
                // drawer.
                setNavigationOnClickListener { onHamburgerClick(binding, it) }
            }
            searchToolbar.apply {
                inflateMenu(R.menu.toolbar_barcode_scan)
            }
            // Locked closed, the drawer cannot be swiped open by the user; it opens only through
            // the programmatic openDrawer call in onHamburgerClick.
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

            searchIcon.setOnClickListener(::onKeywordClick)
            swipeRefresh.setOnRefreshListener(::onRefresh)
        }
        // A null pair is ignored. Otherwise the first value is the order and the second is the
        // SKU. The review type is the master entry whose categoryCode matches the SKU's. If the
        // list is null or has no match, an OTHER type is built, e.g. categoryCode "X" with no
        // entry gives QaMasterReviewType(OTHER, "X"), and a null code gives an empty string.
        viewModel.pair.observe(viewLifecycleOwner) {
            it ?: return@observe
            val order = it.first
            val sku = it.second
            val reviewType =
                masterRepository.master.qaReviewTypes?.find { q ->
                    q.categoryCode == sku.categoryCode
                }
                    ?: QaMasterReviewType(
                        QaMasterReviewType.ReviewType.OTHER,
                        sku.categoryCode ?: "",
                    )
            // Skip when the review post screen is already shown
            parentFragmentManager
                .findFragmentByTag(
                    ReviewPostFragment::class.java.simpleName,
                ) as? ReviewPostFragment ?: reviewType.let {
                // This branch runs only when no fragment tagged with ReviewPostFragment's simple
                // name was found. The Review card action is logged only when the transition is
                // actually requested.
                transitionManager.showItemFilter(
                    BoxSkuDpo(sku, masterRepository.master),
                    order.code,
                    it,
                )
                trackCard("Review")
            }
        }
        viewModel.throwable.observe(viewLifecycleOwner) {
            it ?: return@observe
            // requireNotNull throws IllegalArgumentException if errorMessage yields null. The
            // dialog is attached to childFragmentManager, so it belongs to this fragment.
            ConfirmDialogFragment.show(
                message = requireNotNull(errorMessage(it, context)),
                fragmentManager = childFragmentManager,
            )
        }
        viewModel.error.observe(viewLifecycleOwner) {
            it ?: return@observe
            // A plain AlertDialog, unlike the throwable path. The OK button has a null listener
            // and only dismisses.
            AlertDialog.Builder(requireContext()).apply {
                setMessage(errorMessage(it, requireContext()))
                setPositiveButton(android.R.string.ok, null)
            }.create().show()
        }
        viewModel.isSuccessBarcodeReissue.observe(viewLifecycleOwner) {
            // A false value is ignored; the completion message shows only for true.
            if (!it) return@observe
            AlertDialog.Builder(requireContext()).apply {
                setMessage(R.string.barcode_reissue_completed)
                setPositiveButton(android.R.string.ok, null)
            }.create().show()
        }
    }

    /**
     * Maps each list event to a single action. Coupon events go to showSettings, and the three
     * info clicks share showSettingsMenu. Sync actions run inside repeatOnStarted.
     */
    private fun handleItemClick(item: ListItemClickEvent) {
        when (item) {
            is ListItemClickEvent.OrderItem -> transitionManager.itemDetail(
                item.orderSku.itemCode,
                item.orderSku.brandCode,
                item.orderSku.color.code,
            )
            is ListItemClickEvent.ReissueItem -> MembershipBarcodeReissueDialog.show(
                childFragmentManager,
            )
            is ListItemClickEvent.Retry -> repeatOnStarted { memberActionCreator.syncAll() }
            is ListItemClickEvent.BarcodeItem -> {
                // The brightness flips with drawerOpened: 1f when it is currently false, -1f
                // when true. The flag is toggled only after the call, so the next toggle reverses
                // this one.
                setScreenBrightness(if (!drawerOpened) 1f else -1f)
                drawerOpened = !drawerOpened
            }

            is ListItemClickEvent.OrderHistoryItem -> transitionManager.showStartup()
            is ListItemClickEvent.EventHistoryItem -> transitionManager.showBack()
            is ListItemClickEvent.TryOnHistoryItem -> transitionManager.goBack()
            is ListItemClickEvent.BackOrderHistoryItem -> transitionManager.showRefresh()
            is ListItemClickEvent.PostHistoryItem -> transitionManager.showRankingFilter(
                PostHistoryTabsFragment.PostHistoryTab.REVIEW,
            )
            is ListItemClickEvent.CouponHistoryItem -> transitionManager.showSettings()
            is ListItemClickEvent.PointHistoryItem -> transitionManager.showRanking()
            is ListItemClickEvent.ScoreHistoryItem -> transitionManager.showBrandList()
            is ListItemClickEvent.ActionScoreDetail -> ScoreDetailSheetFragment.newInstance(item.actionScore)
                .show(childFragmentManager, "ScoreDetailSheetFragment")
            is ListItemClickEvent.SeeStyling -> item.orderSku.itemCode
                .let { code ->
                    StyleStylingQuery(itemCode = code, sizeColorRequired = true).let {
                        // The query always sets sizeColorRequired to true and is paired with
                        // StyleViewModel.SKU for the staff style list.
                        transitionManager.staffStyleList(
                            it,
                            StyleViewModel.SKU,
                        )
                    }
                }

            is ListItemClickEvent.Review -> repeatOnStarted {
                // The sync needs both the order and the SKU from the clicked review event.
                item.order.let { order ->
                    item.orderSku.let { memberActionCreator.syncOrder(order, it) }
                }
            }

            is ListItemClickEvent.Answer ->
                transitionManager.showNewArrivals(item.orderSku.itemCode)

            is ListItemClickEvent.SeeHistory ->
                transitionManager.showCategoryBrowse(item.orderCode, item.orderType)

            is ListItemClickEvent.ReloadItem -> repeatOnStarted {
                memberActionCreator.syncProfile()
            }
            is ListItemClickEvent.CouponItem ->
                transitionManager.showSettings()
            is ListItemClickEvent.Store ->
                transitionManager.storeDetail(item.coreStoreCode, true)
            is ListItemClickEvent.MessageDone -> transitionManager.setRefreshing(true)
            is ListItemClickEvent.ActionCollectionItem -> transitionManager.actionCollection()
            is ListItemClickEvent.AboutRankingItem,
            is ListItemClickEvent.RankInfoClick,
            is ListItemClickEvent.ReturnRateInfoClick -> transitionManager.showSettingsMenu()
            else -> {
                // Any event subtype not matched by an earlier branch ends here and throws
                // IllegalArgumentException with no message.
                throw IllegalArgumentException()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen view is sent once per fragment creation, while trackScreen in onResume runs
        // on every resume.
        tracker.sendScreenView(AppScreen.MEMBERSHIP_CARD.screenName)
        repeatOnStarted {
            memberActionCreator.syncAll()
        }
    }

    override fun onDestroyView() {
        // The adapter of the view with id recycler is detached before super.onDestroyView. If
        // there is no view or no such child, the safe calls skip this step.
        view?.findViewById<RecyclerView>(R.id.recycler)?.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Refresh is disabled while paused and re-enabled in onResume, so pull-to-refresh works
        // only while the fragment is resumed.
        binding.swipeRefresh.isEnabled = false
        // Pausing always resets the brightness to -1f and clears drawerOpened, so after a resume the
        // next BarcodeItem starts again with 1f.
        setScreenBrightness(-1f)
        drawerOpened = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.swipeRefresh.isEnabled = true
        trackScreen(AppScreen.MEMBERSHIP_CARD)
        // Login state and member info tracking are refreshed on every resume, not only on first
        // display.
        memberActionCreator.updateLoginState()
        memberActionCreator.trackMemberInfo()
    }

    /**
     * The handler's Boolean result is returned as the listener result, which reports whether the
     * menu click was consumed.
     */
    private fun onMenuItemClick(menuItem: MenuItem) =
        menuItemHandler.onMenuItemSelected(menuItem)

    private fun onHamburgerClick(binding: MemberDrawerBinding, view: View) {
        tracker.logUserAction("CommonHeader", "Hamburger")
        // This call still opens the drawer even though it is locked closed, because the lock
        // blocks only user gestures.
        binding.drawer.openDrawer(GravityCompat.START)
        trackScreen(AppScreen.COMMON_HAMBERGER)
    }

    private fun onKeywordClick(view: View) {
        tracker.logUserAction("CommonHeader", "Keyword")
        // The header keyword icon logs a CommonHeader action and then calls showCheckout.
        transitionManager.showCheckout()
    }

    private fun onRefresh() {
        // The Refresh action is logged right after the sync is launched, without waiting for the
        // sync to finish.
        repeatOnStarted {
            memberActionCreator.syncMember()
        }
        trackCard("Refresh")
    }

    private fun trackCard(action: String, label: String? = null) {
        // Every card event is logged under the Card category. When no label is given, it is sent
        // as null.
        tracker.logUserAction("Card", action, label)
    }
}
