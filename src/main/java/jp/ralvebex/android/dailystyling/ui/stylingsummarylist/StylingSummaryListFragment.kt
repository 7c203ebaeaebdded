/*
 * Shows a paged list of styling summaries, optionally filtered by the staff, genre or tag passed
 * in its arguments. onCreate injects the fields, gives the action creator a block that loads the
 * first page when its onCreate runs, and registers it with the lifecycle. Later pages are
 * requested from the scroll listener, using the paging state the view model publishes. Favorite
 * taps go through FavoriteActionProcessor for signed-in users and open a login dialog otherwise.
 * Summary taps open the summary through the navigator.
 */
package jp.ralvebex.android.dailystyling.ui.stylingsummarylist

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ext.repeatOnStarted
import app.recycler.LifecycleObservers
import app.recycler.NavMenuHandler
import app.stylingsummary.injection.StylingSummaryListFragmentModule
import app.styling.StylingSummaryDpo
import app.util.trackScreen
import account.AccountSession
import app.injection.AppComponent
import app.injection.AppNavigator
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.databinding.FragmentStylingSummaryListBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteParams
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.util.showSnackbar
import jp.ralvebex.android.dailystyling.ui.util.viewBinding

class StylingSummaryListFragment : Fragment(R.layout.fragment_styling_summary_list) {

    @Inject
    lateinit var transitionManager: AppNavigator

    @Inject
    lateinit var menuItemHandler: NavMenuHandler

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var actionCreator: StylingSummaryListActionCreator

    @Inject
    lateinit var favoriteActionCreator: FavoriteActionProcessor

    @Inject
    lateinit var accountRepository: AccountSession

    @Inject
    lateinit var factory: StylingSummaryListViewModel.ViewModelFactory

    private val binding by viewBinding<FragmentStylingSummaryListBinding>()

    // Last loaded page and whether a next page exists
    private var pagingState: Pair<Int, Boolean>? = null

    /**
     * Lazy because factory exists only after injection. The first use is in onViewCreated.
     */
    private val viewModel: StylingSummaryListViewModel by lazy {
        ViewModelProvider(this, factory)[StylingSummaryListViewModel::class.java]
    }

    /**
     * Null when the fragment has no arguments or the key is absent. The null is passed unchanged
     * to loadPage.
     */
    private val staffId: String? by lazy {
        arguments?.getString("KEY_STAFF_ID")
    }

    private val genreCode: String? by lazy {
        arguments?.getString("KEY_GENRE_CODE")
    }

    private val tagName: String? by lazy {
        arguments?.getString("KEY_TAG")
    }

    /**
     * Injection has to come first because the next lines use actionCreator. The load block is set
     * before the creator is handed to addObservers, so it is already in place when the creator's
     * onCreate runs. The block loads page 1, the default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // インジェクション
        StylingSummaryListComponentFactory.builder()
            .appComponent(AppComponent.from(context))
            .module(StylingSummaryListFragmentModule(this))
            .build()
            .inject(this)

        // Action Creator
        actionCreator.executeOnCreate {
            loadPage(staffId = staffId, genreCode = genreCode, tag = tagName)
        }
        LifecycleObservers.addObservers(lifecycle, actionCreator)
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen on every resume, both through the tracker and through trackScreen.
        tracker.sendScreenView(AppScreen.SUMMARY_LIST.screenName)
        trackScreen(AppScreen.SUMMARY_LIST)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cached in a field so the scroll listener can read it. While it is null, no further page
        // is requested.
        viewModel.pagingState.observe(viewLifecycleOwner) { pair ->
            pagingState = pair
        }
        viewModel.messageId.observe(viewLifecycleOwner) { message -> showSnackbar(message) }

        // Load the next page once the last item is shown
        binding.stylingList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on every scroll. bottomPosition is the adapter's last index, and lastViewHolder
            // belongs to the last attached child. With 20 items, the child at position 19 showing
            // and a state of (1, true), page 2 is requested. With no children, getChildAt(-1)
            // returns null and the listener returns.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val bottomPosition =
                    recyclerView.adapter?.itemCount?.minus(1)
                val lastViewHolder =
                    recyclerView.getChildAt(recyclerView.childCount - 1)?.let { recyclerView.getChildViewHolder(it) }
                lastViewHolder ?: return

                if (bottomPosition == lastViewHolder.adapterPosition) {
                    pagingState?.let { (currentPage, isNext) ->
                        if (isNext) {
                            actionCreator.loadPage(currentPage + 1, staffId, genreCode, tagName)
                        }
                    }
                }
            }
        })

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.toolbar.apply {
            inflateMenu(R.menu.toolbar_notification_and_favorite_and_cart)
            setOnMenuItemClickListener { item -> menuItemHandler.onMenuItemSelected(item) }
            setNavigationOnClickListener { menuItemHandler.onReturnClicked() }
        }
        binding.closeButton.setOnClickListener { menuItemHandler.onReturnClicked() }

        // RecyclerView
        binding.stylingList.apply {
            // Signed-in users toggle the favorite. The logged action is Delete when the summary is
            // already a favorite and Add otherwise, and the processor is asked for the opposite of
            // model.isFavorite.
            onClickFavorite = { model: StylingSummaryDpo ->
                if (accountRepository.hasAccount) {
                    repeatOnStarted(this@StylingSummaryListFragment) {
                        when (model.isFavorite) {
                            true -> tracker.logUserAction(
                                "SummaryList",
                                "Favorite",
                                "Delete"
                            )
                            false -> tracker.logUserAction("SummaryList", "Favorite", "Add")
                        }
                        favoriteActionCreator.process(
                            FavoriteParams.StylingSummaries(
                                code = model.id,
                                staffId = model.staffId,
                                isFavorite = !model.isFavorite
                            )
                        )
                    }
                } else {
                    ConfirmLoginDialog.show(childFragmentManager)
                }
            }

            // Logs the summary id and opens the summary with the same id through the navigator's
            // showOrderDetail.
            onClickStylingSummary = { model: StylingSummaryDpo, _: Int ->
                tracker.logUserAction("SummaryList", "Summary", model.id)
                transitionManager.showOrderDetail(model.id)
            }
        }
    }

    companion object {

        /**
         * These keys must match the ones read by the lazy getters above. Null values are stored as
         * null and read back as null.
         */
        fun newInstance(
            staffId: String?,
            genreCode: String?,
            tag: String?
        ): StylingSummaryListFragment {
            return StylingSummaryListFragment().apply {
                arguments = bundleOf(
                    "KEY_STAFF_ID" to staffId,
                    "KEY_GENRE_CODE" to genreCode,
                    "KEY_TAG" to tag
                )
            }
        }
    }
}
