/*
 * Shows a list of recommended stylings for one frame ID and an optional genre code, both read from
 * the arguments set by newInstance. In onCreate, a Dagger component injects the fields, a load is
 * scheduled for when the user is logged in, and both action creators are registered on the
 * fragment lifecycle. onViewCreated binds the view model, wires the toolbar and list callbacks to
 * the navigator, analytics and favorite updates, and observes favorite results to show a login
 * dialog or a snackbar. onResume records a screen view each time the screen returns to the
 * foreground.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.styling

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import account.AccountSession
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import app.di.BeaconTracker
import app.injection.AppComponent
import app.injection.AppNavigator
import app.recycler.NavMenuHandler
import app.recycler.addObservers
import app.styling.StylingItem
import app.ui.recommend.RecommendStylingKey
import app.util.trackScreen
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.RecommendListBinding3
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.CommonFavoriteStaffStylingActionCreator
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FavoriteState
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.util.viewBinding

class RecommendStylingListFragment : Fragment(R.layout.fragment_recommend_styling_list) {

    private val binding by viewBinding<RecommendListBinding3>()

    @Inject
    lateinit var transitionManager: AppNavigator

    @Inject
    lateinit var menuHandler: NavMenuHandler

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var beaconTracker: BeaconTracker

    @Inject
    lateinit var recommendStylingActionCreator: RecommendStylingActionCreator

    @Inject
    lateinit var favoriteStaffStylingActionCreator: CommonFavoriteStaffStylingActionCreator

    @Inject
    lateinit var accountRepository: AccountSession

    @Inject
    lateinit var factory: RecommendStylingViewModel.RecommendStylingViewModelFactory
    /**
     * Lazy and required, so the first read throws if the arguments lack a frame ID.
     */
    private val id by lazy {
        requireNotNull(requireArguments().getString(KEY_FRAME_ID))
    }
    /**
     * May be null, and it is passed on as-is to every load.
     */
    private val genreCode by lazy {
        arguments?.getString(KEY_GENRE_CODE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields and the factory used by the
        // viewModel lazy are set before anything else in onCreate uses them.
        RecommendStylingComponent.builder()
            .appComponent(AppComponent.from(activity))
            .key(RecommendStylingKey(this))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)

        // The lambda reads viewModel, which is created through the factory at that point, and
        // loads nothing for a logged-out user.
        recommendStylingActionCreator.setOnCreateAction {
            if (viewModel.isLoggedIn) {
                recommendStylingActionCreator.loadStyling(id, genreCode)
            }
        }
        // The on-create action is set first, so it is in place when the action creators start
        // observing the lifecycle.
        lifecycle.addObservers(
            recommendStylingActionCreator,
            favoriteStaffStylingActionCreator,
        )
    }
    /**
     * Scoped to this fragment, so it survives view recreation and is built on first access with
     * the injected factory.
     */
    private val viewModel by lazy { ViewModelProvider(this, factory).get<RecommendStylingViewModel>() }

    override fun onResume() {
        super.onResume()
        val screen = AppScreen.RECOMMEND_STYLING_LIST
        tracker.screenView(screen.screenName)
        trackScreen(screen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using the view lifecycle owner stops binding updates once the view is destroyed, even
        // while the fragment lives on.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // setup Toolbar
        binding.toolbar.apply {
            inflateMenu(R.menu.toolbar_notification_and_favorite_and_cart)
            setOnMenuItemClickListener { item: MenuItem ->
                menuHandler.onMenuItemSelected(item)
            }
            setNavigationOnClickListener { menuHandler.onReturnClicked() }
        }
        // setup styling list
        binding.recommendList.apply {
            // Only recommendation items with a non-null analytics URL send a click beacon, and
            // every click then opens the styling detail.
            onClickStyling = { stylingItem ->
                tracker.logUserAction("RecommendStylingList", "Styling", stylingItem.stylingId)
                if (stylingItem is StylingItem.RecommendStylingItemDpo) {
                    stylingItem.analyticsUrl?.let { viewModel.sendClickBeacon(it) }
                }
                transitionManager.staffStylingDetail(stylingItem.stylingId)
            }
            // isFavorite is the current state, so the request asks for its inverse; for example,
            // true logs a delete and sends false.
            onClickStylingFavorite = { staffFavorite, isFavorite ->
                if (isFavorite) {
                    tracker.logUserAction("RecommendStylingList", "StylingFavoriteDelete", staffFavorite.stylingId)
                } else {
                    tracker.logUserAction("RecommendStylingList", "StylingFavorite", staffFavorite.stylingId)
                }
                favoriteStaffStylingActionCreator.updateStaffStylingFavorite(
                    staffFavorite.stylingId, staffFavorite.staffId, !isFavorite
                )
            }
            // The qualified this is needed because a bare id inside apply would resolve to the
            // list view's own id.
            onClickRetryButton = {
                recommendStylingActionCreator.loadStyling(this@RecommendStylingListFragment.id, genreCode)
            }
        }
        binding.messageView.setOnActionListener{
            transitionManager.setRefreshing(true)
        }
        // Favorite state
        viewModel.favoriteStaffState.observe(viewLifecycleOwner) {
            // A logged-out result prompts for login, and any other state shows a snackbar only
            // when it carries a message resource.
            if (it is FavoriteState.NotLoggedInState) {
                ConfirmLoginDialog.show(
                    childFragmentManager,
                )
            } else {
                val messageResId = it.requestResult.messageResId
                if (messageResId != null) {
                    Snackbar.make(requireActivity().findViewById<View>(android.R.id.content)!!, messageResId, Snackbar.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    companion object {
        private const val KEY_FRAME_ID = "KEY_FRAME_ID"
        private const val KEY_GENRE_CODE = "KEY_GENRE_CODE"

        /**
         * A null genre code is stored as null, and the genreCode lazy reads it back as null.
         */
        fun newInstance(frameId: String, genreCode: String?) =
            RecommendStylingListFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_FRAME_ID, frameId)
                    putString(KEY_GENRE_CODE, genreCode)
                }
            }
    }
}
