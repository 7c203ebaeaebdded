/*
 * Shows a paged list of favorite styling summaries, with pull-to-refresh, paging on scroll and
 * removal of favorites. onCreate builds the component and injects the fields before anything else
 * runs. The loader loads the first page, and the view model's LiveData then drives the fragment.
 * Each emitted start key installs a scroll listener that asks the loader for the next page. Errors
 * and favorite counts become snackbars. When the renderer reports true for this favorite type, the
 * fragment refreshes the list once if it turns out empty.
 */
package jp.ralvebex.android.dailystyling.ui.favorite.staffboard.stylingsummaries

import account.AccountSession
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.injection.AppComponent
import app.injection.MainView
import app.render.Renderer
import app.ext.repeatOnStarted
import favorite.FavoriteType
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.StylingSummaryBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteParams
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.util.showSnackbar
import jp.ralvebex.android.dailystyling.ui.util.viewBinding
import ui.favorite.summaries.FavoriteStylingSummariesKey
import app.util.errorMessage
import app.util.trackScreen

class StylingSummariesFragment : Fragment(R.layout.fragment_favorite_styling_summaries) {

    companion object

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var actionCreator: StylingSummariesLoader

    @Inject
    lateinit var favoriteActionCreator: FavoriteActionProcessor

    @Inject
    lateinit var accountRepository: AccountSession

    @Inject
    lateinit var factory: FavoriteStylingSummariesViewModel.Factory

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var favoriteRepository: Renderer

    private val binding: StylingSummaryBinding by viewBinding()

    /**
     * The lazy delegate defers creation until first use. The lateinit factory is only set by the
     * injection in onCreate, so reading viewModel before that would throw.
     */
    private val viewModel: FavoriteStylingSummariesViewModel by lazy {
        ViewModelProvider(this, factory).get(FavoriteStylingSummariesViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the first load, so the loader and
        // factory are already set when they are used.
        StylingSummariesComponent.newBuilder()
            .appComponent(AppComponent.from(context))
            .key(FavoriteStylingSummariesKey(this))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)

        // Asks for the first page with no start key.
        repeatOnStarted {
            actionCreator.loadPage()
        }
    }

    override fun onPause() {
        // Pull-to-refresh is off while the fragment is paused and is turned back on in onResume.
        binding.refreshLayout.isEnabled = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.refreshLayout.isEnabled = true
        // The same screen is reported twice, once to the tracker by name and once through
        // trackScreen.
        val screen = AppScreen.FAVORITES_SUMMARY_LIST
        tracker.sendScreenView(screen.screenName)
        trackScreen(screen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On a true value, the fragment attaches the one-shot empty check, then calls render with
        // false for the same type.
        favoriteRepository.bind(FavoriteType.STYLING_SUMMARIES, viewLifecycleOwner) {
            if (it) {
                observeLogin()
                favoriteRepository.render(FavoriteType.STYLING_SUMMARIES, false)
            }
        }

        viewModel.favoriteCount.observe(viewLifecycleOwner) {
            showSnackbar(it)
        }

        viewModel.error.observe(viewLifecycleOwner) {
            // Null values are skipped. A non-null error shows its message, if it has one, and is
            // then cleared through the loader.
            if (it == null) return@observe
            it.errorMessage(context)?.let { message ->
                showSnackbar(message)
            }
            actionCreator.clearError()
        }

        // Each new key replaces every scroll listener on the list, so only the newest key is used
        // for paging. A null key leaves a listener that never loads anything.
        viewModel.exclusiveStartKey.observe(viewLifecycleOwner) { key ->
            val recyclerView = binding.recyclerView
            recyclerView.clearOnScrollListeners()
            recyclerView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    private var requested = false

                    // Loads the next page once the last item has been scrolled into view.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // With 20 items this gives 19. The next page is requested only when the
                        // last attached child's adapter position is also 19.
                        val adapterCount = recyclerView.adapter?.itemCount?.minus(1)

                        // With no attached children there is nothing to compare, so the check
                        // stops here.
                        val lastChildView = recyclerView.getChildAt(recyclerView.childCount - 1) ?: return
                        recyclerView.getChildViewHolder(lastChildView)?.let { viewHolder ->
                            val lastPosition = viewHolder.adapterPosition

                            // The requested flag stops repeated scroll callbacks from starting
                            // more loads for the same key while one is pending.
                            if (!requested && adapterCount != null && adapterCount == lastPosition) {
                                requested = true
                                repeatOnStarted {
                                    key?.let { actionCreator.loadPage(it) }
                                    // Lets a failed page be asked for again; a loaded page brings a new key and listener.
                                    requested = false
                                }
                            }
                        }
                    }
                }
            )
        }

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@StylingSummariesFragment.viewModel

            refreshLayout.setOnRefreshListener {
                refreshSummaries()
            }

            recyclerView.apply {
                // The tapped index is sent as the action label, and the tap opens order detail for
                // the item's id.
                onClickStylingSummary = { dpo, index ->
                    tracker.logUserAction(
                        "FavoritesSummaryList",
                        "Tap",
                        index.toString(),
                    )

                    transitionManager.showOrderDetail(dpo.id)
                }

                // Tapping the favorite control always sends isFavorite false, so it removes the
                // item from favorites.
                onClickFavorite = { dpo ->
                    tracker.logUserAction(
                        "FavoritesSummaryList",
                        "Delete",
                    )

                    repeatOnStarted {
                        handleFavorite(
                            FavoriteParams.StylingSummaries(
                                code = dpo.id,
                                staffId = dpo.staffId,
                                isFavorite = false,
                            )
                        )
                    }
                }

                onClickRetry = {
                    repeatOnStarted {
                        actionCreator.loadPage()
                    }
                }

                onClickLogin = {
                    transitionManager.setRefreshing(true)
                }
            }
        }
    }

    /**
     * Without an account, the login confirmation dialog is shown and the params are dropped.
     */
    private fun handleFavorite(params: FavoriteParams) {
        if (!accountRepository.hasAccount()) {
            ConfirmLoginDialog.show(childFragmentManager)
            return
        }
        repeatOnStarted {
            favoriteActionCreator.process(params)
        }
    }

    /**
     * The observer is an object rather than a lambda so it can remove itself. Only the first empty
     * value is acted on, and a true value triggers one refresh.
     */
    private fun observeLogin() {
        viewModel.empty.apply {
            observe(
                viewLifecycleOwner,
                object : Observer<Boolean> {
                    override fun onChanged(it: Boolean) {
                        removeObserver(this)

                        if (it) {
                            repeatOnStarted {
                                actionCreator.refresh()
                            }
                        }
                    }
                },
            )
        }
    }

    /**
     * Called from the pull-to-refresh listener, and it reloads through the loader's refresh.
     */
    private fun refreshSummaries() {
        repeatOnStarted {
            actionCreator.refresh()
        }
    }
}
