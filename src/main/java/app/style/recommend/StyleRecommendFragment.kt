/*
 * Shows a refreshable recycler list of recommended stylings and review movies, which is loaded
 * through the action creator and rendered from the view model's LiveData. Each list click goes
 * through handleListItem. That method first logs analytics and sends click beacons, then
 * navigates, reloads for a category, or toggles a favorite. Favorite changes only reach the
 * processor when an account exists; otherwise a login dialog is shown. The processor's favorite
 * state is reset each time the view is created, and dialog host changes feed back into it through
 * onHostChanged.
 */
package app.style.recommend

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.databinding.RecyclerRefreshBindingBase
import app.ext.repeatOnStarted
import app.injection.AppNavigator
import app.recycler.FavoriteDialogOps
import app.recycler.viewId
import app.reviewquery.ReviewMovieQuery
import app.util.trackScreen
import account.AccountSession
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.gateways.enums.ListSortType
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteParams
import jp.ralvebex.android.dailystyling.ui.common.favorite.IndexedFavoriteProcessor
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.dialog.StaffUpdateLimitDialog
import jp.ralvebex.android.dailystyling.ui.style.recommend.StyleRecommendViewModel
import jp.ralvebex.android.dailystyling.ui.style.recommend.flux.StyleRecommendActionCreator
import jp.ralvebex.android.dailystyling.ui.style.topics.StyleTopicsFragment
import jp.ralvebex.android.dailystyling.ui.util.viewBinding

@AndroidEntryPoint
class StyleRecommendFragment : BaseFragment(R.layout.fragment_style_recommend), DialogHost.DialogHostListener,
    FavoriteDialogOps {

    @Inject
    lateinit var transitionManager: AppNavigator

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var accountRepository: AccountSession

    @Inject
    lateinit var actionCreator: StyleRecommendActionCreator

    @Inject
    lateinit var favoriteActionCreatorFactory: IndexedFavoriteProcessor.FavoriteProcessorFactory

    /**
     * Built on first access, which in this class happens in onViewCreated or later, so the
     * injected factory and viewId are read only after the fragment is attached.
     */
    private val favoriteActionCreator: IndexedFavoriteProcessor by lazy {
        favoriteActionCreatorFactory.createProcessor(viewId)
    }

    private val binding: RecyclerRefreshBindingBase by viewBinding()
    private val viewModel: StyleRecommendViewModel by viewModels()

    /**
     * Analytics runs before the dispatch. Because one event can match several types, a single
     * click can be tracked, send a beacon and also trigger an action. A StylingCategory click with
     * a null gaLabel is logged with the "select all" string.
     */
    private fun handleListItem(event: ListItemClickEvent) {
        if (event is ListItemClickEvent.ItemClicked) {
            if (event is ListItemClickEvent.StylingCategory) {
                trackClick(
                    event.gaAction,
                    event.gaLabel ?: resources.getString(R.string.select_all)
                )
            } else trackClick(event.gaAction)
        }
        if (event is ListItemClickEvent.AnalyticsUrl) {
            event.analyticsUrl?.let { viewModel.sendClickBeacon(it) }
        }
        when (event) {
            ListItemClickEvent.Retry -> {
                repeatOnStarted { actionCreator.load() }
            }

            is ListItemClickEvent.MessageDone -> {
                transitionManager.setRefreshing(false)
            }

            is ListItemClickEvent.RecommendStyling -> {
                transitionManager.staffStylingDetail(
                    event.stylingId
                )
            }

            is ListItemClickEvent.RecommendReviewMovie -> {
                transitionManager.reviewMovie(
                    ReviewMovieQuery(tagId = event.viewAllTagId, orderBy = ListSortType.DAILY_SALES),
                    event.videoId
                )
            }

            is ListItemClickEvent.StylingFavorite -> {
                handleFavorite(
                    FavoriteParams.StaffStyling(
                        code = event.stylingId,
                        staffId = event.staffId,
                        isFavorite = !event.isFavorite
                    )
                )
            }

            is ListItemClickEvent.ReviewMovieFavorite -> {
                handleFavorite(
                    FavoriteParams.ReviewMovie(
                        code = event.videoId,
                        staffId = event.staffId,
                        isFavorite = !event.isFavorite
                    )
                )
            }

            is ListItemClickEvent.StylingCategory -> {
                // Reloads for the tapped category only; later pull-to-refresh uses whatever
                // selectedCategoryId the view model then reports.
                repeatOnStarted {
                    actionCreator.load(selectedCategoryId = event.stylingCategoryId)
                }
            }

            else -> Unit
        }
    }

    /**
     * Without an account nothing is processed; only the login dialog is shown, so the list keeps
     * its current favorite state.
     */
    private fun handleFavorite(params: FavoriteParams) {
        if (accountRepository.hasAccount) {
            repeatOnStarted { favoriteActionCreator.process(params) }
        } else {
            ConfirmLoginDialog.show(childFragmentManager)
        }
    }

    /**
     * Every click event is logged under the fixed category "StyleRecommend", with the event's
     * action as the action and the optional subLabel as the label.
     */
    private fun trackClick(label: String, subLabel: String? = null) {
        tracker.logUserAction(
            category = "StyleRecommend",
            action = label,
            label = subLabel
        )
    }

    override fun onHostChanged(from: DialogHost) {
        // Passes this screen's processor so favorite state changed while another dialog host was
        // active is applied here too.
        repeatOnStarted { updateFavoriteStyling(from, favoriteActionCreator) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first load is started in onCreate rather than onViewCreated, so recreating the view
        // alone does not start a new load.
        repeatOnStarted { actionCreator.load() }
    }

    override fun onPause() {
        // Swipe-to-refresh is switched off while paused and switched back on in onResume.
        binding.refreshLayout.isEnabled = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.refreshLayout.isEnabled = true
        // Both tracking paths receive the same screen on every resume, not just the first one.
        AppScreen.STYLE_RECOMMEND.let {
            tracker.sendScreenView(it.screenName)
            trackScreen(screen = it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears favorite state held by the processor each time a new view is built, before any
        // list items are bound.
        favoriteActionCreator.resetFavorites()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recycler.setOnClickItem { handleListItem(it) }
        viewModel.items.observe(viewLifecycleOwner) { binding.recycler.listItems = it }
        // The refresh listener is replaced whenever the selected category changes. A pull then
        // calls load with true as its first argument and the latest category, for example the most
        // recently tapped category id.
        viewModel.selectedCategoryId.observe(viewLifecycleOwner) { category ->
            binding.refreshLayout.setOnRefreshListener {
                repeatOnStarted { actionCreator.load(true, category) }
            }
        }
        viewModel.isRefreshing.observe(viewLifecycleOwner) { binding.refreshLayout.isRefreshing = it }
        // Null messages are ignored. The snackbar is anchored to the activity's content view
        // rather than to this fragment's layout.
        viewModel.favoriteMessageId.observe(viewLifecycleOwner) { message ->
            if (message != null) Snackbar.make(
                requireActivity().findViewById<View>(android.R.id.content)!!, message, Snackbar.LENGTH_SHORT
            ).show()
        }
        // Only errors whose params are FavoriteParams.Staff open the limit dialog, which is passed
        // that staff; any other error is dropped here.
        viewModel.favoriteStyleItem.observe(viewLifecycleOwner) { error ->
            if (error != null) (error.params as? FavoriteParams.Staff)?.run {
                StaffUpdateLimitDialog.show(childFragmentManager, staff)
            }
        }
    }

    companion object {
        /**
         * Stores under "VIEW_ID" the hashCode of StyleTopicsFragment's class name, which gives the
         * same int on every call.
         */
        fun newInstance() = StyleRecommendFragment().apply {
            arguments = bundleOf(
                "VIEW_ID" to StyleTopicsFragment::class.java.name.hashCode()
            )
        }
    }
}
