/*
 * Shows a question's answer list, sending the recycler's click and scroll callbacks to the action
 * creator and redrawing the binding from each state the store emits. onCreate builds the injection
 * component from the transition params in the arguments, so injection has to run before
 * super.onCreate and before any injected field is used. The subscription made in onActivityCreated
 * is disposed in onDestroyView. Paging, sorting and the official-staff filter all go through
 * fetchAnswers, with values read from store.state at the moment of the call.
 */
package qadetail

import account.AccountSession
import android.os.Bundle
import android.view.View
import androidscheduler.SchedulerPair
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.qa.answer.FilterUiModel
import com.google.android.material.snackbar.Snackbar
import app.databinding.AbstractQaDetailBinding
import app.injection.AppComponent
import app.injection.MainView
import io.reactivex.disposables.Disposable
import app.itemlist.SortOrderPopup
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.FollowStaffActionCreator
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost.DialogHostListener
import jp.ralvebex.android.dailystyling.ui.dialog.ImageDialog
import jp.ralvebex.android.dailystyling.ui.dialog.StaffUpdateLimitDialog
import jp.ralvebex.android.dailystyling.ui.qadetail.QaDetailActionCreator
import jp.ralvebex.android.dailystyling.ui.qadetail.QaDetailStore
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import jp.ralvebex.android.dailystyling.ui.util.trackBrandScreen
import kotlin.properties.Delegates
import app.recycler.FavoriteDialogOps
import app.recycler.LifecycleObservers
import app.recycler.NavMenuHandler

internal class QaDetailFragment : Fragment(R.layout.fragment_qa_detail), DialogHostListener, FavoriteDialogOps {

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var mySchedulers: SchedulerPair

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var actionCreator: QaDetailActionCreator

    @Inject
    lateinit var followStaffActionCreator: FollowStaffActionCreator

    @Inject
    lateinit var store: QaDetailStore

    @Inject
    lateinit var menuItemHandler: NavMenuHandler

    @Inject
    lateinit var accountRepository: AccountSession

    private val binding: AbstractQaDetailBinding by dataBinding()

    /**
     * Delegates.notNull throws IllegalStateException if read before onActivityCreated assigns it,
     * so onDestroyView depends on that callback having run.
     */
    private var disposable: Disposable by Delegates.notNull()

    /**
     * Reads the params that newInstance puts in the arguments; requireNotNull throws if the
     * fragment was built without them. The first read happens inside onCreate, while the injection
     * key is built.
     */
    private val transitionParams: QaDetailTransitionParams by lazy {
        requireNotNull(
            BundleCompat.getParcelable(
                requireArguments(),
                KEY_TRANSITION_PARAMS,
                QaDetailTransitionParams::class.java
            )
        )
    }

    /**
     * Lazy, so the popup is only built when first shown, once a context exists. The chosen option
     * is applied to the query first, and then a page is fetched with the nextPage that the store
     * holds at that point.
     */
    private val sortSpinner by lazy {
        SortOrderPopup(context) { sortOption ->
            tracker.logUserAction("JalmeRa", "Sort", sortOption.gaLabel)
            actionCreator.applyQuery(sortOption)
            loadNextPage()
        }
    }

    override fun onHostChanged(from: DialogHost) = applyFollowStaff(from, followStaffActionCreator)

    /**
     * Without an account, this shows the login dialog and drops the action; nothing re-runs it
     * after login.
     */
    private fun runIfLoggedIn(predicate: () -> Unit) {
        if (!accountRepository.hasAccount()) {
            ConfirmLoginDialog.show(childFragmentManager)
            return
        }
        predicate()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // For each emitted state the snackbar check runs first, in doOnNext, and then the binding
        // gets the state. A follow-limit error shows its dialog and is cleared right away through
        // clearError.
        disposable = store.stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .doOnNext { showSnackbar() }
            .subscribe { state ->
                binding.viewModel = state
                state.followingCountMaximumError?.let { error ->
                    StaffUpdateLimitDialog.show(childFragmentManager, error.staff)
                    actionCreator.clearError()
                }
            }
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        QaDetailComponent.builder()
            .appComponent(AppComponent.from(context))
            .key(QaDetailKey(this, transitionParams))
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)

        // When the create callback runs, it fetches with no page argument and uses the query and
        // filter that the store holds at that time.
        actionCreator.setOnCreateCallback {
            val state = store.state
            actionCreator.fetchAnswers(state.query, state.isOfficialFilter)
        }

        // Registered after injection, because the store and both action creators exist only once
        // inject has run.
        LifecycleObservers.addObservers(lifecycle, store, actionCreator, followStaffActionCreator)
    }

    override fun onDestroyView() {
        disposable.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen with the brand code on every resume, not only the first time the screen
        // opens.
        trackBrandScreen(tracker, AppScreen.QA_DETAIL, transitionParams.brandCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner

        binding.toolbar2.apply {
            setNavigationOnClickListener { menuItemHandler.onReturnClicked() }
            setOnMenuItemClickListener { menuItemHandler.onMenuItemSelected(it) }
        }

        binding.recyclerView2.apply {
            // Loads the next page once the last item of the list is shown
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Null when no adapter is set. For example, with 20 items lastIndex is 19, and
                    // a fetch starts only when the last attached child sits at adapter position 19
                    // and canLoadMore is true.
                    val lastIndex = recyclerView.adapter?.itemCount?.minus(1)
                    // Returns early when the list has no attached children.
                    val lastChild = recyclerView.getChildAt(recyclerView.childCount - 1) ?: return
                    val viewHolder = recyclerView.getChildViewHolder(lastChild)

                    viewHolder?.let {
                        if (lastIndex != null && lastIndex == it.adapterPosition && store.state.canLoadMore) {
                            loadNextPage()
                        }
                    }
                }
            })

            onClickRetry = {
                loadNextPage()
            }

            setOnClickSortSpinner { index ->
                actionCreator.applyQuery(FilterUiModel.fromPosition(index))
                loadNextPage()
            }

            setOnClickUserInfoArea { account ->
                tracker.logUserAction("JalmeRa", "Staff")
                transitionManager.showCoupon(account)
            }

            onClickImage = { url ->
                tracker.logUserAction("JalmeRa", "Tap", "AnswerImage")
                ImageDialog.show(url, childFragmentManager)
            }

            onClickFollowStaff = { account, isFollow ->
                runIfLoggedIn {
                    // The label is "Delete" when the staff member is already followed and the
                    // staff id otherwise; follow gets the opposite of isFollow.
                    tracker.logUserAction(
                        "JalmeRa",
                        "Follow",
                        if (isFollow) "Delete" else account.staffId
                    )
                    followStaffActionCreator.follow(added = !isFollow, staff = account)
                }
            }

            setOnClickHelpful { answer ->
                tracker.logUserAction("JalmeRa", "Useful", "Add")
                runIfLoggedIn {
                    val account = requireNotNull(accountRepository.getAccount())
                    // A missing gaMemberNo is passed on as an empty string.
                    actionCreator.submitHelpful(answer.isFlagged, answer.id, account.gaMemberNo.orEmpty())
                }
            }

            setOnClickOpenSortSpinner { anchor ->
                tracker.logUserAction("JalmeRa", "Drilldown")
                sortSpinner.show(store.state.sortType, anchor)
            }

            setOnClickSwitch {
                // The label describes the new setting: "Off" when the filter is on now and is
                // about to be switched off.
                if (store.state.isOfficialFilter) {
                    tracker.logUserAction("JalmeRa", "StaffFilter", "Off")
                } else {
                    tracker.logUserAction("JalmeRa", "StaffFilter", "On")
                }

                actionCreator.updateOfficialFilter(!store.state.isOfficialFilter)
                // Reads the state again after the update, so the fetch uses the new filter value;
                // no page is passed.
                val state = store.state
                actionCreator.fetchAnswers(state.query, state.isOfficialFilter)
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    private fun loadNextPage() {
        val state = store.state
        actionCreator.fetchAnswers(state.query, state.isOfficialFilter, state.nextPage)
    }

    private fun showSnackbar() {
        // The snackbar attaches to the activity's content view, not to this fragment's view.
        val view = requireActivity().findViewById<View>(android.R.id.content)!!
        // Returns without showing anything when the state has no message; clearListError runs only
        // after a snackbar has been shown.
        val message = store.state.getMessage(requireContext()) ?: return
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
        actionCreator.clearListError()
    }

    companion object Factory {

        /**
         * Key shared by newInstance, which writes the params, and transitionParams, which reads
         * them back.
         */
        private const val KEY_TRANSITION_PARAMS = "KEY_TRANSITION_PARAMS"

        fun newInstance(params: QaDetailTransitionParams): QaDetailFragment =
            QaDetailFragment().apply {
                arguments = bundleOf(KEY_TRANSITION_PARAMS to params)
            }
    }
}
