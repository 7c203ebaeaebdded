/*
 * Hosts the action collection Compose UI in a fragment and serves as its ActionTracker. The
 * injected actionCreator and transitionManager carry user intents out: tab changes are saved and
 * logged, score loads are started, and navigation goes to staff styling or product detail. The
 * view model's state chooses between the logged-in screen and the not-logged-in screen. The
 * fragment itself is provided to nested composables through the score detail composition local, so
 * they can open the score sheet and log events.
 */
package ui.actioncollection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.*
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ext.repeatOnCreated
import app.injection.MainView
import app.model.ActionScore
import actioncollection.ScoreDetailSheetFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.ui.actioncollection.ActionCollectionViewModel
import jp.ralvebex.android.dailystyling.ui.actioncollection.flux.ActionCollectionActionCreator
import jp.ralvebex.android.dailystyling.ui.actioncollection.flux.ActionCollectionState

@AndroidEntryPoint
class ActionCollectionFragment : HiltFragment(), ActionTracker {
    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var actionCreator: ActionCollectionActionCreator

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Null when the argument is absent, stored as null by newInstance(null), or negative: getInt
     * falls back to -1 and takeIf drops it, while newInstance(2) gives 2.
     */
    private val initialTab by lazy {
        arguments?.getInt("initial_tab", -1)?.takeIf { it >= 0 }
    }

    private val viewModel by viewModels<ActionCollectionViewModel>()

    /**
     * Reorders the arguments for logUserAction, which takes category, action, then id.
     */
    private fun trackAction(actionId: String, category: String, action: String) {
        tracker.logUserAction(category, action, actionId)
    }

    // region ActionTracker

    override fun trackScreen(screenName: String) {
        tracker.sendScreenView(screenName)
    }

    /**
     * Opens the score detail sheet on the child fragment manager, so it belongs to this fragment,
     * then logs with the score's actionId.
     */
    override fun trackAction(actionScore: ActionScore, category: String, action: String) {
        ScoreDetailSheetFragment.newInstance(actionScore)
            .show(childFragmentManager, "ScoreDetailSheetFragment")

        trackAction(actionScore.actionId, category, action)
    }

    /**
     * Navigates first, then logs with the fixed action TakeAction.
     */
    override fun trackTransition(transitionUrl: String, category: String, id: String) {
        transitionManager.showProductDetail(transitionUrl)

        trackAction(id, category, "TakeAction")
    }
    // endregion ActionTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every creation, including after recreation, because arguments survive. With no
        // valid initial tab, the saved default is left unchanged.
        initialTab?.also(actionCreator::saveDefaultTab)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition until the fragment's view lifecycle is destroyed, rather than
            // the fragment's own lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state = viewModel.state.collectAsStateWithLifecycle().value

                CompositionLocalProvider(
                    ScoreDetailNavigatorHolder.localScoreDetailNavigator() provides this@ActionCollectionFragment
                ) {
                    if (state.isLoggedIn) {
                        ActionCollectionScreen(
                            state,
                            { tab ->
                                actionCreator.saveDefaultTab(tab)

                                trackAction(
                                    category = "ActionCollection",
                                    action = "Tab",
                                    actionId =
                                        if (tab == ActionCollectionState.ActionCollectionTab.COLLECTION.index) "Collection"
                                        else if (tab == ActionCollectionState.ActionCollectionTab.ACTION.index) "Action"
                                        else "Unknown"
                                )
                            },
                            {
                                // Unlike the LaunchedEffect below, this load is started through
                                // repeatOnCreated.
                                repeatOnCreated { actionCreator.loadActionScores() }
                            },
                            {
                                transitionManager.showStaffStyling()
                            }
                        )

                        // Keyed on Unit, so it loads once each time the logged-in branch enters
                        // composition; a logout followed by a login runs it again.
                        LaunchedEffect(Unit) {
                            actionCreator.loadActionScores()
                        }
                    } else {
                        // Falls back to tab 0 when no valid initial tab was passed.
                        ActionCollectionNotLoggedInScreen(
                            initialTab ?: 0,
                            { transitionManager.setRefreshing(false) }
                        ) {
                            transitionManager.showStaffStyling()
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(initialTab: Int?): ActionCollectionFragment {
            return ActionCollectionFragment().apply {
                arguments = bundleOf("initial_tab" to initialTab)
            }
        }
    }
}
