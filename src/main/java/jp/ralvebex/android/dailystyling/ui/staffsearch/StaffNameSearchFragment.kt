/*
 * Runs the staff name search screen: after dependency injection it binds a view model to the
 * layout and turns search submits, retry taps and scrolling to the end of the list into
 * searchStaffs calls on the use case, each launched through repeatOnStarted. Results come back as
 * LiveData on the view model: followingError and state each show a dialog or Snackbar and then
 * call refresh, while favoriteStatus only shows a Snackbar. Follow taps read the view model's
 * current state to choose between following, unfollowing and a login prompt. Injection in onCreate
 * must finish before any injected field or the lazy view model is used.
 */
package jp.ralvebex.android.dailystyling.ui.staffsearch

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import app.databinding.StaffSearchBinding2
import app.injection.AppComponent
import app.injection.AppNavigator
import androidscheduler.SchedulerPair
import app.ext.filterNonNull
import app.ext.repeatOnStarted
import app.recycler.FavoriteDialogOps
import app.recycler.addObservers
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.FollowStaffActionCreator
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.dialog.StaffUpdateLimitDialog
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import jp.ralvebex.android.dailystyling.ui.util.hideKeyboard
import jp.ralvebex.android.dailystyling.ui.util.showKeyboard
import javax.inject.Inject
import staffsearchinject.StaffSearchModule
import app.util.errorMessage
import app.util.trackScreen

/***
 * スタッフ検索画面
 */
class StaffNameSearchFragment : Fragment(R.layout.fragment_staff_name_staff_search),
    DialogHost.Listener, FavoriteDialogOps {
    /**
     * Created on first access, which comes in onViewCreated, after onCreate has injected factory;
     * reading it earlier would fail because factory is still unset.
     */
    private val viewModel: StaffSearchViewModel by lazy {
        ViewModelProvider(this, factory)[StaffSearchViewModel::class.java]
    }
    private val binding: StaffSearchBinding2 by dataBinding()

    @Inject
    lateinit var actionCreator: StaffSearchUseCase

    @Inject
    lateinit var factory: StaffSearchViewModel.StaffSearchViewModelFactory

    @Inject
    lateinit var transitionManager: AppNavigator

    @Inject
    lateinit var followStaffActionCreator: FollowStaffActionCreator

    @Inject
    lateinit var eventSink: SchedulerPair

    @Inject
    lateinit var tracker: AnalyticsTracker

    private fun onNavigationClick(v: View) {
        transitionManager.showStaffStyling()
    }

    /**
     * The keyboard is shown on the view that holds focus inside the search view and hidden when
     * focus leaves it, and isSelected follows focus so the search view's selected state matches.
     */
    private fun onQueryFocusChanged(searchView: SearchView, v: View, hasFocus: Boolean) {
        if (hasFocus) {
            showKeyboard(v.findFocus())
        } else {
            hideKeyboard()
        }
        searchView.isSelected = hasFocus
    }

    /**
     * Runs when a dialog's host changes and hands that host to applyFollowStaff along with the
     * follow action creator.
     */
    override fun onHostChanged(from: DialogHost) {
        applyFollowStaff(from, followStaffActionCreator)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that every lateinit field is set before any
        // later lifecycle callback or listener reads it.
        StaffSearchComponent.builder()
            .appComponent(AppComponent[context])
            .module(StaffSearchModule(this))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        // The follow action creator is added as a lifecycle observer; this needs the injected
        // instance, so it must come after inject.
        lifecycle.addObservers(followStaffActionCreator)
    }

    override fun onResume() {
        super.onResume()
        // Both trackers record the screen view on every resume, including a return from another
        // screen.
        tracker.sendScreenView("STAFF_NAME_SEARCH")
        trackScreen(AppScreen.STAFF_NAME_SEARCH)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            setViewModel(this@StaffNameSearchFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
            toolbar.setNavigationOnClickListener(::onNavigationClick)
            searchView.run {
                // The query field takes focus only when no results are shown: a null state or a
                // count of 0 gives 0 < 1, so it focuses; with a count of 5 it does not, and
                // returning to results does not raise the keyboard.
                if ((this@StaffNameSearchFragment.viewModel.currentState?.count ?: 0L) < 1L) requestFocus()
                setOnQueryTextFocusChangeListener { v, hasFocus ->
                    onQueryFocusChanged(searchView, v, hasFocus)
                }
                setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextChange(newText: String): Boolean {
                        // Returning false leaves the text change to the default handling, so no
                        // search runs while the user types.
                        return false
                    }

                    override fun onQueryTextSubmit(query: String): Boolean {
                        tracker.logUserAction("StaffNameSearch", "Search")
                        // A blank query such as "   " trims to empty, so false is returned and
                        // nothing is searched. Otherwise the field loses focus, which hides the
                        // keyboard through the focus listener, and the trimmed text is searched.
                        return query.trim().isNotEmpty().also {
                            if (it) {
                                clearFocus()
                                repeatOnStarted {
                                    actionCreator.searchStaffs(query.trim())
                                }
                            }
                        }
                    }
                })
            }
            recyclerView.run {
                // Retry searches again with the query kept in the view model, without reading the
                // search field.
                onClickRetry = {
                    repeatOnStarted {
                        actionCreator.searchStaffs(this@StaffNameSearchFragment.viewModel.query)
                    }
                }
                onClickItem = {
                    tracker.logUserAction("StaffNameSearch", "Staff", it.staffId)

                    transitionManager.showCoupon(it.staffId)
                }
                // Nothing happens if currentState is null. When isMaxFollowReached is false, the
                // login dialog is shown whatever isFav is. When it is true, isFav set means
                // removal with false, and isFav unset means adding with true plus
                // isFollowingAllowed.
                onClickFollowButton = { staff, isFav ->
                    this@StaffNameSearchFragment.viewModel.currentState?.run {
                        when {
                            isMaxFollowReached && !isFav -> {
                                tracker.logUserAction(
                                    "StaffNameSearch",
                                    "Follow",
                                    "Add"
                                )
                                // お気に入り登録
                                followStaffActionCreator.follow(
                                    true,
                                    isFollowingAllowed,
                                    staff = staff
                                )
                            }
                            isMaxFollowReached && isFav -> {
                                tracker.logUserAction(
                                    "StaffNameSearch",
                                    "Follow",
                                    "Delete"
                                )
                                // お気に入り削除
                                followStaffActionCreator.follow(
                                    false,
                                    staff = staff
                                )
                            }
                            else -> ConfirmLoginDialog.show(childFragmentManager)
                        }
                    }
                }
                val listener = object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Without an adapter, lastPosition is null and never equals the adapter
                        // position, so no page is loaded. With an empty adapter it is -1.
                        recyclerView.adapter?.itemCount?.minus(1)
                            .also { lastPosition ->
                                // 最後に表示されている子ビューの位置が末尾なら次のページを読み込む
                                recyclerView.getChildAt(recyclerView.childCount - 1)?.let { recyclerView.getChildViewHolder(it) }
                                    ?.adapterPosition
                                    ?.also { current ->
                                        if ((lastPosition == current) &&
                                            this@StaffNameSearchFragment.viewModel.hasMorePages
                                        ) {
                                            // The next page is requested only when the last
                                            // attached child's adapter position equals
                                            // lastPosition, for example 19 of 20, and more pages
                                            // remain. The query kept in the view model is used.
                                            this@StaffNameSearchFragment.viewModel.nextPage.let { nextPage ->
                                                repeatOnStarted {
                                                    // nextPage is read when the scroll happens, but the
                                                    // query is read when the block runs.
                                                    actionCreator.searchStaffs(
                                                        this@StaffNameSearchFragment.viewModel.query,
                                                        nextPage
                                                    )
                                                }
                                            }
                                        }
                                    }
                            }
                    }
                }
                addOnScrollListener(listener)
            }
        }

        // Each non-null following error opens the update limit dialog for the staff it carries and
        // then refreshes through the use case.
        viewModel.followingError.filterNonNull().observe(viewLifecycleOwner) {
            StaffUpdateLimitDialog.show(childFragmentManager, it.staff)

            actionCreator.refresh()
        }

        // Each non-null state value is shown as a short Snackbar on the activity's content view.
        // If errorMessage returns null, the text is empty. After that the use case refreshes.
        viewModel.state.filterNonNull().observe(viewLifecycleOwner) {
            Snackbar.make(
                requireActivity().findViewById<View>(android.R.id.content)!!,
                it.errorMessage(context) ?: "",
                Snackbar.LENGTH_SHORT
            )
                .show()

            actionCreator.refresh()
        }

        // Null statuses are skipped. A status only shows its message resource in a Snackbar and,
        // unlike the two observers above, triggers no refresh.
        viewModel.favoriteStatus.observe(viewLifecycleOwner) {
            it?.let { status ->
                Snackbar.make(
                    requireActivity().findViewById<View>(android.R.id.content)!!,
                    status.messageResId,
                    Snackbar.LENGTH_SHORT
                )
                    .show()
            }
        }
    }
}
