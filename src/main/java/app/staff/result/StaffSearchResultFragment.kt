/*
 * Shows a paged list of staff search results for a query passed in the fragment's arguments, and
 * lets the user sort, retry, open a staff member, follow or unfollow, and start a refined search.
 * Dependencies are injected in onCreate, and the first fetch is scheduled there through
 * StaffSearchResultActionCreator. onViewCreated then wires the list callbacks, the sort popup and
 * the end-of-list paging, and observes StaffSearchResultViewModel. Those observers turn view-model
 * state into refetches, a header item, follow handling, dialogs and snackbars.
 * followStaffActionCreator is both a lifecycle observer and the receiver of dialog results passed
 * in through onHostChanged.
 */
package app.staff.result

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidscheduler.SchedulerPair
import app.ext.filterNonNull
import app.ext.repeatOnCreated
import app.ext.repeatOnStarted
import app.inject.AppModule
import app.inject.SearchComponent
import app.injection.AppComponent
import app.injection.MainView
import app.recycler.FavoriteDialogOps
import app.recycler.addObservers
import app.util.errorMessage
import app.util.trackScreen
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.StaffSearchBinding6
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.gateways.enums.ListSortType
import jp.ralvebex.android.dailystyling.ui.common.FollowStaffActionCreator
import jp.ralvebex.android.dailystyling.ui.common.StaffSearchRecyclerView
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.dialog.StaffUpdateLimitDialog
import jp.ralvebex.android.dailystyling.ui.search.staff.result.StaffSearchResultActionCreator
import jp.ralvebex.android.dailystyling.ui.search.staff.result.StaffSortPopupWindow
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import staffsearch.StaffSearchConditionsQuery

class StaffSearchResultFragment :
    Fragment(R.layout.fragment_staff_search_result),
    DialogHost.DialogHostListener,
    FavoriteDialogOps {

    @Inject
    lateinit var schedulers: SchedulerPair

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var resultActionCreator: StaffSearchResultActionCreator

    @Inject
    lateinit var followStaffActionCreator: FollowStaffActionCreator

    @Inject
    lateinit var factory: StaffSearchResultViewModel.Factory

    @Inject
    lateinit var tracker: AnalyticsTracker

    private val binding by dataBinding<StaffSearchBinding6>()
    /**
     * Reads the query that newInstance stores under "KEY_QUERY". If there are no arguments or no
     * parcelable under that key, it falls back to StaffSearchConditionsQuery.empty().
     */
    private val query: StaffSearchConditionsQuery by lazy {
        arguments?.let {
            BundleCompat.getParcelable(it, "KEY_QUERY", StaffSearchConditionsQuery::class.java)
        } ?: StaffSearchConditionsQuery.empty()
    }

    /**
     * Lazy so that it is first built after onCreate has injected factory. Touching it earlier
     * would throw, because factory is lateinit.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, factory)[StaffSearchResultViewModel::class.java]
    }

    /**
     * Offers only NEWER and DAILY_SALES. Picking the order that viewModel.sortOrder already holds
     * does nothing, so no event is logged and no refetch happens.
     */
    private val sortPopupWindow: StaffSortPopupWindow by lazy {
        StaffSortPopupWindow(
            context,
            listOf(ListSortType.NEWER, ListSortType.DAILY_SALES)
        ) { sort ->
            if (sort != viewModel.sortOrder) {
                tracker.logUserAction("StaffList", "Sort", sort.galabel)
                resultActionCreator.changeOrder(sort)
            }
        }
    }

    /**
     * Passes the new dialog host to applyFollowStaff together with the follow action creator, so
     * follow actions started from dialogs are handled by the same creator as list clicks.
     */
    override fun onHostChanged(from: DialogHost) {
        applyFollowStaff(from, followStaffActionCreator)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that every lateinit field is set before creation
        // continues. The AppModule receives this fragment's hashCode, the same value later passed
        // to showItemImages.
        SearchComponent.builder()
            .appComponent(AppComponent[context])
            .appModule(AppModule(hashCode()))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        // The initial fetch passes only the argument query and no explicit order.
        repeatOnCreated { resultActionCreator.fetchStaffs(query = query) }

        // Registers the follow creator so it follows this fragment's lifecycle rather than the
        // view's.
        lifecycle.addObservers(followStaffActionCreator)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs the screen view again.
        tracker.sendScreenView("STAFF_LIST")
        trackScreen(AppScreen.STAFF_LIST)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.setNavigationOnClickListener {
            transitionManager.showStaffStyling()
        }
        binding.staffSearchList.onClickSort = { view ->
            sortPopupWindow.showSortPopup(
                viewModel.sortOrder,
                view
            )
        }
        // Retry refetches with the argument query and the current sort order. Paging and reload
        // use viewModel.emptyState instead.
        binding.staffSearchList.onClickRetry = {
            repeatOnStarted { resultActionCreator.fetchStaffs(query = query, orderBy = viewModel.sortOrder) }
        }
        binding.staffSearchList.onClickItem = { staff ->
            tracker.logUserAction("StaffList", "Staff", staff.staffId)
            transitionManager.showCoupon(staff.staffId)
        }
        // Pages in more results when the last attached row is the adapter's last item. For
        // example, with 20 items count is 19, and once the last child's holder reports position 19
        // while hasNextPage is true, a fetch for currentPage is started.
        binding.staffSearchList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // If there is no adapter, count is null and never equals a position. With no
                // children, getChildAt(-1) returns null, so holder is null and nothing loads.
                val count = recyclerView.adapter?.itemCount?.minus(1)
                val holder = recyclerView.getChildAt(
                    recyclerView.childCount - 1
                )?.let { recyclerView.getChildViewHolder(it) }
                holder?.let {
                    val last = it.adapterPosition
                    if (count == last && viewModel.hasNextPage) {
                        // load nextPage
                        val currentPage = viewModel.currentPage
                        repeatOnStarted {
                            resultActionCreator.fetchStaffs(
                                page = currentPage,
                                query = viewModel.emptyState,
                                orderBy = viewModel.sortOrder
                            )
                        }
                    }
                }
            }
        })
        binding.searchButton.setOnClickListener {
            tracker.logUserAction("StaffList", "CommitmentSearch")
            transitionManager.showItemImages(viewModel.emptyState, hashCode())
        }
        // A true value asks for a reload. The query and sort order are read when the value
        // arrives, not when the fetch runs.
        viewModel.loading.observe(viewLifecycleOwner) { needReload ->
            val query = viewModel.emptyState
            val sortOrder = viewModel.sortOrder
            if (needReload) {
                repeatOnStarted {
                    resultActionCreator.fetchStaffs(query = query, orderBy = sortOrder)
                }
            }
        }
        // Each results emission rebuilds the header with the count and order. It also re-sets the
        // search bar button to open the sort popup anchored on the bar.
        viewModel.results.observe(viewLifecycleOwner) { staffResultState ->
            binding.includedSearchBar.item =
                StaffSearchRecyclerView.Item.HeaderItem(
                    count = staffResultState.count,
                    showFilter = true,
                    orderBy = staffResultState.orderBy
                )
            binding.includedSearchBar.searchButton.setOnClickListener {
                sortPopupWindow.showSortPopup(
                    viewModel.sortOrder,
                    binding.includedSearchBar.root
                )
            }

            // Reassigned on every emission so the handler sees the latest premium and sign-in
            // flags. A premium member who is not yet following follows, and one who is following
            // unfollows. A non-premium user gets ConfirmLoginDialog whatever the registered state.
            binding.staffSearchList.onClickFollowButton = { staff, registered ->
                if (staffResultState.isPremiumMember && !registered) {
                    tracker.logUserAction("StaffList", "Follow", "Add")
                    followStaffActionCreator.follow(
                        true,
                        staffResultState.isSignedIn,
                        staff = staff
                    )
                } else if (staffResultState.isPremiumMember && registered) {
                    tracker.logUserAction("StaffList", "Follow", "Delete")
                    followStaffActionCreator.follow(false, staff = staff)
                } else {
                    ConfirmLoginDialog.show(childFragmentManager)
                }
            }
        }
        // A non-null value carries the staff member whose update hit a limit. The limit dialog is
        // shown for them, then the list reloads.
        viewModel.items
            .filterNonNull()
            .observe(viewLifecycleOwner) { staffLoadError ->
                StaffUpdateLimitDialog.show(childFragmentManager, staffLoadError.staff)
                resultActionCreator.reload()
            }
        // Errors appear as a short snackbar on the activity's content view, with empty text if
        // errorMessage gives null, and then the list reloads.
        viewModel.error
            .filterNonNull()
            .observe(viewLifecycleOwner) { throwable ->
                Snackbar
                    .make(
                        requireActivity().findViewById<View>(android.R.id.content)!!,
                        throwable.errorMessage(context).orEmpty(),
                        Snackbar.LENGTH_SHORT
                    )
                    .show()
                resultActionCreator.reload()
            }

        // Null statuses are skipped. messageResId is passed as a string resource for the snackbar
        // text.
        viewModel.favoriteStatuses.observe(viewLifecycleOwner) {
            it?.let { status ->
                val formatValue = status.messageResId
                Snackbar
                    .make(
                        requireActivity().findViewById<View>(android.R.id.content)!!,
                        formatValue,
                        Snackbar.LENGTH_SHORT
                    )
                    .show()
            }
        }
    }

    companion object {
        /**
         * Builds the fragment with the query stored under "KEY_QUERY", the key the lazy query
         * property reads.
         */
        fun newInstance(query: StaffSearchConditionsQuery) =
            StaffSearchResultFragment().apply {
                arguments = bundleOf(
                    "KEY_QUERY" to query
                )
            }
    }
}
