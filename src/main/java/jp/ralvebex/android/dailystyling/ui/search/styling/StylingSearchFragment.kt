/*
 * Hosts the styling search screen by building a search component that injects its action creators,
 * navigator, tracker and view model factory, then binding the view model to the layout. Injection
 * has to finish in onCreate before the lazy view model or any injected field is used. Clicks on
 * list items log a user action through the tracker. They then either toggle a favorite through the
 * favorite action creator or navigate through the main view. Favorite results come back as view
 * model state and appear as a login dialog or a snackbar.
 */
package jp.ralvebex.android.dailystyling.ui.search.styling

import app.util.trackScreen
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import app.inject.AppModule
import app.inject.SearchComponent
import app.injection.AppComponent
import app.injection.MainView
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.StylingSearchBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.CommonFavoriteStaffStylingActionCreator
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FavoriteState
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import javax.inject.Inject
import app.recycler.addObservers

class StylingSearchFragment : Fragment(R.layout.fragment_styling_search) {

    @Inject
    lateinit var searchActionCreator: StylingSearchActionCreator
    @Inject
    lateinit var favoriteStaffStylingActionCreator: CommonFavoriteStaffStylingActionCreator

    @Inject
    lateinit var transitionManager: MainView
    @Inject
    lateinit var factory: StylingSearchViewModel.StylingSearchViewModelFactory

    /**
     * Built on first access with the injected factory, so it must not be read before injection
     * runs in onCreate.
     */
    private val viewModel: StylingSearchViewModel by lazy { ViewModelProvider(this, factory).get(StylingSearchViewModel::class.java) }
    private val binding: StylingSearchBinding by dataBinding()

    @Inject
    lateinit var tracker: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before addObservers below, which needs the
        // injected creators; the fragment's hash code is handed to the module.
        SearchComponent
            .builder()
            .appComponent(AppComponent.from(context))
            .appModule(AppModule(hashCode()))
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)

        addObservers(lifecycle, searchActionCreator, favoriteStaffStylingActionCreator)
    }

    override fun onResume() {
        super.onResume()
        // The screen is reported twice, once by name through the analytics tracker and once
        // through trackScreen with the screen enum.
        tracker.sendScreenView("STYLING_SEARCH")
        trackScreen(AppScreen.STYLING_SEARCH)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // With a lifecycle owner set, the binding observes LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerView.apply {
            // isFavorite is the item's current state, so a favorited item logs a delete and sends
            // false, while an unfavorited one logs a favorite and sends true.
            onClickStyleStylingFavorite = { item, isFavorite ->
                if (isFavorite) {
                    tracker.logUserAction("StylingSearch", "StylingFavoriteDelete", item.stylingId)
                } else {
                    tracker.logUserAction("StylingSearch", "StylingFavorite", item.stylingId)
                }
                favoriteStaffStylingActionCreator.updateStaffStylingFavorite(item.stylingId, item.staffId, isFavorite.not())
            }
            // Logs the conditions tap and opens the tutorial through the main view.
            onClickConditions = {
                tracker.logUserAction("StylingSearch", "CommitmentSearch")
                transitionManager.showTutorial()
            }
            onClickStyling = {
                tracker.logUserAction("StylingSearch", "Styling", it.stylingId)
                transitionManager.staffStylingDetail(it.stylingId)
            }
        }

        // NotLoggedInState opens a login dialog; any other state shows a snackbar only when it has a
        // message resource.
        viewModel.getFavoriteState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is FavoriteState.NotLoggedInState -> ConfirmLoginDialog.show(childFragmentManager)
                else -> {
                    state.requestResult.messageResId?.let {
                        // The snackbar is anchored to the activity's content view, not to this
                        // fragment's view.
                        Snackbar.make(
                            requireActivity().findViewById<View>(android.R.id.content)!!,
                            it,
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    companion object
}
