/*
 * Shows a three-column grid of item search results with filter, sort, price-slider and all-color
 * controls, all driven by a store and action creator keyed by the same viewId. The arguments
 * written by create() are read lazily to build the store's starting ItemSearch state. User input
 * either dispatches straight to the action creator or launches a small coroutine class that
 * re-runs the search from the store's current state. Each state the store emits is pushed into the
 * filter action creator, the binding and the adapter, and triggers a fresh search when it asks for
 * a reload. The state subscription and the sort popup are held in one disposable that
 * onDestroyView releases.
 */
package jp.ralvebex.android.dailystyling.ui.itemsearch

import account.AccountSession
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.BeaconTracker
import com.google.android.material.snackbar.Snackbar
import app.recycler.LifecycleObservers
import app.recycler.NavMenuHandler
import app.recycler.viewId
import app.util.errorMessage
import app.dialog.changefavorite.ChangeFavoriteDialog
import app.filter.model.FilterCategory
import app.filter.model.fromSearchQuery
import app.filter.model.toSearchQuery
import app.itemfilter.dialog.MultipleFilterSheet
import app.itemfilter.dialog.SingleFilterSheet
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.styling.ItemDpo
import java.util.UUID
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.FilterBinding2
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.gateways.enums.SortOption
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost.DialogHostListener
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.flux.FilterActionCreator
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.flux.FilterActionCreator.FilterActionCreatorFactory
import jp.ralvebex.android.dailystyling.ui.itemsearch.PriceFilterSlider.ThumbPosition
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import jp.ralvebex.android.dailystyling.ui.util.trackBrandScreenFromList
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import app.master2.MasterRepository
import app.model.ItemGroup.ColorModeOption
import app.model.ItemGroup.GroupNumber
import app.itemfilter.provider.FilterActionCreatorProvider
import androidscheduler.SchedulerPair
import app.itemsearch.ItemSearchQuery
import app.itemsearch.SearchType
import app.injection.AppNavigator
class ItemSearchFragment : BaseFragment(R.layout.fragment_item_search_list), FilterActionCreatorProvider, DialogHostListener {

    @Inject
    lateinit var actionCreatorFactory: ItemSearchActionCreator.Factory
    /**
     * Built on first use from the injected factory, so injection must have happened before
     * anything reads it; it shares the viewId key with the store and the filter action creator.
     */
    private val actionCreator: ItemSearchActionCreator by lazy { actionCreatorFactory.create(viewId) }

    @Inject
    lateinit var filterActionCreatorFactory: FilterActionCreatorFactory
    /**
     * Also exposed through FilterActionCreatorProvider; the single and multiple filter sheets are
     * handed this same instance.
     */
    override val filterActionCreator: FilterActionCreator by lazy { filterActionCreatorFactory.create(viewId) }

    @Inject
    lateinit var masterRepository: MasterRepository
    @Inject
    lateinit var tracker: AnalyticsTracker
    @Inject
    lateinit var mySchedulers: SchedulerPair
    @Inject
    lateinit var accountRepository: AccountSession
    @Inject
    lateinit var menuItemHandler: NavMenuHandler
    @Inject
    lateinit var transitionManager: AppNavigator
    @Inject
    lateinit var beaconTracker: BeaconTracker

    @Inject
    lateinit var storeFactory: ItemSearchStore.Factory
    /**
     * Built on first access from the fragment arguments, so it throws if the fragment was not
     * given arguments such as those create() writes. The group is converted by enum name, so every
     * GroupNumber name must also exist in ColorModeOption or valueOf throws
     * IllegalArgumentException.
     */
    private val store: ItemSearchStore by lazy {
        storeFactory.create(
            viewId,
            ItemSearch(
                orderBy = orderByLazy,
                showFilter = showFilterLazy,
                groupNm = ColorModeOption.valueOf(groupNmLazy.name),
                itemSearchQuery = queryLazy,
                itemSearchEngine = searchEngineLazy
            )
        )
    }

    private val viewModel: FilterViewModel by viewModels()

    /**
     * Fragment-scoped, so it outlives each view; it takes the store's state at creation, and its
     * last lambda is the load-more callback used alongside the scroll listener.
     */
    private val adapter: ItemSearchAdapter by lazy {
        ItemSearchAdapter(
            store.state,
            ColorItemSelectHandler(this),
            FavoriteClickHandler(this),
            KeywordSearchHandler(this),
            { lifecycleScope.launch { LoadMoreCoroutine(this@ItemSearchFragment).run() } }
        )
    }
    private val binding: FilterBinding2 by dataBinding()
    /**
     * Assigned only at the end of onViewCreated; reading it before then, for example in
     * onDestroyView of a view that never finished creation, throws IllegalStateException.
     */
    private var disposable: Disposable by Delegates.notNull()
    /**
     * Its context is read on first use, so the popup should only be touched while the fragment is
     * attached.
     */
    private val sortPopup: SortPopupWindow by lazy {
        SortPopupWindow(context, SortSelectHandler(this))
    }

    private val orderByLazy: SortOption by lazy {
        // create() always writes this key, falling back to NEWER, so the non-null assertion holds
        // for fragments built through create().
        requireArguments().getString(ARG_ORDER_BY)!!.let(SortOption::valueOf)
    }
    private val showFilterLazy: Boolean by lazy {
        requireArguments().getBoolean(ARG_SHOW_FILTER)
    }
    private val groupNmLazy: GroupNumber by lazy {
        // Must be a GroupNumber name; any other string makes valueOf throw.
        requireArguments().getString(ARG_GROUP_NM)!!.let(GroupNumber::valueOf)
    }
    private val queryLazy: ItemSearchQuery by lazy {
        // requireNotNull turns a missing or wrongly typed parcelable into an
        // IllegalArgumentException rather than a later null failure.
        requireNotNull(BundleCompat.getParcelable(requireArguments(), ARG_QUERY, ItemSearchQuery::class.java))
    }

    private val searchEngineLazy: SearchType by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), ARG_SEARCH_ENGINE, SearchType::class.java))
    }

    private fun searchEngineText(searchEngine: SearchType): String =
        (searchEngine as? SearchType.RetailSearch)?.config ?: "O"

    private val screenType: AppScreen
        get() = if (searchEngineLazy is SearchType.RetailSearch) {
            AppScreen.ITEM_SEARCH_LIST_BY_RETAILSEARCH
        } else {
            AppScreen.ITEM_SEARCH_LIST
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LifecycleObservers.addObservers(lifecycle, store, actionCreator)
    }

    override fun onDestroyView() {
        // Detaches the long-lived adapter so the old RecyclerView lets go of it; onViewCreated
        // attaches it again to the new view.
        view?.findViewById<RecyclerView>(R.id.recycler)?.adapter = null
        // Releases both the state subscription and the sort popup before the view is torn down.
        disposable.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        tracker.screenView(screenType.screenName)
        // Category codes are reported only when there is no keyword: a query with keyword "coat"
        // reports null, one with a blank keyword reports its codes.
        trackBrandScreenFromList(
            tracker,
            screenType,
            queryLazy.categoryCodes.takeIf { queryLazy.keyword.isNullOrBlank() }
        )
    }

    fun showFilter(): FilterActionCreator {
        return filterActionCreator
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Apply filters to search when a filter is selected
        viewModel.queryMediator.observe(viewLifecycleOwner, Observer {
            // Null mediator values are ignored; otherwise the selected filters are merged into the
            // store's current query and dispatched as a new item query.
            it ?: return@Observer
            actionCreator.dispatchItemQuery(it.toSearchQuery(store.state.query))
        })
        binding.apply {
            lifecycleOwner = getViewLifecycleOwner()
            setViewModel(this@ItemSearchFragment.viewModel)
            // Slider stops come from the master price list, each converted with toLong and then
            // written as a string.
            priceFilterSlider.priceValues = masterRepository.load().prices.map { it.toLong().toString() }
            // The thumb that moved only decides which change is logged; any other position logs
            // nothing, but every stop still runs a price search with both bounds.
            priceFilterSlider.onSliderStopListener = { lower, upper, position ->
                when (position) {
                    ThumbPosition.LOWER -> dispatchChange("Change", "LowerPrice") // 最低価格の変更
                    ThumbPosition.UPPER -> dispatchChange("Change", "UpperPrice") // 最高価格の変更
                    else -> Unit
                }
                lifecycleScope.launch { PriceRangeCoroutine(this@ItemSearchFragment, lower, upper).run() }
            }
            // First, second and third buttons open the color, type and size multi-select sheets;
            // the apply button opens the single filter sheet as an upper drilldown.
            binding.filterButtons.apply {
                firstButton.setOnClickListener { onColorClicked(this@ItemSearchFragment, it) }
                secondButton.setOnClickListener { onTypeClicked(this@ItemSearchFragment, it) }
                thirdButton.setOnClickListener { onSizeClicked(this@ItemSearchFragment, it) }
                applyButton.setOnClickListener { onUpperDrilldownClicked(this@ItemSearchFragment, it) }
            }

            toolbar.run {
                inflateMenu(R.menu.toolbar_notification_and_favorite_and_cart)
                setOnMenuItemClickListener {
                    onMenuClicked(this@ItemSearchFragment, it)
                }
                setNavigationOnClickListener {
                    onBackClicked(this@ItemSearchFragment, it)
                }
            }


            filterSwitch.setOnClickListener {
                onSwitchColorClicked(this@ItemSearchFragment, it)
            }

            sort.setOnClickListener {
                onSortClicked(this@ItemSearchFragment, it)
            }

            filterButton.setOnClickListener {
                onLowerDrilldownClicked(this@ItemSearchFragment, it)
            }

            binding.recycler.adapter = adapter

            // Loads the next page when the last attached child is the adapter's last item and the
            // state says more items exist. With 30 items lastCount is 29, so a load starts once
            // the child at adapter position 29 is attached. With no children getChildAt(-1)
            // returns null, and with no adapter lastCount is null, so nothing loads.
            binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val lastCount = recyclerView.adapter?.itemCount?.minus(1)
                    val lastInd = recyclerView.childCount - 1
                    val last = recyclerView.getChildAt(lastInd)
                    val holder = last?.let { recyclerView.getChildViewHolder(it) }
                    if (holder != null) {
                        if (lastCount == holder.adapterPosition &&
                            store.state.hasMoreItems()
                        ) {
                            lifecycleScope.launch {
                                LoadMoreCoroutine(this@ItemSearchFragment).run()
                            }
                        }
                    }
                }
            })

            // Three columns; the adapter decides per position how many of them an item spans.
            binding.recycler.layoutManager = GridLayoutManager(
                binding.recycler.context, 3
            )
                .apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return adapter.getSpanSize(position)
                        }

                    }
                }
            binding.sortApply.setOnClickListener {
                onSortApply(this@ItemSearchFragment, it)
            }
        }
        // sortPopup is itself a Disposable, so one dispose call in onDestroyView closes it
        // together with the subscription.
        disposable = CompositeDisposable(
            sortPopup,
            store.stateObservable
                .observeOn(mySchedulers.backgroundScheduler)
                .subscribe {
                    // The filter action creator is refreshed from every emitted state, so open
                    // filter sheets follow the store's query and additional filters.
                    filterActionCreator.setFilterItem(it.query.fromSearchQuery())
                    filterActionCreator.setAdditionalFilters(it.additionalFilters)
                    // Reads whether the filter is shown from the store's current state, not from
                    // the emitted value.
                    filterActionCreator.setFilterIconInverted(store.state.showFilter)
                    trackBrandScreenFromList(
                        tracker,
                        screenType,
                        it.query.categoryCodes.takeIf { queryLazy.keyword.isNullOrBlank() }
                    )
                    binding.state = it
                    adapter.items = it
                    // A snackbar is shown only when an error arrives while items are already
                    // listed; a null message shows as empty text. The reset dispatch then clears
                    // the state so the same error is not shown again.
                    if (it.error != null && it.hasItems()) {
                        val message = it.error?.errorMessage(context)
                        Snackbar.make(binding.recycler, message ?: "", Snackbar.LENGTH_SHORT)
                            .show()
                        actionCreator.dispatchReset()
                    }

                    // A state flagged for reload starts a fresh search from that emitted state
                    // rather than from the store's current one.
                    if (it.needsReload) {
                        lifecycleScope.launch {
                            StateApplyCoroutine(this@ItemSearchFragment, it).run()
                        }
                    }
                }
        )
    }

    override fun onHostChanged(from: DialogHost) {
        if (from is ChangeFavoriteDialog) {
        }
    }

    private fun onSwitchColorClicked(fragment: ItemSearchFragment, view: View) {
        // Logs the state before the toggle, then dispatches its negation: with color grouping on
        // it logs "Off" and dispatches false.
        if (fragment.store.state.isColorGroup()) {
            fragment.dispatchChange("AllColor", "Off") // オールカラー OFF
        } else {
            fragment.dispatchChange("AllColor", "On") // オールカラー ON
        }
        fragment.actionCreator.dispatchSearchMode(!fragment.store.state.isColorGroup())
    }

    private fun onSortApply(fragment: ItemSearchFragment, view: View) {
        // Closing the popup goes through dispose.
        fragment.sortPopup.dispose()
    }

    private fun onLowerDrilldownClicked(fragment: ItemSearchFragment, view: View) {
        // Lower and upper drilldown open the same single filter sheet and differ only in the
        // operation logged.
        fragment.dispatchChange("Drilldown", "Lower")
        SingleFilterSheet.show(fragment.childFragmentManager, fragment.filterActionCreator)
    }

    private fun onSortClicked(fragment: ItemSearchFragment, view: View) {
        // The popup opens anchored to the sort view, preselecting the store's current order.
        fragment.sortPopup.showAt(
            fragment.store.state.orderBy,
            fragment.binding.sort
        )
    }

    private fun onUpperDrilldownClicked(fragment: ItemSearchFragment, view: View) {
        fragment.dispatchChange("Drilldown", "Upper")
        SingleFilterSheet.show(fragment.childFragmentManager, fragment.filterActionCreator)
    }

    private fun onSizeClicked(fragment: ItemSearchFragment, view: View) {
        fragment.dispatchChange("Open", "Size") // サイズ
        // Size, color and type all open the multi-select sheet, each with its own filter category.
        fragment.showSelectionDialog(FilterCategory.SizeFilterType)
    }

    private fun onColorClicked(fragment: ItemSearchFragment, view: View) {
        fragment.dispatchChange("Open", "Color") // カラー
        fragment.showSelectionDialog(FilterCategory.ColorFilterType)
    }

    private fun onTypeClicked(fragment: ItemSearchFragment, view: View) {
        fragment.dispatchChange("Open", "Type")
        fragment.showSelectionDialog(FilterCategory.TypeFilterType)
    }

    private fun onMenuClicked(fragment: ItemSearchFragment, item: MenuItem): Boolean {
        // The handler's result is returned as the toolbar's consumed flag.
        return fragment.menuItemHandler.onMenuItemSelected(item)
    }

    private fun onBackClicked(fragment: ItemSearchFragment, view: View) {
        fragment.menuItemHandler.onReturnClicked()
    }

    private fun showSelectionDialog(category: FilterCategory) {
        MultipleFilterSheet.show(childFragmentManager, filterActionCreator, category)
    }

    private fun dispatchChange(event: String, operation: String) {
        // The log category depends on the engine: RetailSearch screens log under a separate name
        // from the default search.
        tracker.logUserAction(
            if (searchEngineLazy is SearchType.RetailSearch) "ItemSearchResultByRetailSearch" else "ItemSearchResult",
            event,
            operation
        )
    }

    companion object {
        private const val ARG_SEARCH_ENGINE = "search_engine"
        private const val ARG_QUERY = "query"
        private const val ARG_ORDER_BY = "order_by"
        private const val ARG_SHOW_FILTER = "show_filter"
        private const val ARG_GROUP_NM = "groupNm"

        /**
         * A null orderBy is stored as NEWER, so the store never starts without an order.
         */
        fun create(
            searchEngine: SearchType,
            query: ItemSearchQuery,
            orderBy: SortOption?,
            showFilter: Boolean,
            groupNm: GroupNumber
        ): ItemSearchFragment {
            return ItemSearchFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable(ARG_QUERY, query)
                        putParcelable(ARG_SEARCH_ENGINE, searchEngine)
                        putString(ARG_ORDER_BY, (orderBy ?: SortOption.NEWER).name)
                        putString(ARG_GROUP_NM, groupNm.name)
                        putBoolean(ARG_SHOW_FILTER, showFilter)
                        // A random id per created instance; the arguments bundle survives
                        // recreation, so a restored fragment keeps the same id.
                        putInt("VIEW_ID", UUID.randomUUID().hashCode())
                        putString("GA_CATEGORY_KEY", "ItemDrilldown")
                    }
                }
        }
    }

    /**
     * Post-search tracking runs only for keyword searches; the beacon and navigation happen on
     * every selection. The color code is passed on only when results are grouped by color,
     * otherwise it is null.
     */
    private class ColorItemSelectHandler(private val fragment: ItemSearchFragment) : (ItemDpo, String, Int) -> Unit {

        override fun invoke(
            item: ItemDpo,
            colorCode: String,
            position: Int
        ) {
            if (fragment.store.state.query.keyword != null) {
                fragment.tracker.trackEvent(
                    AnalyticsTracker.TrackingEvent.PostSearchAction(
                        fragment.store.state.query,
                        fragment.store.state.count?.toString(),
                        fragment.store.state.orderBy,
                        fragment.store.state.groupNm,
                        fragment.store.state.page.toString(),
                        fragment.searchEngineText(fragment.store.state.searchEngine),
                        item.itemCode
                    )
                )
            }
            fragment.beaconTracker.trackItem(item.itemCode)
            fragment.transitionManager.itemDetail(
                itemCode = item.itemCode,
                brandCode = null,
                colorCode = colorCode.takeIf { fragment.store.state.groupNo == GroupNumber.COLOR },
                engineType = fragment.searchEngineText(fragment.store.state.searchEngine),
            )
        }
    }

    /**
     * Logged-in users get the favorite dialog and the click is logged with the item's position;
     * everyone else gets the login prompt instead.
     */
    private class FavoriteClickHandler(private val fragment: ItemSearchFragment) : (ItemDpo, Int) -> Unit {

        override fun invoke(item: ItemDpo, position: Int) {
            if (fragment.accountRepository.isLoggedIn()) {
                fragment.dispatchChange("Favorite", position.toString())
                ChangeFavoriteDialog.show(fragment, item.itemCode)
            } else {
                ConfirmLoginDialog.show(fragment.childFragmentManager)
            }
        }
    }

    private class SortSelectHandler(private val fragment: ItemSearchFragment) : (SortOption) -> Unit {

        override fun invoke(selected: SortOption) {
            // Picking the order already in effect does nothing, so no duplicate search or log
            // entry is made.
            if (selected != fragment.store.state.orderBy) {
                fragment.dispatchChange("Sort", selected.label)
                fragment.actionCreator.dispatchOrderBy(selected)
            }
        }
    }

    /**
     * The callback returns at once; logging, saving the history and searching run in a coroutine
     * tied to the fragment's lifecycle.
     */
    private class KeywordSearchHandler(private val h: ItemSearchFragment) : (String) -> Unit {

        override fun invoke(keyword: String) {
            h.lifecycleScope.launch { KeywordSearchCoroutine(h, keyword).run() }
        }

        private class KeywordSearchCoroutine(private val h: ItemSearchFragment, private val keyword: String) {

            suspend fun run() {
                // With no related keywords in the state, the keyword is tracked as "Maybe".
                // Otherwise it is tracked as "Relation".
                if (h.store.state.relatedKeywords.isEmpty()) {
                    h.dispatchChange("Maybe", keyword)
                } else {
                    h.dispatchChange("Relation", keyword)
                }

                h.run {
                    // The keyword is saved to history before the search is run.
                    actionCreator.saveSearchHistory(keyword)
                    val query =
                        store.state.query.copy(keyword = keyword)
                    actionCreator.runItemSearch(
                        searchType = store.state.searchEngine,
                        itemQuery = query,
                        orderBy = store.state.orderBy,
                        groupNm = store.state.groupNo
                    )
                }
            }
        }
    }

    private class PriceRangeCoroutine(private val h: ItemSearchFragment, private val low: Long?, private val high: Long?) {

        suspend fun run() {
            h.run {
                // Only the price bounds change; a null bound is passed into the query as it is.
                val query = store.state.query.copy(lowPrice = low, highPrice = high)
                actionCreator.runItemSearch(
                    searchType = store.state.searchEngine,
                    itemQuery = query,
                    orderBy = store.state.orderBy,
                    groupNm = store.state.groupNo
                )
            }
        }
    }

    private class LoadMoreCoroutine(private val h: ItemSearchFragment) {

        suspend fun run() {
            // Every argument comes from the store's state at call time, including the current
            // page.
            h.actionCreator.runItemSearchPaged(h.store.state.searchEngine, h.store.state.query, h.store.state.page, h.store.state.orderBy, h.store.state.groupNo)
        }
    }

    private class StateApplyCoroutine(private val h: ItemSearchFragment, private val state: ItemSearch) {

        /**
         * Uses the state captured when the coroutine was created, which may differ from the
         * store's current state by the time it runs.
         */
        suspend fun run() {
            state.run {
                h.actionCreator.runItemSearch(searchEngine, query, orderBy, groupNo)
            }
        }
    }
}

// The state's query, engine and grouping under the names this screen reads them by.
private val ItemSearch.query get() = itemSearchQuery
private val ItemSearch.searchEngine get() = itemSearchEngine
/**
 * Converts the stored ColorModeOption back by name, the reverse of the conversion made when the
 * store is built, so both enums must keep matching names.
 */
private val ItemSearch.groupNo get() = GroupNumber.valueOf(groupNm.name)
