/*
 * Shows recommended items for one frame, optionally narrowed by a genre code, tag id and tag name
 * that newInstance stores in the fragment arguments. onCreate injects dependencies through a
 * component built from the activity's AppComponent, then asks the view model to load and attaches
 * its lifecycle observers. onViewCreated binds the view model to the layout and wires the toolbar,
 * empty message and list callbacks to the navigation and menu helpers. It then observes error and
 * snackbar state. Favorite taps open the favorite dialog only when an account exists and otherwise
 * show a login prompt.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.item

import account.AccountSession
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.RecommendListBinding
import app.dialog.changefavorite.ChangeFavoriteDialog
import app.di.BeaconTracker
import app.injection.AppComponent
import app.injection.MainView
import app.recommenditem.RecommendFragmentKey
import app.recycler.LifecycleObservers
import app.recycler.NavMenuHandler
import app.util.errorMessage
import app.util.trackScreen
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.util.dataBinding

class RecommendItemListFragment : Fragment(R.layout.fragment_recommend_item_list), DialogHost.DialogHostListener {

    companion object {
        private const val KEY_FRAME_ID = "KEY_FRAME_ID"
        private const val GENRE_CODE = "GENRE_CODE"
        private const val TAG_ID = "TAG_ID"
        private const val TAG_NAME = "TAG_NAME"

        /**
         * Only frameId is required; the other values may be null, are stored as null and read back
         * as null.
         */
        fun newInstance(frameId: String, genreCode: String?, tagId: String?, tagName: String?) = RecommendItemListFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_FRAME_ID, frameId)
                putString(GENRE_CODE, genreCode)
                putString(TAG_ID, tagId)
                putString(TAG_NAME, tagName)
            }
        }
    }

    private val binding by dataBinding<RecommendListBinding>()

    @Inject lateinit var transitionManager: MainView
    @Inject lateinit var menuHandler: NavMenuHandler
    @Inject lateinit var recommendItemStore: RecommendItemStore
    @Inject lateinit var tracker: AnalyticsTracker
    @Inject lateinit var imageLoader: BeaconTracker
    @Inject lateinit var accountRepository: AccountSession
    @Inject lateinit var factory: RecommendItemViewModel.RecommendItemViewModelFactory
    /**
     * Lazy, so the factory is read on first use; touching viewModel before inject runs in onCreate
     * would hit an uninitialized lateinit.
     */
    private val viewModel: RecommendItemViewModel by lazy {
        ViewModelProvider(this, factory)[RecommendItemViewModel::class.java]
    }
    /**
     * Throws if the fragment has no arguments or no frame id, so it must be built through
     * newInstance.
     */
    private val frameId: String by lazy { requireNotNull(requireArguments().getString(KEY_FRAME_ID)) }
    private val genreCode: String? by lazy { arguments?.getString(GENRE_CODE) }
    private val tagId: String? by lazy { arguments?.getString(TAG_ID) }
    private val tagName: String? by lazy { arguments?.getString(TAG_NAME) }

    override fun onHostChanged(from: DialogHost) {
        val isChangeFavoriteDialog = from is ChangeFavoriteDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the first viewModel access, because the
        // lazy viewModel needs the injected factory.
        RecommendItemComponent.builder()
            .appComponent(AppComponent.from(activity))
            .fragmentKey(RecommendFragmentKey(this))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        viewModel.loadOnCreate(frameId, genreCode, tagId, tagName)
        // Spreads the view model's observer array so that each observer follows this fragment's
        // lifecycle.
        LifecycleObservers.addObservers(lifecycle, *viewModel.lifecycleObservers)
    }

    override fun onResume() {
        super.onResume()
        val screen = AppScreen.RECOMMEND_ITEM_LIST
        // Runs on every resume, including a return from item detail, so each return is counted as
        // another screen view.
        tracker.sendScreenView(screen.screenName)
        trackScreen(screen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.setViewModel(viewModel)
        // Uses the view lifecycle so that bound data stops updating once the view is destroyed,
        // even while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        with(binding.toolbar) {
            inflateMenu(R.menu.toolbar_notification_and_favorite_and_cart)
            setOnMenuItemClickListener { menuHandler.onMenuItemSelected(it) }
            setNavigationOnClickListener { menuHandler.onReturnClicked() }
        }

        binding.emptyMessage.setOnActionListener {
            transitionManager.setRefreshing(true)
        }

        // recycler
        binding.recyclerView.run {
            // Logs the action, sends the item's click beacon, then opens item detail with the item
            // code and image.
            onClicked = { dpo, _ ->
                tracker.logUserAction("RecommendItemList", "Item", dpo.itemCode)
                viewModel.sendClickBeacon(dpo.analyticsUrl)
                transitionManager.itemDetail(dpo.itemCode, dpo.imageUrl)
            }
            onFavorite = { dpo, _ ->
                if (accountRepository.hasAccount) {
                    tracker.logUserAction("RecommendItemList", "Favorite", dpo.itemCode)
                    ChangeFavoriteDialog.show(this@RecommendItemListFragment, dpo.itemCode)
                } else {
                    ConfirmLoginDialog.show(childFragmentManager)
                }
            }
        }
        viewModel.errorState.observe(viewLifecycleOwner) {
            // Only an ErrorState updates the error view; other states leave the last message and
            // retry action in place.
            if (it is RecommendItemsState.ErrorState) binding.errorMessage.run {
                message = errorMessage(it.throwable, context)
                // Retry reloads with the same arguments passed to loadOnCreate.
                setOnActionListener { viewModel.loadRecommendItems(frameId, genreCode, tagId, tagName) }
            }
        }
        viewModel.snackBarStatus.observe(viewLifecycleOwner) {
            // Each emitted status is cleared in the view model before it is shown; a null status
            // or one with no message id shows nothing.
            viewModel.clearSnackBar()
            it?.messageResId?.let { messageResId ->
                Snackbar.make(requireActivity().findViewById<View>(android.R.id.content)!!, messageResId, Snackbar.LENGTH_SHORT).show()
            }
        }
    }
}
