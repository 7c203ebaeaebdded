/*
 * Hosts the topics list. It wires each click callback of StyleTopicsRecyclerView to analytics
 * events and screen transitions, and drives loading through StyleTopicsActionCreator and favorites
 * through IndexedFavoriteProcessor, both created with this fragment's viewId. onCreate runs the
 * first load and recommendation sync; pull to refresh and retry repeat them for the selected
 * topic. Observers on StyleTopicsViewModel re-sync when the topic title changes, show a snackbar
 * for a favorite message and open a limit dialog for staff follows. Favorite changes need an
 * account; without one a login dialog opens instead.
 */
package jp.ralvebex.android.dailystyling.ui.style.topics

import account.AccountSession
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.ext.repeatOnCreated
import app.ext.repeatOnStarted
import app.favorite.ForYouItem
import app.injection.MainView
import app.listitem.ForYouSectionType
import app.listitem.ListItemType
import app.listitem.NullValueHolder
import app.listitem.ListItemBase
import app.listitem.SimpleListItem
import app.recycler.FavoriteDialogOps
import app.recycler.viewId
import app.reviewquery.ReviewMovieQuery
import app.util.trackScreen
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.StyleTopicsBinding2
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.gateways.enums.ListSortType
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteParams
import jp.ralvebex.android.dailystyling.ui.common.favorite.IndexedFavoriteProcessor
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.dialog.StaffUpdateLimitDialog
import jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingQuery
import jp.ralvebex.android.dailystyling.ui.util.viewBinding

/**
 * Acts as DialogHostListener through onHostChanged, and uses FavoriteDialogOps for
 * updateFavoriteStyling when a dialog host changes.
 */
class StyleTopicsFragment : HiltFragmentBase(R.layout.fragment_style_topics), DialogHost.DialogHostListener, FavoriteDialogOps {
    companion object {
        /**
         * The VIEW_ID argument is the hash code of this class's name, so every instance made here
         * carries the same value.
         */
        fun newInstance() = StyleTopicsFragment().apply {
            arguments = bundleOf("VIEW_ID" to StyleTopicsFragment::class.java.name.hashCode())
        }
    }

    /**
     * These lateinit fields throw if read before injection has filled them, which is why the two
     * creators below are built lazily.
     */
    @Inject lateinit var tracker: AnalyticsTracker
    @Inject lateinit var transitionManager: MainView
    @Inject lateinit var actionCreatorFactory: StyleTopicsActionCreator.Factory
    @Inject lateinit var favoriteActionCreatorFactory: IndexedFavoriteProcessor.FavoriteProcessorFactory
    @Inject lateinit var accountRepository: AccountSession

    /**
     * The factory is read on first use, after injection, and the creator then stays bound to
     * viewId for the fragment's lifetime.
     */
    private val actionCreator by lazy { actionCreatorFactory.create(viewId) }
    private val favoriteActionCreator by lazy { favoriteActionCreatorFactory.createProcessor(viewId) }

    private val viewModel by viewModels<StyleTopicsViewModel>()

    private val binding by viewBinding<StyleTopicsBinding2>()

    /**
     * Without an account only the login dialog opens and no change is sent. Staff follows are
     * tracked, and every accepted change runs on the favorite processor inside repeatOnStarted.
     */
    private fun handleFavoriteAction(params: FavoriteParams) {
        if (accountRepository.hasAccount.not()) {
            ConfirmLoginDialog.show(childFragmentManager)
            return
        }
        if (params is FavoriteParams.Staff) {
            trackStyleAttention("Follow", "PopularStaff")
        }
        repeatOnStarted { favoriteActionCreator.process(params) }
    }

    /**
     * Code of the topic currently selected in the view model, or null when none is selected.
     * Refresh, retry and several view all queries use it as their topic or genre.
     */
    private val selectedStaffId: String?
        get() = viewModel.selectedTopic?.code

    private fun trackStyleAttention(action: String, label: String?) {
        tracker.logUserAction(
            category = "StyleAttention",
            action = action,
            label = label
        )
    }

    /**
     * A change of dialog host updates favorite styling state through the shared favorite
     * processor.
     */
    override fun onHostChanged(from: DialogHost) {
        repeatOnStarted { updateFavoriteStyling(from, favoriteActionCreator) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first load passes accountRepository.accessToken as the topic to both calls. Both
        // suspend in one block, so syncTopicSettings starts only after refreshTopics returns.
        repeatOnCreated {
            actionCreator.refreshTopics(false, accountRepository.accessToken)
            actionCreator.syncTopicSettings(accountRepository.accessToken)
        }
    }

    override fun onPause() {
        // Pull to refresh is turned off while the fragment is paused and back on in onResume, so a
        // swipe cannot start a refresh while the fragment is not resumed.
        binding.refreshLayout.isEnabled = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.refreshLayout.isEnabled = true
        val screen = AppScreen.STYLE_ATTENTION
        // Each resume reports the screen twice: to the tracker by screen name, and through
        // trackScreen.
        tracker.sendScreenView(screen.screenName)
        trackScreen(screen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Favorites held by the processor are reset each time a view is created, before the
        // observers below attach.
        favoriteActionCreator.resetFavorites()
        binding.lifecycleOwner = viewLifecycleOwner
        with(viewModel) {
            // A non-null topic title starts a recommendation sync for that title; null values are
            // ignored.
            getTopicTitleLiveData().observe(viewLifecycleOwner) {
                if (it != null) repeatOnStarted {
                    actionCreator.syncTopicSettings(it)
                }
            }
            getFavoriteIdLiveData().observe(viewLifecycleOwner) {
                if (it != null) {
                    // The content view is asserted non-null, and the favorite message is shown
                    // there as a short snackbar.
                    Snackbar.make(requireActivity().findViewById<View>(android.R.id.content)!!, it, Snackbar.LENGTH_SHORT).show()
                }
            }
            getFavoriteLiveData().observe(viewLifecycleOwner) {
                val params = it?.params
                // Only staff favorite parameters open the update limit dialog; other parameter
                // kinds and null are ignored.
                if (params != null && params is FavoriteParams.Staff) {
                    StaffUpdateLimitDialog.show(childFragmentManager, params.staff)
                }
            }
            binding.viewModel = this
        }
        // Passing true here makes the action creator leave the selected index unset. The topic
        // comes from the selected topic code, not the access token.
        binding.refreshLayout.setOnRefreshListener {
            repeatOnStarted {
                actionCreator.refreshTopics(true, selectedStaffId)
                actionCreator.syncTopicSettings(selectedStaffId)
            }
        }
        binding.topicsList.apply {
            onClickLiveItem = {
                trackStyleAttention("LiveShopping", it.id)
                when {
                    accountRepository.hasAccount -> {
                        when {
                            // A logged-in tap opens photo upload when the item allows livestream
                            // showing and the size guide otherwise; a logged-out tap gets the
                            // login dialog.
                            it.canLivestreamingShowing -> transitionManager.showPhotoUpload(it.id, it.title)
                            else -> transitionManager.showSizeGuide(it.id)
                        }
                    }
                    else -> ConfirmLoginDialog.show(childFragmentManager)
                }
            }
            // The genre selection is dispatched before it is tracked with the selected genre's
            // value.
            onSelectGenre = {
                actionCreator.onPageChanged(it.position)
                trackStyleAttention("Genre", it.value)
            }
            onClickStylingFavorite = { styleId, staffId, isFavorite, staffName ->
                when {
                    accountRepository.hasAccount -> {
                        // The value sent is the opposite of the current state. An item shown as
                        // favorite (true) is sent with isFavorite false and tracked as
                        // StylingFavoriteDelete.
                        handleFavoriteAction(FavoriteParams.StaffStyling(styleId, staffId, isFavorite = isFavorite.not()))
                        val action = if (isFavorite) "StylingFavoriteDelete" else "StylingFavorite"
                        trackStyleAttention(action, staffName)
                    }
                    else -> ConfirmLoginDialog.show(childFragmentManager)
                }
            }
            onClickStyling = { styleId, gaAction, gaLabel ->
                trackStyleAttention(gaAction, gaLabel)
                transitionManager.staffStylingDetail(styleId)
            }
            // Only the staff id is used; the two fixed labels from the list are ignored here in
            // favour of the same ones passed to the tracker.
            onClickRankingStaff = { staffId, _, _ ->
                trackStyleAttention("Staff", "PopularStaff")
                transitionManager.showCoupon(staffId)
            }
            // A ranking follow always asks for isFavorite true; handleFavoriteAction does the
            // account check and the PopularStaff tracking.
            onClickRankingStaffFollow = { staff ->
                handleFavoriteAction(FavoriteParams.Staff(staff = staff, isFavorite = true))
            }

            // Review movies of followed staff are queried by the view model's title as staffId,
            // while the all movies list below filters by the selected topic code, newest first.
            onClickReviewMovieInFollowStaff = { movieId ->
                trackStyleAttention("ReviewMovie", "DrareMex")
                val query = ReviewMovieQuery(staffId = viewModel.getTitle())
                transitionManager.reviewMovie(query, movieId)
            }
            onClickReviewMovieInAll = { movieId ->
                trackStyleAttention("ReviewMovie", "AllReviewMovie")
                val query = ReviewMovieQuery(labelCode = selectedStaffId, orderBy = ListSortType.NEWER)
                transitionManager.reviewMovie(query, movieId)
            }
            // Tracking runs before handleFavoriteAction, so a tap without an account is still
            // tracked even though the login dialog stops the change.
            onClickReviewMovieFavorite = { movieId, staffId, isFavorite, itemLabel ->
                val tailAction = if (isFavorite) "ReviewMovieFavoriteDelete" else "ReviewMovieFavorite"
                trackStyleAttention(tailAction, itemLabel)
                handleFavoriteAction(FavoriteParams.ReviewMovie(movieId, staffId, isFavorite.not()))
            }

            // Retry repeats the load for the selected topic with isPulledToRefresh false, so the
            // selected index is looked up again.
            onClickRetry = {
                repeatOnStarted {
                    actionCreator.refreshTopics(false, selectedStaffId)
                    actionCreator.syncTopicSettings(selectedStaffId)
                }
            }
            onClickStaffStylingSummaries = { dpo, itemLabel ->
                trackStyleAttention("Summary", itemLabel)
                transitionManager.showOrderDetail(dpo.id)
            }
            // As with stylings, the summary's current favorite flag picks the delete or add label,
            // and its negation is sent.
            onClickStaffStylingSummariesFavorite = { dpo, itemLabel ->
                val tailAction = if (dpo.isFavorite) "SummaryFavoriteDelete" else "SummaryFavorite"
                trackStyleAttention(tailAction, itemLabel)
                handleFavoriteAction(FavoriteParams.StylingSummaries(dpo.id, dpo.staffId, dpo.isFavorite.not()))
            }
            // The item is the attachment or section type of the tapped row, and each case picks
            // its own label and list query. Item types not listed here do nothing.
            onClickViewAll = { item ->
                when (item) {
                    is NullValueHolder -> {
                        trackStyleAttention("LiveShoppingViewAll", null)
                        transitionManager.liveMovieList(isViewAll = true)
                    }
                    is ListItemType.ReviewMovie -> {
                        trackStyleAttention("StyleMovieViewAll", "DrareMex")
                        val text = viewModel.getTitle()
                        transitionManager.reviewMovie(ReviewMovieQuery(staffId = text))
                    }
                    is ListItemType.TrendStyling -> {
                        trackStyleAttention("StylingViewAll",
                            "TrendStyling_${item.tag}"
                        )
                        transitionManager.staffStyleList(StyleStylingQuery(genreCode = selectedStaffId, tag = item.tag))
                    }
                    is ListItemType.EmptyType -> {
                        trackStyleAttention("ReviewMovieViewAll", "AllReviewMovie")
                        transitionManager.reviewMovie(ReviewMovieQuery(labelCode = selectedStaffId, orderBy = ListSortType.NEWER))
                    }
                    is SimpleListItem.Error -> {
                        trackStyleAttention("StylingViewAll", "DrareMex")
                        // This case filters by the view model's accountId and sorts newest first,
                        // unlike the genre-based cases around it.
                        transitionManager.staffStyleList(StyleStylingQuery(sortType = ListSortType.NEWER, staffId = viewModel.accountId))
                    }
                    is SimpleListItem.Loading -> {
                        trackStyleAttention("StylingViewAll", "AllStyling")
                        transitionManager.staffStyleList(StyleStylingQuery(genreCode = selectedStaffId))
                    }
                    is SimpleListItem.Empty -> {
                        trackStyleAttention("StylingViewAll", "AllItemStyling")
                        transitionManager.staffStyleList(StyleStylingQuery(genreCode = "001005"))
                    }
                    is ListItemBase.DefaultListItem -> {
                        trackStyleAttention("SummaryViewAll", "AllSummary")
                        transitionManager.stylingSummatyList(styleType = selectedStaffId)
                    }
                }
            }
            onClickItem = {
                // These two checks run before the dispatch below and do not depend on it. An event
                // with a null analytics URL sends no beacon.
                if (it is ListItemClickEvent.ItemClicked) {
                    trackStyleAttention(it.gaAction, it.gaLabel)
                }
                if (it is ListItemClickEvent.AnalyticsUrl) {
                    it.analyticsUrl?.let(viewModel::sendClickBeacon)
                }
                when (it) {
                    is ListItemClickEvent.RecommendStyling -> {
                        trackStyleAttention(it.gaAction, it.gaLabel)
                        transitionManager.staffStylingDetail(it.stylingId)
                    }
                    is ListItemClickEvent.StylingFavorite -> when {
                        accountRepository.hasAccount -> {
                            trackStyleAttention(it.gaAction, it.gaLabel)
                            // This path calls the favorite processor directly, without
                            // handleFavoriteAction, so the account check just above is the only
                            // guard.
                            repeatOnStarted {
                                val params = FavoriteParams.StaffStyling(it.stylingId, it.staffId, it.isFavorite.not())
                                favoriteActionCreator.process(params)
                            }
                        }
                        else -> {
                            ConfirmLoginDialog.show(childFragmentManager)
                        }
                    }
                    is ListItemClickEvent.ViewAll -> {
                        val item = it.type
                        // A ViewAll whose type is not ForYouSectionType does nothing. A ForYou
                        // item that is neither Staffs nor Stylings, like any other event kind,
                        // throws IllegalStateException through error().
                        if (item is ForYouSectionType) {
                            when (item.dpo.forYouDpo) {
                                is ForYouItem.Staffs -> transitionManager.showSnap(item.dpo.frameId, selectedStaffId)
                                is ForYouItem.Stylings -> {
                                    trackStyleAttention(it.gaAction, it.gaLabel)
                                    transitionManager.showSearchHistory(item.dpo.frameId, selectedStaffId)
                                }
                                else -> error(it.toString())
                            }
                        }
                    }
                    else -> error(it.toString())
                }
            }
        }
    }
}
