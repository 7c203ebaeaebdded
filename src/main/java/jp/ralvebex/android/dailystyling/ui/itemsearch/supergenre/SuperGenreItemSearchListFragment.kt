/*
 * Shows a paged, filterable list of items for one super genre, starting from a query passed in the
 * fragment arguments. onCreate hands that query to the SuperGenreSearchStore, and the
 * SuperGenreItemsViewModel exposes the live query, sort order, hasMorePages and errors as LiveData
 * that the view binds to. Each user action (sort popup, color toggle, retry, scrolling to the end,
 * a filter result) builds a copy of the current query and calls loadItems inside repeatOnStarted.
 * Filter sheets work through filterActionCreator, so updateFilterUi runs before every sheet opens
 * to load it with the current query.
 */
package jp.ralvebex.android.dailystyling.ui.itemsearch.supergenre

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import account.AccountSession
import androidscheduler.SchedulerPair
import dagger.hilt.android.AndroidEntryPoint
import app.ext.filterNonNull
import app.ext.repeatOnStarted
import app.dialog.changefavorite.ChangeFavoriteDialog
import app.filter.model.FilterCategory
import app.filter.model.fromItemQuery
import app.filter.model.toItemSearchQuery
import app.injection.MainView
import app.itemfilter.dialog.MultipleFilterSheet
import app.itemfilter.dialog.SingleFilterSheet
import javax.inject.Inject
import app.master2.MasterRepository
import app.model.ItemGroup
import app.itemfilter.provider.FilterActionCreatorProvider
import app.recycler.NavMenuHandler
import app.recycler.viewId
import app.search2.SuperGenreItemsConditionsQuery
import app.di.BeaconTracker
import app.util.errorMessage
import app.util.trackScreen
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.ItemSearchFilterBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.flux.FilterActionCreator
import jp.ralvebex.android.dailystyling.ui.itemsearch.PriceFilterSlider
import jp.ralvebex.android.dailystyling.ui.itemsearch.SortPopupWindow
import jp.ralvebex.android.dailystyling.ui.util.dataBinding

@AndroidEntryPoint
class SuperGenreItemSearchListFragment : HiltSupergenreFragment(R.layout.fragment_super_genre_item_search_list),
    FilterActionCreatorProvider,
    DialogHost.Listener {
    private val binding by dataBinding<ItemSearchFilterBinding>()

    /**
     * Read from the "query" argument on first use, which is onCreate; if the argument is missing
     * it throws IllegalArgumentException, so the fragment must be built through newInstance.
     */
    private val query: SuperGenreItemsConditionsQuery by lazy {
        BundleCompat.getParcelable(requireArguments(), "query", SuperGenreItemsConditionsQuery::class.java)
            ?: throw IllegalArgumentException("Required value was null.")
    }

    @Inject
    lateinit var masterRepository: MasterRepository

    @Inject
    lateinit var actionCreatorFactory: SuperGenreSearchStore.SearchFactory

    @Inject
    lateinit var filterActionCreatorFactory: FilterActionCreator.FilterActionCreatorFactory
    /**
     * Holds the latest hasMorePages value; the scroll listener asks for the next page only while
     * this is true.
     */
    private var priceFilterEnabled = false

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var menuItemHandler: NavMenuHandler

    @Inject
    lateinit var beaconTracker: BeaconTracker

    @Inject
    lateinit var mySchedulers: SchedulerPair

    @Inject
    lateinit var accountRepository: AccountSession

    @Inject
    lateinit var transitionManager: MainView

    /**
     * Created lazily, so the store first exists when onCreate submits the argument query.
     */
    private val actionCreator: SuperGenreSearchStore by lazy {
        actionCreatorFactory.create(viewId)
    }

    override val filterActionCreator: FilterActionCreator by lazy {
        filterActionCreatorFactory.create(viewId)
    }

    private val filterViewModel: FilterViewModel by viewModels()
    private val superGenreItemsViewModel by viewModels<SuperGenreItemsViewModel>()

    /**
     * The callback ignores a pick equal to the current orderBy. Otherwise it logs the pick,
     * updates the store and reloads from page 1. For example, a query on page 3 re-sorted to a new
     * order loads page 1 with that order and keeps its other conditions. With no query yet, it
     * loads a new query holding only orderBy and page.
     */
    private val sortPopupWindow: SortPopupWindow by lazy {
        SortPopupWindow(context) { newOrderBy ->
            val oldOrderBy = superGenreItemsViewModel.orderBy.value
            // 同じ場合は何もしない
            if (newOrderBy == oldOrderBy) return@SortPopupWindow

            tracker.logUserAction(
                "ItemSearchResultForSuperGenre",
                "Sort",
                newOrderBy.label,
            )
            actionCreator.onOrderBySelected(newOrderBy)
            repeatOnStarted(this@SuperGenreItemSearchListFragment) {
                val query = superGenreItemsViewModel.query.value?.copy(orderBy = newOrderBy, page = 1L)
                    ?: SuperGenreItemsConditionsQuery(
                        orderBy = newOrderBy,
                        page = 1L,
                    )
                actionCreator.loadItems(
                    query = query
                )
            }
        }
    }

    /**
     * The ChangeFavoriteDialog branch is empty, so a change of dialog host causes no action here.
     */
    override fun onHostChanged(from: DialogHost) {
        if (from is ChangeFavoriteDialog) {
            // 何もしません
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 引数のクエリを登録
        actionCreator.onQuerySubmitted(query)
    }

    override fun onResume() {
        super.onResume()
        tracker.sendScreenView("ITEM_SEARCH_LIST_FOR_SUPER_GENRE")
        trackScreen(AppScreen.ITEM_SEARCH_LIST_FOR_SUPER_GENRE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a lifecycle owner the LiveData-backed bindings in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.superGenreItemsViewModel = superGenreItemsViewModel
        binding.filterViewModel = filterViewModel

        // Loads the filter action creator with the starting query before any filter sheet can be
        // opened.
        updateFilterUi()

        // スライダーの設定
        binding.priceSlider.priceValues = masterRepository.master.prices.map { it.toString() }

        with (binding.sortView) {

            // Filter selection buttons
            applyButton.setOnClickListener {
                tracker.logUserAction("ItemSearchResultForSuperGenre", "Drilldown", "Upper")
                updateFilterUi()
                SingleFilterSheet.show(childFragmentManager, filterActionCreator)
            }
            thirdButton.setOnClickListener {
                tracker.logUserAction("ItemSearchResultForSuperGenre", "Open", "Size")
                updateFilterUi()
                MultipleFilterSheet.show(childFragmentManager, filterActionCreator, FilterCategory.SizeFilterType)
            }
            firstButton.setOnClickListener {
                tracker.logUserAction("ItemSearchResultForSuperGenre", "Open", "Color")
                updateFilterUi()
                MultipleFilterSheet.show(childFragmentManager, filterActionCreator, FilterCategory.ColorFilterType)
            }
            secondButton.setOnClickListener {
                tracker.logUserAction("ItemSearchResultForSuperGenre", "Open", "Type")
                updateFilterUi()
                MultipleFilterSheet.show(childFragmentManager, filterActionCreator, FilterCategory.TypeFilterType)
            }
        }

        // ToolbarのMenu Listenerとredner
        binding.toolbar.let {
            // メニューのセット
            it.inflateMenu(R.menu.toolbar_notification_and_favorite_and_cart)

            // メニューの選択のListener
            it.setOnMenuItemClickListener { item ->
                return@setOnMenuItemClickListener menuItemHandler.onMenuItemSelected(item)
            }

            // ナビゲーションのListener
            it.setNavigationOnClickListener {
                menuItemHandler.onReturnClicked()
            }
        }

        // ボトムボタンの設定
        binding.resetButton.setOnClickListener {
            tracker.logUserAction("ItemSearchResultForSuperGenre", "Drilldown", "Lower")
            updateFilterUi()
            SingleFilterSheet.show(childFragmentManager, filterActionCreator)
        }

        binding.closeButton.setOnClickListener {
            transitionManager.showStaffStyling()
        }

        // Every listener in this block captures itemQuery, so each new query re-binds them to the
        // latest conditions.
        superGenreItemsViewModel.query.observe(viewLifecycleOwner) { itemQuery ->
            if (itemQuery == null) return@observe

            // Flips the grouping between COLOR and ITEM. If groupNm is COLOR, the store is set to
            // ITEM and page 1 is reloaded with ITEM. Any other value switches to COLOR.
            binding.toggleSwitch.setOnClickListener {
                val newGroupNm =
                    if (itemQuery.groupNm == ItemGroup.ColorModeOption.COLOR) {
                        tracker.logUserAction("ItemSearchResultForSuperGenre", "AllColor", "Off")
                        ItemGroup.ColorModeOption.ITEM
                    } else {
                        tracker.logUserAction("ItemSearchResultForSuperGenre", "AllColor", "On")
                        ItemGroup.ColorModeOption.COLOR
                    }

                // 状態の変更
                actionCreator.onGroupSelected(newGroupNm)
                // データの再取得
                repeatOnStarted(this@SuperGenreItemSearchListFragment) {
                    actionCreator.loadItems(itemQuery.copy(page = 1L, groupNm = newGroupNm))
                }
            }

            // ページネーションか否を判定するためにhasMorePagesの値を保持
            superGenreItemsViewModel.hasMorePages.observe(viewLifecycleOwner) {
                priceFilterEnabled = it
            }

            // Price Filter Listener
            binding.priceSlider.onSliderStopListener = { lower, upper, thumbPosition ->
                // フィルターを変更するときにAction Creatorを使う
                when (thumbPosition) {
                    PriceFilterSlider.ThumbPosition.LOWER -> tracker.logUserAction("ItemSearchResultForSuperGenre", "Change", "LowerPrice")
                    PriceFilterSlider.ThumbPosition.UPPER -> tracker.logUserAction("ItemSearchResultForSuperGenre", "Change", "UpperPrice")
                    else -> {}
                }
                filterActionCreator.setFilterItem(
                    itemQuery.copy(lowPrice = lower, highPrice = upper).fromItemQuery(masterRepository.master.superGenreCategories)
                )
            }

            // A color code is passed only when results are grouped by color, so the detail screen
            // opens on that color variant.
            binding.itemList.onClicked = { item, _ ->
                transitionManager.itemDetail(
                    itemCode = item.itemCode,
                    brandCode = null,
                    colorCode = if (itemQuery.groupNm == ItemGroup.ColorModeOption.COLOR) item.colorCode else null
                )
            }

            // A user without an account gets the login confirmation instead of the favorite
            // dialog.
            binding.itemList.onFavorite = { item, position ->
                tracker.logUserAction("ItemSearchResultForSuperGenre", "Favorite", position.toString())
                if (!accountRepository.hasAccount()) {
                    ConfirmLoginDialog.show(childFragmentManager)
                } else {
                    ChangeFavoriteDialog.show(this@SuperGenreItemSearchListFragment, item.itemCode)
                }
            }

            // Retries with the same conditions from page 1.
            binding.itemList.onClickRetry = {
                repeatOnStarted(this@SuperGenreItemSearchListFragment) {
                    actionCreator.loadItems(itemQuery.copy(page = 1L))
                }
            }

            // アイテムリストが一番下までスクロールされたことを検知するためのListener
            binding.itemList.clearOnScrollListeners()
            binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // lastPosition is the adapter's last index, null when no adapter is set. The
                    // view holder belongs to the last attached child. When the two match and more
                    // pages exist, the next page of the view model's current query is loaded. For
                    // example, itemCount 40 with the last child at position 39 on page 2 requests
                    // page 3.
                    val lastPosition = recyclerView.adapter?.itemCount?.minus(1)
                    val viewHolder = recyclerView.getChildAt(recyclerView.childCount - 1)
                        ?.let { recyclerView.getChildViewHolder(it) }
                    if (viewHolder != null && lastPosition != null && viewHolder.adapterPosition == lastPosition) {
                        if (priceFilterEnabled) {
                            superGenreItemsViewModel.query.value?.let {
                                repeatOnStarted(this@SuperGenreItemSearchListFragment) {
                                    actionCreator.loadItems(it.copy(page = it.page + 1))
                                }
                            }
                        }
                    }
                }
            })
        }

        // ソート(orderBy)の状態をlogicからview側へ
        superGenreItemsViewModel.orderBy.observe(viewLifecycleOwner) {
            // The click listener is set again on each orderBy change so the popup opens showing
            // the current order.
            binding.titleView.setOnClickListener { _ ->
                sortPopupWindow.showAt(
                    it,
                    binding.titleView
                )
            }
        }


        // 全体のError表示
        superGenreItemsViewModel.error.filterNonNull().observe(viewLifecycleOwner) {
            // The snackbar anchors to the activity's content root and shows an empty text when
            // errorMessage returns null.
            val view = requireActivity().findViewById<View>(android.R.id.content)!!
            Snackbar.make(view, errorMessage(it, context) ?: "", Snackbar.LENGTH_SHORT).show()
        }

        // A non-null filter result is merged into the current query, or into the argument query if
        // none exists yet. It is then submitted to the store before the load starts.
        filterViewModel.queryMediator.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            val current = superGenreItemsViewModel.query.value ?: query
            val new = it.toItemSearchQuery(current)
            actionCreator.onQuerySubmitted(new)
            repeatOnStarted(this@SuperGenreItemSearchListFragment) {
                actionCreator.loadItems(new)
            }
        }
    }

    companion object {
        /**
         * The "query" key must match the one read in the query property. VIEW_ID is the class's
         * hashCode, and the GA category is fixed for this screen.
         */
        fun newInstance(query: SuperGenreItemsConditionsQuery): SuperGenreItemSearchListFragment {
            val fragment = SuperGenreItemSearchListFragment()
            fragment.arguments = bundleOf(
                "query" to query,
                "VIEW_ID" to SuperGenreItemSearchListFragment::class.java.hashCode(),
                "GA_CATEGORY_KEY" to "ItemDrilldownForSuperGenre"
            )
            return fragment
        }
    }

    /**
     * Sync the filter action creator with the current query
     */
    private fun updateFilterUi() {
        // Falls back to the argument query until the view model has one. The super genre code and
        // genre names are passed only when non-null, and the filter item is always refreshed from
        // the chosen query and the master super-genre categories.
        val currentQuery = superGenreItemsViewModel.query.value ?: query
        // Set the master SG code
        currentQuery.superGenreCode?.let {
            filterActionCreator.setSuperGenreCode(it)
        }
        // Set the additional filters for the master category
        superGenreItemsViewModel.getGenreNames()?.let {
            filterActionCreator.setAdditionalFilters(it)
        }
        filterActionCreator.setFilterItem(
            currentQuery.fromItemQuery(masterRepository.master.superGenreCategories)
        )
    }
}
