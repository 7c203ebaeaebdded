/*
 * Shows the purchase-history list, loading pages through the action creator and reacting to the
 * view model's LiveData. Loading starts at page 1 in onCreate, starts again at page 1 whenever
 * refreshing becomes false, and continues with the view model's nextCursor once the last adapter
 * item is on screen. Row clicks arrive from the recycler as ListItemClickEvent values, are logged
 * when they are ItemClicked events, and are routed in handleItemClick to MainView calls or a
 * review request. The result of a review request comes back through summary, which picks a review
 * type from master data and opens the next screen. Errors come back through error and appear in a
 * confirm dialog.
 */
package app.purchasehistory

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.ext.repeatOnStarted
import app.injection.MainView
import app.master2.MasterRepository
import app.model.OrderSkuV2
import app.model.OrderV2
import app.model.QaMasterReviewType
import app.orderhistory.MembershipBarcodeReissueDialog
import posthistory.PostHistoryTabsFragment
import app.recycler.NavMenuHandler
import app.util.errorMessage
import app.util.trackScreen
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import app.databinding.PurchaseHistoryBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmDialogFragment
import jp.ralvebex.android.dailystyling.ui.purchasehistory.PurchaseHistoryViewModel
import jp.ralvebex.android.dailystyling.ui.purchasehistory.flux.PurchaseHistoryActionCreator
import jp.ralvebex.android.dailystyling.ui.review.post.ReviewPostFragment
import jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingQuery
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import purchase.PurchaseSkuDpo
import stylelist.StyleViewModel

/**
 * お買い物履歴リスト表示画面
 */
class PurchaseHistoryFragment : BaseFragment(R.layout.fragment_purchase_history) {
    /**
     * Takes no arguments, so each call returns a new instance with no Bundle set.
     */
    companion object {
        fun create() = PurchaseHistoryFragment()
    }

    /**
     * The lateinit fields must be assigned before first use, because reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var actionCreator: PurchaseHistoryActionCreator
    @Inject lateinit var transitionManager: MainView
    @Inject lateinit var menuItemHandler: NavMenuHandler
    @Inject lateinit var styleHelper: MasterRepository
    @Inject lateinit var tracker: AnalyticsTracker

    private val binding by dataBinding<PurchaseHistoryBinding>()

    /**
     * viewModels() ties the view model to this fragment, so it survives view re-creation but not
     * removal of the fragment.
     */
    private val viewModel: PurchaseHistoryViewModel by viewModels()

    /**
     * Maps each click event to exactly one call, and any event type not listed throws
     * IllegalArgumentException. Data-carrying events pass their fields on: an OrderItem, for
     * example, forwards the SKU's item, brand and color codes to itemDetail.
     */
    private fun handleItemClick(item: ListItemClickEvent) =
        when (item) {
            ListItemClickEvent.ReissueItem -> {
                MembershipBarcodeReissueDialog.show(childFragmentManager)
            }
            ListItemClickEvent.OrderHistoryItem -> {
                transitionManager.showStartup()
            }
            ListItemClickEvent.TryOnHistoryItem -> {
                transitionManager.goBack()
            }
            ListItemClickEvent.BackOrderHistoryItem -> {
                transitionManager.showRefresh()
            }
            ListItemClickEvent.CouponHistoryItem -> {
                transitionManager.showSettings()
            }
            ListItemClickEvent.PostHistoryItem -> {
                transitionManager.showRankingFilter(PostHistoryTabsFragment.PostHistoryTab.REVIEW)
            }
            ListItemClickEvent.ScoreHistoryItem -> {
                transitionManager.showBrandList()
            }
            is ListItemClickEvent.OrderItem -> {
                transitionManager.itemDetail(
                    itemCode = item.orderSku.itemCode,
                    brandCode = item.orderSku.brandCode,
                    colorCode = item.orderSku.color.code
                )
            }
            is ListItemClickEvent.SeeStyling -> {
                // The item code is passed with sizeColorRequired set, so the query is treated as a
                // SKU search.
                transitionManager.staffStyleList(
                    query = StyleStylingQuery(
                        itemCode = item.orderSku.itemCode,
                        sizeColorRequired = true
                    ),
                    filter = StyleViewModel.SKU
                )
            }
            is ListItemClickEvent.Answer -> {
                transitionManager.showNewArrivals(item.orderSku.itemCode)
            }
            is ListItemClickEvent.SeeHistory -> {
                transitionManager.showCategoryBrowse(item.orderCode, item.orderType)
            }
            ListItemClickEvent.CouponItem -> {
                transitionManager.showSettings()
            }
            is ListItemClickEvent.MessageDone -> {
                transitionManager.setRefreshing(true)
            }
            is ListItemClickEvent.Review -> {
                // Only starts the request here. Its outcome is handled later by the summary
                // observer in onViewCreated, not inside this branch.
                repeatOnStarted {
                    actionCreator.submitRequest(item.order, item.orderSku)
                }
            }
            is ListItemClickEvent.Store -> {
                transitionManager.storeDetail(item.coreStoreCode, true)
            }
            else -> throw IllegalArgumentException()
        }

    // region handlers
    private fun onNavigationClick(view: View) {
        menuItemHandler.onReturnClicked()
    }

    // endregion

    // region data binding
    private fun <T> observeLiveData(data: LiveData<T>) {
        // Attaches an observer that does nothing, giving nextCursor an active observer bound to
        // the view lifecycle. The scroll listener below then reads its value directly.
        data.observe(viewLifecycleOwner) { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first page is requested once per fragment instance, not once per view, so returning
        // from the back stack does not trigger it again.
        repeatOnStarted {
            actionCreator.loadIfSignedIn(page = 1L)
        }
    }

    override fun onResume() {
        super.onResume()
        // The same screen is reported twice on each resume: once through the tracker's screen view
        // and once through trackScreen.
        val screen = AppScreen.ORDER_HISTORY
        tracker.sendScreenView(screen.screenName)
        trackScreen(screen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When refreshing reports false, the list is reloaded from page 1. True and null values
        // are ignored.
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it == false) {
                repeatOnStarted {
                    actionCreator.loadIfSignedIn(page = 1L)
                }
            }
        }

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }

        // ItemClicked events are logged with their gaAction and gaLabel before routing. Every
        // event, logged or not, then goes to handleItemClick.
        binding.recyclerView.setOnClickItem { item ->
            if (item is ListItemClickEvent.ItemClicked) {
                trackScreenEvent(item.gaAction, item.gaLabel)
            }
            handleItemClick(item)
        }

        viewModel.run {
            summary.observe(viewLifecycleOwner) {
                when (it) {
                    null -> return@observe
                    else -> it
                }.let {
                    val order: OrderV2 = it.first
                    val orderSku: OrderSkuV2 = it.second

                    // The SKU and order from the pair are combined with master data. Its category
                    // code selects the matching QaMasterReviewType, and if none matches, a type
                    // with ReviewType.OTHER is built for that category.
                    val dpo = PurchaseSkuDpo.create(orderSku, order, masterRepository)
                    val value: QaMasterReviewType? = masterRepository.master.qaReviewTypes
                        ?.find { ty -> ty.categoryCode == dpo.categoryCode }
                        ?: QaMasterReviewType(
                            reviewType = QaMasterReviewType.ReviewType.OTHER,
                            categoryCode = dpo.categoryCode ?: ""
                        )

                    // Skip when the review post screen is already shown
                    val qaReviewType = value.takeIf {
                        // The lookup uses parentFragmentManager and the class's simple name as
                        // tag. This only detects review screens added there under that tag.
                        parentFragmentManager
                            .findFragmentByTag(ReviewPostFragment::class.java.simpleName) !is ReviewPostFragment
                    }

                    when (qaReviewType) {
                        null -> return@let
                        else -> {
                            // Navigation happens first, then the action "Review" is logged with no
                            // label.
                            transitionManager
                            .showItemFilter(dpo.boxSkuDpo, order.code, qaReviewType)
                            trackScreenEvent("Review")
                        }
                    }
                }
            }
            error.observe(viewLifecycleOwner) {
                when (it) {
                    null -> return@observe
                    else -> it
                }.run {
                    // requireNotNull throws IllegalArgumentException if errorMessage yields null
                    // for this error. The dialog is added to childFragmentManager, so it is tied
                    // to this fragment.
                    requireNotNull(this.errorMessage(application)).let {
                        ConfirmDialogFragment.Factory.show(
                            message = it,
                            fragmentManager = childFragmentManager
                        )
                    }
                }
            }
            // Must run in onViewCreated, because viewLifecycleOwner is only available while a view
            // exists.
            observeLiveData(nextCursor)
        }

        binding.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    val adapter = rv.adapter
                    // For an adapter with 20 items, last is 19. If there is no adapter, it is null
                    // and nothing loads.
                    val last = adapter?.itemCount?.minus(1)
                    // Takes the last attached child view. With no children, the index is -1,
                    // getChildAt returns null, and the block is skipped.
                    val vh = rv.getChildAt(rv.childCount - 1)?.let { rv.getChildViewHolder(it) }
                    vh?.run {
                        val pos = this.adapterPosition
                        // The next page is requested only when that child's adapterPosition equals
                        // the last index, and only when nextCursor holds a value. A null cursor
                        // stops further paging.
                        if (last != null && last == pos) {
                            viewModel.nextCursor.value?.let { nextPage ->
                                repeatOnStarted {
                                    actionCreator.loadIfSignedIn(page = nextPage)
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Every event goes under the fixed category "OrderHistory". The label defaults to null when
     * the caller gives none.
     */
    private fun trackScreenEvent(action: String, label: String? = null) {
        tracker.logUserAction(
            category = "OrderHistory",
            action = action,
            label = label,
        )
    }
    // endregion
}
