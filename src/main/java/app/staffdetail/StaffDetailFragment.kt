/*
 * Shows one staff member's detail screen, whose staff id comes from the fragment arguments. In
 * onCreate it builds a per-fragment component, injects its fields, seeds the action creator with
 * an empty StaffDetailState and asks for a refresh. Once the view exists, it binds the view model
 * and observes its LiveData to log the view, show a snackbar, a login prompt or the staff
 * update-limit dialog. List item clicks are routed by event type to the navigator, to the favorite
 * processor or to the action creator. Favorite changes requested from a dialog host also reach the
 * favorite processor through onHostChanged.
 */
package app.staffdetail

import account.AccountSession
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ext.repeatOnCreated
import app.ext.repeatOnStarted
import androidscheduler.SchedulerPair
import app.injection.AppComponent
import app.injection.AppNavigator
import app.listitem.ListItemType
import app.listitem.StylingHeaderType
import app.recycler.FavoriteDialogOps
import app.reviewquery.ReviewMovieQuery
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.databinding.FragmentStaffDetailBinding
import jp.ralvebex.android.dailystyling.gateways.enums.ListSortType
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteParams
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.dialog.StaffUpdateLimitDialog
import jp.ralvebex.android.dailystyling.ui.staffdetail.StaffDetailActionCreator
import jp.ralvebex.android.dailystyling.ui.staffitem.StaffItemFragment
import jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingQuery
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import jp.ralvebex.android.dailystyling.ui.util.showSnackbar
import kotlinx.coroutines.launch

class StaffDetailFragment : Fragment(R.layout.fragment_staff_detail),
    DialogHost.DialogHostListener, FavoriteDialogOps {

    companion object {
        private const val PARAM_STAFF_ID = "staffId"

        /**
         * Creating the fragment through this method is what puts the staff id in the arguments
         * bundle, which survives recreation; staffId relies on it.
         */
        fun newInstance(staffId: String): StaffDetailFragment {
            return StaffDetailFragment().apply {
                arguments = bundleOf(
                    PARAM_STAFF_ID to staffId,
                )
            }
        }
    }

    @Inject
    lateinit var actionCreator: StaffDetailActionCreator

    @Inject
    lateinit var favoriteActionCreator: FavoriteActionProcessor

    @Inject
    lateinit var imageLoader: SchedulerPair

    @Inject
    lateinit var transitionManager: AppNavigator

    @Inject
    lateinit var accountRepository: AccountSession

    @Inject
    lateinit var factory: StaffDetailViewModel.Factory

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Throws if the fragment was built without the argument, so the fragment must be created with
     * newInstance.
     */
    private val staffId by lazy { arguments?.getString(PARAM_STAFF_ID) ?: throw NullPointerException() }

    /**
     * The factory is an injected field, so this must not be read before injection in onCreate has
     * run.
     */
    private val viewModel by lazy { ViewModelProvider(this, factory).get(StaffDetailViewModel::class.java) }

    private val binding by dataBinding<FragmentStaffDetailBinding>()

    /**
     * Passes the dialog host and the favorite processor to updateFavoriteStyling inside
     * repeatOnStarted, so favorite updates from a host dialog go through the same processor as
     * list clicks.
     */
    override fun onHostChanged(from: DialogHost) = repeatOnStarted {
        updateFavoriteStyling(
            from,
            favoriteActionCreator,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The key pairs the staff id with this fragment's own hashCode, so the component is tied
        // to this instance and not only to the staff id.
        StaffDetailComponent.builder()
            .appComponent(AppComponent.from(context))
            .staffKey(
                StaffKey(
                    staffNumber = hashCode(),
                    staffId = staffId,
                )
            )
            .build()
            .inject(this)
        // Injection runs before super.onCreate, so the injected fields are already set while the
        // superclass restores its state.
        super.onCreate(savedInstanceState)
        // The initial state is dispatched before the refresh below, so the refresh works against a
        // known empty state.
        actionCreator.dispatchInitialState(StaffDetailState())
        repeatOnCreated {
            actionCreator.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracking runs on every emission that is not loading, not only the first one, so each
        // later non-loading update logs the view again.
        viewModel.screenItem.observe(viewLifecycleOwner) { item ->
            if (!item.isLoading) {
                viewModel.trackStaffDetailView(
                    staffId = staffId,
                    brandCode = item.brandCode,
                )
            }
        }
        // Data binding needs a lifecycle owner to observe LiveData in the layout; the view's owner
        // stops those updates when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewModel.favoriteId.observe(
            viewLifecycleOwner,
            Observer { showSnackbar(it) },
        )
        viewModel.favoriteFlag.observe(viewLifecycleOwner) {
            if (it) {
                ConfirmLoginDialog.show(childFragmentManager)
            }
        }
        viewModel.favoriteDetail.observe(viewLifecycleOwner) { detail ->
            val params = detail?.params
            // Only staff follow params open the limit dialog. A null detail gives null params, so
            // no dialog opens, and other favorite kinds are ignored here.
            if (params is FavoriteParams.Staff) {
                StaffUpdateLimitDialog.show(childFragmentManager, params.staff)
            }
        }

        binding.backButton.setOnClickListener(::onBackClicked)
        binding.messageView.setOnActionListener(::onActionClicked)
        // The tracking check stands apart from the chain below, so an ItemClicked event is logged
        // and then matched like any other event. Event types that match no branch do nothing.
        binding.itemList.setOnClickItem { item ->
            // ユーザの行動を logUserAction()に流しています
            if (item is ListItemClickEvent.ItemClicked) {
                tracker.logUserAction("StaffDetail", item.gaAction, item.gaLabel)
            }

            if (item is ListItemClickEvent.LiveMovie) {
                // Without an account, live movies only bring up the login prompt and nothing else
                // in this handler runs.
                if (!accountRepository.hasAccount) {
                    ConfirmLoginDialog.show(childFragmentManager)
                    return@setOnClickItem
                }
                item.liveMovie.let {
                    // The flag picks the screen: true opens showPhotoUpload with id and title,
                    // false opens showSizeGuide with the id only.
                    if (it.canLivestreamingShowing) {
                        transitionManager.showPhotoUpload(it.id, it.title)
                    } else {
                        transitionManager.showSizeGuide(it.id)
                    }
                }
            } else if (item is ListItemClickEvent.ReviewMovie) {
                // The query uses this fragment's staffId, while the video id from the item goes in
                // as sns.
                transitionManager.reviewMovie(
                    query = ReviewMovieQuery(
                        staffId = staffId,
                        stylingCategoryId = item.stylingCategoryId,
                    ),
                    sns = item.videoId,
                )
            } else if (item is ListItemClickEvent.ReviewMovieFavorite) {
                // The requested state is the opposite of the current one. For example, an item
                // with isFavorite true sends params with isFavorite false. The same rule holds for
                // each favorite branch below.
                toggleFavorite(
                    FavoriteParams.ReviewMovie(
                        code = item.videoId,
                        staffId = item.staffId,
                        isFavorite = !item.isFavorite,
                    )
                )
            } else if (item is ListItemClickEvent.RecommendStyling) {
                transitionManager.staffStylingDetail(item.stylingId)
            } else if (item is ListItemClickEvent.StylingFavorite) {
                toggleFavorite(
                    FavoriteParams.StaffStyling(
                        code = item.stylingId,
                        staffId = item.staffId,
                        isFavorite = !item.isFavorite,
                    )
                )
            } else if (item is ListItemClickEvent.StylingSummaryFavorite) {
                toggleFavorite(
                    FavoriteParams.StylingSummaries(
                        code = item.stylingSummary.id,
                        staffId = item.stylingSummary.staffId,
                        isFavorite = !item.isFavorite,
                    )
                )
            } else if (item is ListItemClickEvent.LinkUrl) {
                transitionManager.showProductDetail(item.uri.toString())
            } else if (item is ListItemClickEvent.FollowStaff) {
                // Follow requests also flow through favoriteDetail, which is how the staff limit
                // dialog above can appear.
                toggleFavorite(
                    FavoriteParams.Staff(
                        staff = item.staff,
                        isFavorite = !item.isFavorite,
                    ),
                )
            } else if (item is ListItemClickEvent.Store) {
                transitionManager.storeDetail(item.coreStoreCode, true)
            } else if (item is ListItemClickEvent.WearingItem) {
                transitionManager.showStaffItem(
                    StaffItemFragment.TransitionParams(
                        staffId = item.staffId,
                        staffName = item.name,
                    ),
                )
            } else if (item is ListItemClickEvent.Tag) {
                transitionManager.staffStyleList(
                    StyleStylingQuery(
                        staffId = staffId,
                        tag = item.tag,
                    ),
                )
            } else if (item is ListItemClickEvent.ViewAll) {
                // ViewAll dispatches again on the header type. Header types not listed here are
                // ignored.
                val listItem = item.type
                if (listItem is StylingHeaderType.LiveShopping) {
                    transitionManager.liveMovieList(staffId)
                } else if (listItem is ListItemType.ReviewMovie) {
                    transitionManager.reviewMovie(
                        query = ReviewMovieQuery(
                            staffId = staffId,
                            stylingCategoryId = listItem.stylingCategoryId,
                        ),
                    )
                } else if (listItem is StylingHeaderType.Style) {
                    // The "view all" styles list opens sorted by NEWER, and the header's category
                    // id is passed as tagId.
                    transitionManager.staffStyleList(
                        StyleStylingQuery(
                            staffId = staffId,
                            sortType = ListSortType.NEWER,
                            tagId = listItem.stylingCategoryId,
                        ),
                    )
                } else if (listItem is StylingHeaderType.Spacer) {
                    transitionManager.stylingSummatyList(staffId)
                }
            } else if (item is ListItemClickEvent.StylingSummary) {
                transitionManager.showOrderDetail(item.stylingSummary.id)
            } else if (item is ListItemClickEvent.StylingCategory) {
                // lifecycleScope belongs to the fragment, not the view, so the load is cancelled
                // only when the fragment is destroyed.
                lifecycleScope.launch {
                    // The view id string decides which load runs. Any other view id launches the
                    // coroutine but loads nothing.
                    if (item.viewId == "styling_category_styling_id") {
                        actionCreator.loadSchedule(item.stylingCategoryId)
                    } else if (item.viewId == "styling_category_review_movie_id") {
                        actionCreator.loadTags(item.stylingCategoryId)
                    }
                }
            }
        }
    }

    private fun onBackClicked(view: View) {
        // The back button goes through the navigator's showStaffStyling and does not pop the back
        // stack directly.
        transitionManager.showStaffStyling()
    }

    private fun onActionClicked(view: View) = repeatOnStarted {
        // The message view's action repeats the same refresh that onCreate triggers.
        actionCreator.refresh()
    }

    private fun toggleFavorite(params: FavoriteParams) = repeatOnStarted {
        // Shared by every favorite branch of the click handler, so all of them go through the same
        // repeatOnStarted wrapper and processor.
        favoriteActionCreator.process(params)
    }
}
