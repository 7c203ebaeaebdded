/*
 * Shows a paged question-and-answer list and turns user taps into action-creator calls, most of
 * which end by reloading the list. onCreate builds the injection component, then registers the
 * action creators and store as lifecycle observers. onActivityCreated subscribes to the store's
 * state stream, binding each view model, raising snackbars and the follow-limit dialog.
 * onViewCreated wires toolbar, list and button callbacks. Arguments must hold the transition
 * parameters before onCreate, because they are read lazily while building the component, and the
 * subscription made in onActivityCreated is disposed in onDestroyView.
 */
package app.itemlist

import android.os.Bundle
import android.view.View
import androidscheduler.SchedulerPair
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.injection.AppComponent
import app.injection.MainView
import app.qa.answer.FilterUiModel
import app.recycler.FavoriteDialogOps
import app.recycler.NavMenuHandler
import app.recycler.addObservers
import app.recycler.setOnClickListenerWithDebounce
import app.util.trackScreen
import account.AccountSession
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.QAListBinding2
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.FollowStaffActionCreator
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.dialog.ImageDialog
import jp.ralvebex.android.dailystyling.ui.dialog.StaffUpdateLimitDialog
import jp.ralvebex.android.dailystyling.ui.qa.list.QAListActionCreator
import jp.ralvebex.android.dailystyling.ui.qa.list.QAListStore
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import jp.ralvebex.android.dailystyling.ui.util.trackBrandScreen
import qadetail.QaDetailTransitionParams

/**
 * The injected fields are lateinit, so they can be read only after the injection in onCreate has
 * run.
 */
class QAListFragment : Fragment(R.layout.fragment_qa_list), DialogHost.DialogHostListener, FavoriteDialogOps {
    @Inject
    lateinit var actionCreator: QAListActionCreator

    @Inject
    lateinit var menuItemHandler: NavMenuHandler

    @Inject
    lateinit var accountRepository: AccountSession

    @Inject
    lateinit var schedulers: SchedulerPair

    @Inject
    lateinit var followStaffActionCreator: FollowStaffActionCreator

    @Inject
    lateinit var store: QAListStore

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var transitionManager: MainView

    private val binding by dataBinding<QAListBinding2>()
    /**
     * Read once from the arguments set by newInstance; requireNotNull throws if the parcelable is
     * absent, so the fragment cannot start without it.
     */
    private val transitionParams: QAListTransitionParams by lazy {
        requireNotNull(
            BundleCompat.getParcelable(
                requireArguments(),
                BUNDLE_KEY_TRANSITION_PARAMS,
                QAListTransitionParams::class.java,
            )
        )
    }
    /**
     * The item code, passed on as the key when the question button opens the next screen.
     */
    private val transitionKey: String by lazy { transitionParams.itemCode }
    /**
     * Built on first use, which comes after injection, because its callback reads tracker and
     * actionCreator; choosing an order logs it, stores the new sort query and reloads.
     */
    private val sortDialog: SortOrderPopup by lazy {
        SortOrderPopup(context) {
            tracker.logUserAction("QaList", "Sort", it.gaLabel)
            actionCreator.updateSortQuery(it)
            refreshQaList()
        }
    }

    // Shows the login prompt instead of running the action when no account is signed in.
    private fun runIfLoggedIn(function: () -> Unit) {
        if (!accountRepository.hasAccount()) {
            ConfirmLoginDialog.show(childFragmentManager)
            return
        }
        function()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate and before any injected field is read; the
        // component receives this fragment and its parameters through FragmentTransition.
        QAListComponent.builder()
            .appComponent(AppComponent.from(activity))
            .fragmentTransition(FragmentTransition(this, transitionParams))
            .build()
            .inject(this)

        // Registers the first load with the action creator, which decides when to run it.
        actionCreator.setExecuteOnCreate {
            refreshQaList()
        }
        // Attaching these to the fragment lifecycle lets each react to lifecycle events without
        // calls from this class.
        lifecycle.addObservers(
            actionCreator,
            followStaffActionCreator,
            store,
        )

        super.onCreate(savedInstanceState)
    }

    /**
     * Loads with the current query and the store's next page, so the same call serves the first
     * load, paging, retries and re-sorting.
     */
    private fun refreshQaList() {
        actionCreator.loadQuestions(store.state.query, store.state.nextPage)
    }

    private fun onStoreChanged() {
        // Snackbars are attached to the activity's content view rather than to this fragment's
        // layout.
        val rootView = requireActivity().findViewById<View>(android.R.id.content)!!
        // With no pending message this returns early, so hideSnackBar runs only after a
        // snackbar has actually been shown.
        val message = store.state.getSnackbarMessage(requireContext()) ?: return
        Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT).show()
        actionCreator.hideSnackBar()
    }

    override fun onHostChanged(from: DialogHost) {
        applyFollowStaff(from, followStaffActionCreator)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Each emission first goes through onStoreChanged for the snackbar, then updates the
        // binding, screen tracking and the limit dialog; the disposable is kept so onDestroyView
        // can end the subscription.
        disposable = store.stateObservable
            .observeOn(schedulers.backgroundScheduler)
            .doOnNext { onStoreChanged() }
            .subscribeBy { viewModel ->
                binding.viewModel = viewModel

                // Screen tracking runs on every state emission, using the brand code from the
                // current view model.
                trackBrandScreen(
                    tracker = tracker,
                    screen = AppScreen.QA_LIST,
                    brandCode = viewModel.brandCode,
                )

                // The dialog appears once per error, because clearError is sent
                // right after showing it.
                viewModel.followingCountMaximumError?.let {
                    StaffUpdateLimitDialog.show(childFragmentManager, it.staff)
                    actionCreator.clearError()
                }
            }
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds to the view lifecycle so bound data stops updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.apply {
            setNavigationOnClickListener {
                menuItemHandler.onReturnClicked()
            }
            setOnMenuItemClickListener {
                menuItemHandler.onMenuItemSelected(it)
            }
        }
        binding.qaList.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Loads the next page once the last item has been scrolled into view.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Index of the last adapter item, or null when no adapter is set; with 20
                    // items this is 19.
                    val itemCount = recyclerView.adapter?.let { it.itemCount - 1 }
                    // The view holder of the last child currently laid out, or null when the list
                    // has no children.
                    val viewHolder = recyclerView.getChildAt(recyclerView.childCount - 1)?.let { recyclerView.getChildViewHolder(it) }
                    viewHolder?.let { holder ->
                        val position = holder.adapterPosition
                        // With 20 items, a load starts when the last visible holder sits at
                        // position 19 and the store reports another page.
                        if (itemCount != null && itemCount == position && store.state.hasNextPage) {
                            refreshQaList()
                        }
                    }
                }
            })
            onClickRetry = {
                refreshQaList()
            }
            onClickImage = {
                tracker.logUserAction("QaList", "Tap", "AnswerImage")
                ImageDialog.show(it, childFragmentManager)
            }
            setOnClickUserInfoArea { staffCode ->
                tracker.logUserAction("QaList", "Staff")
                transitionManager.showCoupon(staffCode)
            }
            // The follow flag is inverted, so a tap follows an unfollowed staff member and
            // unfollows a followed one; the logged label is "Delete" on unfollow, otherwise the
            // staff id.
            onClickFollowStaff = { staff, isFollowing ->
                runIfLoggedIn {
                    if (isFollowing) {
                        tracker.logUserAction("QaList", "Follow", "Delete")
                    } else {
                        tracker.logUserAction("QaList", "Follow", staff.staffId)
                    }
                    followStaffActionCreator.follow(!isFollowing, staff = staff)
                }
            }
            setOnClickHelpful { answer ->
                runIfLoggedIn {
                    tracker.logUserAction("QaList", "Useful", "Add")
                    // Passes the answer's current flag so the action creator can toggle it;
                    // requireNotNull throws if the signed-in account lacks a member number.
                    actionCreator.toggleFavorite(
                        answer.isFlagged,
                        answer.id,
                        requireNotNull(accountRepository.getAccount()?.gaMemberNo),
                    )
                }
            }
            // The spinner position is mapped to a filter and the list is reloaded from the store's
            // state.
            setOnClickSortSpinner {
                actionCreator.updateSortQuery(FilterUiModel.fromPosition(it))
                refreshQaList()
            }
            setOnClickShowAll {
                tracker.logUserAction("QaList", "AllAnswer")
                // Builds the detail parameters from the tapped value plus the item and brand codes
                // in the current store state.
                transitionManager.showProfileCard(
                    QaDetailTransitionParams(it.toString(), store.state.itemDpo, store.state.brandCode),
                )
            }
            setOnClickOpenSortSpinner {
                tracker.logUserAction("QaList", "Drilldown")
                // Opens the lazily created popup with the current sort type preselected.
                sortDialog.show(store.state.sortType, it)
            }
        }
        // Debounced, so rapid repeated taps do not open the question screen more than once.
        binding.buttonQuestion.setOnClickListenerWithDebounce {
            runIfLoggedIn {
                tracker.logUserAction("QaList", "Question")
                transitionManager.showUserProfile(transitionKey)
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        tracker.sendScreenView(AppScreen.QA_LIST.screenName)
        trackScreen(AppScreen.QA_LIST)
    }

    override fun onDestroyView() {
        // Stops the state subscription started in onActivityCreated so no further emissions touch
        // the binding.
        disposable.dispose()
        super.onDestroyView()
    }

    companion object {
        private const val BUNDLE_KEY_TRANSITION_PARAMS = "BUNDLE_KEY_TRANSITION_PARAMS"

        /**
         * Callers create the fragment here so the transition parameters are in its arguments
         * before onCreate reads them.
         */
        fun newInstance(transitionParams: QAListTransitionParams) = QAListFragment().apply {
            arguments = bundleOf(
                BUNDLE_KEY_TRANSITION_PARAMS to transitionParams
            )
        }
    }

    /**
     * Assigned in onActivityCreated; onDestroyView would throw if it ran before that assignment.
     */
    private lateinit var disposable: Disposable
}
