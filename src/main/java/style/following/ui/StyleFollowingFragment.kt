/*
 * Shows a pull-to-refresh list of styles from followed staff and, while the view model's
 * isStyleLoading is true, a list of recommended staff instead. The view model's LiveData drives
 * the recycler items, the refresh spinner, snackbars and dialogs, while clicks on list items go
 * through onListItemClick to navigation, favorite processing or follow actions. One favorite
 * processor, built lazily from viewId, is shared by the recommend-follow observer, favorite
 * requests and dialog host changes, and is reset whenever a view is created or a recommend result
 * arrives.
 */
package style.following.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ext.repeatOnStarted
import app.injection.MainView
import app.recycler.FavoriteDialogOps
import app.recycler.viewId
import app.reviewquery.ReviewMovieQuery
import app.util.trackScreen
import account.AccountSession
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.RefreshableListBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.favorite.IndexedFavoriteProcessor
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteParams
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.dialog.StaffUpdateLimitDialog
import jp.ralvebex.android.dailystyling.ui.style.following.StyleFollowingViewModel
import jp.ralvebex.android.dailystyling.ui.style.following.flux.recommend.RecommendFollowStaffsActions
import jp.ralvebex.android.dailystyling.ui.style.following.flux.style.StyleFollowingActionCreator
import jp.ralvebex.android.dailystyling.ui.style.topics.StyleTopicsFragment
import jp.ralvebex.android.dailystyling.ui.util.viewBinding
import kotlinx.coroutines.launch

class StyleFollowingFragment :
    LayoutFragment(R.layout.fragment_style_following),
    DialogHost.DialogHostListener,
    FavoriteDialogOps {

    @Inject lateinit var accountRepository: AccountSession
    @Inject lateinit var transitionManager: MainView
    @Inject lateinit var actionCreator: StyleFollowingActionCreator
    @Inject lateinit var recommendFollowStaffsActionCreator: RecommendFollowStaffsActions
    @Inject lateinit var favoriteActionCreatorFactory: IndexedFavoriteProcessor.FavoriteProcessorFactory
    @Inject lateinit var tracker: AnalyticsTracker

    private val binding by viewBinding<RefreshableListBinding>()

    private val viewModel: StyleFollowingViewModel by viewModels()

    /**
     * Lazy, so the injected factory is read only on first use, after injection has filled the
     * lateinit fields; the same processor instance serves every later favorite call on this
     * fragment.
     */
    private val favoriteActionCreator by lazy { favoriteActionCreatorFactory.createProcessor(viewId) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs the initial style refresh through repeatOnStarted with the default isRefresh value,
        // unlike the pull gesture below.
        repeatOnStarted { actionCreator.refresh() }
    }

    override fun onPause() {
        // Pull-to-refresh is disabled while paused and re-enabled in onResume, so a swipe cannot
        // start a refresh when the fragment is not in the foreground.
        binding.refreshLayout.isEnabled = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.refreshLayout.isEnabled = true

        // Only an explicit true selects the zero-follow screen; false or null (no value yet) track
        // STYLE_FOLLOW, and each branch reports to both the tracker and trackScreen.
        if (viewModel.isStyleLoading.value == true) {
            val screen = AppScreen.STYLE_FOLLOW_ZERO
            tracker.screenView(screen.screenName)
            trackScreen(screen)
        } else {
            val screen = AppScreen.STYLE_FOLLOW
            tracker.screenView(screen.screenName)
            trackScreen(screen)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears favorite state for each new view before the observers below attach and can
        // deliver results.
        favoriteActionCreator.resetFavorites()

        binding.also {
            it.lifecycleOwner = viewLifecycleOwner
            // The pull gesture passes isRefresh = true, whereas the initial and retry refreshes
            // use the default.
            it.refreshLayout.setOnRefreshListener { repeatOnStarted { actionCreator.refresh(isRefresh = true) } }
            it.recyclerView.setOnClickItem(::onListItemClick)
        }

        viewModel.also {
            it.styleStaffs.observe(viewLifecycleOwner) { items -> binding.recyclerView.listItems = items }
            // Recommended items replace the list only while isStyleLoading is true; otherwise
            // styleStaffs alone sets the list.
            it.recommendStaffs.observe(viewLifecycleOwner) { items -> if (it.isStyleLoading.value == true) binding.recyclerView.listItems = items }
            it.isStyleFollowing.observe(viewLifecycleOwner) { loading -> binding.refreshLayout.isRefreshing = loading }
            // Each emission of true starts a load of recommended staff, so repeated true values
            // load again.
            it.isStyleLoading.observe(viewLifecycleOwner) { isLoading -> if (isLoading) repeatOnStarted { recommendFollowStaffsActionCreator.loadFollowStaffs() } }
            it.favoriteCount.observe(viewLifecycleOwner) { count ->
                count ?: return@observe
                // A null count is skipped; a non-null message is shown on the activity content
                // view, then the recommend-follow state is reset.
                Snackbar.make(requireActivity().findViewById<View>(android.R.id.content)!!, count, Snackbar.LENGTH_SHORT).show()
                recommendFollowStaffsActionCreator.reset()
            }
            it.favoriteLoaded.observe(viewLifecycleOwner) { result ->
                val params = result?.params as? FavoriteParams.Staff ?: return@observe
                StaffUpdateLimitDialog.show(childFragmentManager, params.staff)
            }
            it.recommendLoaded.observe(viewLifecycleOwner) { loaded ->
                loaded ?: return@observe
                // The processor is reset, then the staff's favorite flag is inverted: a loaded
                // isFavorite of true is processed as false, and false as true.
                favoriteActionCreator.resetFavorites()
                lifecycleScope.launch {
                    repeatOnStarted { favoriteActionCreator.process(FavoriteParams.Staff(staff = loaded.staff, isFavorite = !loaded.isFavorite)) }
                }
            }
        }
    }

    private fun onListItemClick(item: ListItemClickEvent) {
        if (item is ListItemClickEvent.ItemClicked) {
            // Only ItemClicked events are logged here, using the same true-means-zero rule as
            // onResume to pick the screen name.
            trackEvent(
                screenName = if (viewModel.isStyleLoading.value == true) "StyleFollowZero" else "StyleFollow",
                taction = item.gaAction
            )
        }
        when (item) {
            ListItemClickEvent.Retry -> repeatOnStarted { actionCreator.refresh() }
            is ListItemClickEvent.ViewAll -> transitionManager.showFollowStaff()
            is ListItemClickEvent.MessageDone -> transitionManager.setRefreshing(false)
            is ListItemClickEvent.StaffDetail -> transitionManager.showCoupon(item.staffId)
            is ListItemClickEvent.RecommendStyling -> transitionManager.staffStylingDetail(item.stylingId)
            is ListItemClickEvent.RecommendReviewMovie -> transitionManager.reviewMovie(ReviewMovieQuery(staffId = item.staffId), item.videoId)
            is ListItemClickEvent.StylingFavorite ->
                handleFavoriteRequest(FavoriteParams.StaffStyling(item.stylingId, item.staffId, !item.isFavorite))
            is ListItemClickEvent.ReviewMovieFavorite ->
                handleFavoriteRequest(FavoriteParams.ReviewMovie(item.videoId, item.staffId, !item.isFavorite))
            is ListItemClickEvent.FollowStaff -> {
                // While recommendations are loading, a follow tap is dropped with no tracking and
                // no action.
                if (viewModel.isRecommendLoading.value == true) return
                trackEvent(
                    screenName = "StyleFollowZero",
                    taction = "Follow",
                    actionButton = if (item.isFavorite) "Delete" else item.staff.staffId)
                repeatOnStarted { recommendFollowStaffsActionCreator.onFavoriteClick(item.staff, item.isFavorite) }
            }
            else -> Unit
        }
    }

    // Favorites require a signed-in account; otherwise the login prompt is shown.
    private fun handleFavoriteRequest(params: FavoriteParams) {
        if (accountRepository.hasAccount) {
            // StylingFavorite and ReviewMovieFavorite events reach here with isFavorite already
            // inverted from the clicked item.
            repeatOnStarted { favoriteActionCreator.process(params) }
        } else {
            ConfirmLoginDialog.show(childFragmentManager)
        }
    }

    private fun trackEvent(screenName: String, taction: String, actionButton: String? = null) {
        // actionButton defaults to null, so plain item clicks log no button value.
        tracker.logUserAction(screenName, taction, actionButton)
    }

    override fun onHostChanged(from: DialogHost) {
        lifecycleScope.launch {
            // Hands the dialog host that changed and the shared favorite processor to
            // updateFavoriteStyling.
            repeatOnStarted { updateFavoriteStyling(from, favoriteActionCreator) }
        }
    }

    companion object {
        fun newInstance(): StyleFollowingFragment {
            return StyleFollowingFragment().apply {
                // VIEW_ID holds the hash code of StyleTopicsFragment's class name, not of this
                // class's name.
                arguments = bundleOf("VIEW_ID" to StyleTopicsFragment::class.java.name.hashCode())
            }
        }
    }
}
