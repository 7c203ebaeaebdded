/*
 * Shows a paged list of stylings that can be filtered, sorted and marked as favorites. onCreate
 * injects the dependencies and registers the action creators and the sort popup as lifecycle
 * observers. Those action creators send every load and filter change, and the view model's
 * LiveData drives the header, the filter button and the snackbars in onViewCreated. Results from
 * the filter screen, the sort popup and the height dialog all come back through setFilter on the
 * current search condition. The arguments carry an optional query and a filter-state name, and
 * they choose which filter fields updateFilterLabel maps.
 */
package jp.ralvebex.android.dailystyling.ui.style.styling

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import analytics.EventTracker
import app.ext.filterNonNull
import app.filter2.FilterListFragment
import app.filter3.FilteringItemResults
import app.injection.AppComponent
import app.injection.MainView
import app.model.StaffStyling
import app.recycler.NavMenuHandler
import app.recycler.addObservers
import app.styling.StylingItem
import stylelist.StyleViewModel
import app.util.errorMessage
import app.util.trackScreen
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.databinding.FragmentStyleStylingBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AnalyticsEvent
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.gateways.enums.ListSortType
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.CommonFavoriteStaffStylingActionCreator
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.dialog.HeightSelectDialog
import jp.ralvebex.android.dailystyling.ui.search.staff.result.StaffSortPopupWindow
import jp.ralvebex.android.dailystyling.ui.util.dataBinding

/**
 * スタイリング一覧画面。
 */
class StyleStylingFragment : Fragment(R.layout.fragment_style_styling), DialogHost.DialogHostListener {

    /**
     * Used to open the staff styling detail and the filter list screen.
     */
    @Inject
    lateinit var transitionManager: MainView
    @Inject
    lateinit var styleStylingActionCreator: StyleStylingActionCreator
    @Inject
    lateinit var favoriteStaffStylingActionCreator: CommonFavoriteStaffStylingActionCreator
    @Inject
    lateinit var tracker: AnalyticsTracker
    @Inject
    lateinit var menuItemHandler: NavMenuHandler
    @Inject
    lateinit var factory: StyleStylingViewModel.Factory

    /**
     * Lazy, so it must not be read before onCreate has injected factory.
     */
    private val viewModel: StyleStylingViewModel by lazy {
        ViewModelProvider(this, factory)[StyleStylingViewModel::class.java]
    }
    /**
     * A missing argument falls back to CONDITIONS. A stored name that matches no constant makes
     * enumValueOf throw IllegalArgumentException.
     */
    private val filterState by lazy {
        arguments?.getString(KEY_FILTER_STATE)?.let { enumValueOf<StyleViewModel>(it) }
            ?: StyleViewModel.CONDITIONS
    }
    /**
     * Null when newInstance was given no query. It is used as the initial filter and as the
     * itemCode source for detail navigation.
     */
    private val query by lazy {
        arguments?.let { BundleCompat.getParcelable(it, KEY_QUERY, StyleStylingQuery::class.java) }
    }
    private val binding: FragmentStyleStylingBinding by dataBinding()

    /**
     * Offers only NEWER and DAILY_SALES. Picking the sort type that is already active does
     * nothing, and any other choice is tracked and applied with reset=false.
     */
    private val sortPopupWindow: StaffSortPopupWindow by lazy {
        StaffSortPopupWindow(
            context,
            listOf(ListSortType.NEWER, ListSortType.DAILY_SALES)
        ) { selectedSortType ->
            if (selectedSortType != viewModel.searchCondition.sortType) {
                tracker.logUserAction("StylingList", "Sort", selectedSortType.galabel)
                styleStylingActionCreator.setFilter(
                    viewModel.searchCondition.copy(sortType = selectedSortType),
                    reset = false
                )
            }
        }
    }

    /**
     * Injection runs before super.onCreate, so every lateinit field is set before the lazy
     * properties and the observer registration below use them. Building the module reads
     * filterState, which resolves it from the arguments here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        StyleStylingComponent.builder()
            .appComponent(AppComponent.from(context))
            .module(StyleStylingModule(hashCode(), filterState = filterState))
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)

        // The deferred callback applies the argument query with reset=true. When it runs is up to
        // the action creator.
        styleStylingActionCreator.setOnCreate { styleStylingActionCreator.setFilter(query, true) }

        // Passing sortPopupWindow here forces its lazy creation, which reads context. That is why
        // this call must stay after injection.
        lifecycle.addObservers(
            styleStylingActionCreator,
            favoriteStaffStylingActionCreator,
            sortPopupWindow
        )
    }

    override fun onResume() {
        super.onResume()
        // The same screen is reported both to the injected tracker and through trackScreen.
        val screen = AppScreen.STYLING_LIST
        tracker.screenView(screen.screenName)
        trackScreen(screen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Filter results are observed on the activity's fragment manager, scoped to the view
        // lifecycle. Each result is merged into the current search condition and applied with
        // reset=true.
        activity?.supportFragmentManager?.run {
            FilterListFragment.observeResult(this, viewLifecycleOwner) { result ->
                styleStylingActionCreator.setFilter(updateFilterLabel(viewModel.searchCondition, result), true)
            }
        }

        binding.styleItem = viewModel
        binding.viewModel = filterState
        binding.lifecycleOwner = viewLifecycleOwner

        binding.toolbar.run {
            setNavigationOnClickListener(this@StyleStylingFragment::onNavigationClick)
            inflateMenu(R.menu.toolbar_notification_and_favorite_and_cart)
            setOnMenuItemClickListener(this@StyleStylingFragment::onMenuItemSelected)
        }

        binding.recyclerView.run {
            // The popup is anchored to the tapped view and preselects the current sort type.
            onClickFilter = { view ->
                sortPopupWindow.showSortPopup(viewModel.searchCondition.sortType, view)
            }
            // isFavorite is the state before the tap, so a favorite is tracked as "Delete" and the
            // update sends !isFavorite. The cast throws ClassCastException for any item that is
            // not a StyleStylingItem.
            onClickStyleStylingFavorite = { stylingItem, isFavorite ->
                with((stylingItem as StylingItem.StyleStylingItem).styling) {
                    sendTrackingEvent(tracker, "Favorite", if (isFavorite) "Delete" else "Add")
                    trackFavoriteChange(!isFavorite, this)
                    favoriteStaffStylingActionCreator
                        .updateStaffStylingFavorite(id, staffId, !isFavorite)
                }
            }
            // The same string is sent as the tracking label and used to open the detail.
            // query?.itemCode passes through as null when there is no query.
            onClickStyling = {
                sendTrackingEvent(tracker, "Styling", it)
                transitionManager.staffStylingDetail(it, itemCode = query?.itemCode)
            }
            // Reloads using the current search condition without passing a page number.
            onClickRetry = { styleStylingActionCreator.loadStylings(viewModel.searchCondition) }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Pagination check. With 20 items, lastPosition is 19, and a load starts only
                    // when the last attached child's adapter position is also 19. A null adapter
                    // gives a null lastPosition, so nothing loads. An empty adapter gives -1,
                    // which never equals a null holder position.
                    val lastPosition = recyclerView.adapter?.itemCount?.minus(1)
                    val lastViewHolder = recyclerView.getChildAt(recyclerView.childCount - 1)
                        ?.let { recyclerView.getChildViewHolder(it) }
                    val isBottom = lastPosition == lastViewHolder?.adapterPosition
                    // viewModel.isSubmittable must also hold, so repeated scroll events at the
                    // bottom only request the next page when the view model allows it.
                    if (lastPosition != null && isBottom && viewModel.isSubmittable) {
                        styleStylingActionCreator.loadStylings(
                            viewModel.searchCondition,
                            viewModel.pageNumber
                        )
                    }
                }
            })
        }

        // Each emission replaces the button's click listener, so the filter screen always opens
        // with the latest filter chain.
        viewModel.items.observe(viewLifecycleOwner) { filterChain ->
            binding.button.setOnClickListener {
                tracker.logUserAction("StylingList", "CommitmentSearch")

                transitionManager.showColorPicker(
                    FilterListFragment.FragmentParams(
                        filteringItemList = filterChain,
                        ui = FilterListFragment.FragmentParams.UiComponent(
                            navigationBackIcon = R.drawable.ic_close,
                            title = R.string.search_filtering,
                            buttonText = R.string.filter_label_submit
                        ),
                        analytics = FilterListFragment.FragmentParams.AnalyticsItem(
                            gaCategoryName = "StylingDrilldown",
                            screen = AppScreen.STYLING_DRILLDOWN
                        )
                    )
                )
            }
        }

        // A true loading value reloads with the query held in the current state. When there is no
        // state or query yet, nothing happens.
        viewModel.loading.observe(viewLifecycleOwner) {
            with(viewModel.getState().value?.query) {
                if (it && this != null) {
                    styleStylingActionCreator.loadStylings(this)
                }
            }
        }

        // The header is rebuilt from the state's count and sort type. The sort button listener is
        // rebound on each emission so that it captures that state's sort type.
        viewModel.getState().observe(viewLifecycleOwner) { state ->
            if (state != null) {
                binding.header.setModel(
                    StyleStylingRecyclerView.ListItem.HeaderItem(
                        count = state.count,
                        sortType = state.query.sortType
                    )
                )

                binding.header.sortButton.setOnClickListener {
                    sortPopupWindow.showSortPopup(state.query.sortType, binding.header.root)
                }
            }
        }

        // The error is cleared after it is shown, so the LiveData does not deliver it again when
        // the observer is attached once more. A null errorMessage shows an empty snackbar.
        viewModel.error.filterNonNull().observe(viewLifecycleOwner) {
            Snackbar
                .make(requireActivity().findViewById<View>(android.R.id.content)!!, it.errorMessage(context) ?: "", Snackbar.LENGTH_SHORT)
                .show()
            styleStylingActionCreator.clearError()
        }

        viewModel.message.filterNonNull().observe(viewLifecycleOwner) {
            Snackbar
                .make(requireActivity().findViewById<View>(android.R.id.content)!!, it, Snackbar.LENGTH_SHORT)
                .show()
        }
    }

    private fun sendTrackingEvent(tracker: AnalyticsTracker, action: String, label: String) {
        tracker.logUserAction("StylingList", action, label)
    }

    /**
     * Finds the selection by the type's display string for the current context, so it needs the
     * fragment to be attached.
     */
    private fun FilteringItemResults.selectionCode(type: StyleStylingQuery.SearchType): String? =
        findSelectionCode(type.toString(requireContext()))

    private fun onNavigationClick(view: View): Unit = menuItemHandler.onReturnClicked()

    private fun onMenuItemSelected(item: MenuItem): Boolean =
        menuItemHandler.onMenuItemSelected(item)

    /**
     * スタイリングのお気に入り追加／削除イベントを送信する
     */
    private fun trackFavoriteChange(favorite: Boolean, staffStyling: StaffStyling) {
        // The favorite state prefixes the id key, which gives either "added_style_id" or
        // "deleted_style_id".
        val favoriteState = if (favorite) "added" else "deleted"

        EventTracker.logEvent(
            AnalyticsEvent.FAVORITE_STYLING.eventName,
            mapOf(
                "${favoriteState}_style_id" to staffStyling.id,
                "staff_cd" to staffStyling.staffId,
                "staff_name" to staffStyling.staffName,
                "height" to staffStyling.height,
                "brand" to staffStyling.labelName,
                "brand_cd" to staffStyling.labelCode
            )
        )
    }

    /**
     * Fields that are not mapped keep their baseQuery values, while mapped fields with no
     * selection become null. Brand and age become lists through listOfNotNull, so no selection
     * yields an empty list rather than a list containing null.
     */
    private fun updateFilterLabel(baseQuery: StyleStylingQuery, result: FilteringItemResults): StyleStylingQuery {
        return when (filterState) {
            StyleViewModel.CONDITIONS -> {
                baseQuery.copy(
                    genreCode = result.selectionCode(StyleStylingQuery.SearchType.GENRE),
                    labelCodes = listOfNotNull(result.selectionCode(StyleStylingQuery.SearchType.BRAND)),
                    heightCode = result.selectionCode(StyleStylingQuery.SearchType.HEIGHT),
                    ageCodes = listOfNotNull(result.selectionCode(StyleStylingQuery.SearchType.AGE)),
                    bodyShapeCode = result.selectionCode(StyleStylingQuery.SearchType.BODY_SHAPE),
                    stylingCategoryId = result.selectionCode(StyleStylingQuery.SearchType.THEME)
                )
            }
            // SKU mode maps color and size instead of genre, brand and age.
            StyleViewModel.SKU -> {
                baseQuery.copy(
                    heightCode = result.selectionCode(StyleStylingQuery.SearchType.HEIGHT),
                    colorCode = result.selectionCode(StyleStylingQuery.SearchType.COLOR),
                    sizeCode = result.selectionCode(StyleStylingQuery.SearchType.SIZE),
                    bodyShapeCode = result.selectionCode(StyleStylingQuery.SearchType.BODY_SHAPE),
                    stylingCategoryId = result.selectionCode(StyleStylingQuery.SearchType.THEME)
                )
            }
        }
    }

    /**
     * A range of exactly 0 to 999 clears both height bounds. Any other range sets them as given. A
     * null content also ends up in the else branch, which sets both bounds to null.
     */
    override fun onHostChanged(from: DialogHost) {
        if (from is HeightSelectDialog) {
            val range = from.content
            styleStylingActionCreator.setFilter(
                if (range?.min == 0L && range.max == 999L) {
                    viewModel.searchCondition.copy(minHeight = null, maxHeight = null)
                } else {
                    viewModel.searchCondition.copy(minHeight = range?.min, maxHeight = range?.max)
                },
                reset = false
            )
        }
    }

    companion object {
        private const val KEY_QUERY = "KEY_QUERY"
        private const val KEY_FILTER_STATE = "KEY_FILTER_STATE"

        /**
         * The query is stored as a parcelable and the filter state by its enum name, matching how
         * the lazy properties read them back.
         */
        fun newInstance(query: StyleStylingQuery?, filterState: StyleViewModel) =
            StyleStylingFragment().apply {
                arguments = bundleOf(
                    KEY_QUERY to query,
                    KEY_FILTER_STATE to filterState.name
                )
            }
    }
}
