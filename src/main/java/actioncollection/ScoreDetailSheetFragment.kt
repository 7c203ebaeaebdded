/*
 * Shows an action score's details in a Compose bottom sheet hosted by a fragment. newInstance
 * stores the score in the arguments bundle, and onCreateView reads it back and renders
 * ScoreDetailScreen with the fragment itself provided as the local score-detail navigator. Every
 * close path hides the sheet in a coroutine and then dismisses the fragment. The two button
 * handlers also open a product detail and log an analytics action.
 */
package actioncollection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import app.ext.Logger
import app.injection.MainView
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.model.ActionScore
import ui.actioncollection.ActionTracker
import ui.actioncollection.HiltBottomSheetFragment
import ui.actioncollection.ScoreDetailNavigatorHolder
import ui.actioncollection.ScoreDetailScreen

class ScoreDetailSheetFragment : HiltBottomSheetFragment(), ActionTracker {
    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var tracker: AnalyticsTracker

    private val logger = Logger("ScoreDetailSheetFragment")

    override fun trackScreen(screenName: String) {
        tracker.screenView(screenName)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val scope = rememberCoroutineScope()
                // skipPartiallyExpanded = true makes the sheet open straight to full height, with
                // no half-expanded stop.
                val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

                // The score must have been stored under "action_score_detail" by newInstance; if
                // the arguments or that value are missing, composition throws.
                val score =
                    arguments?.let {
                        BundleCompat.getParcelable(it, "action_score_detail", ActionScore::class.java)
                    }
                        ?: throw IllegalArgumentException("ActionScore is null")

                // Exposes this fragment to every composable below ScoreDetailScreen through the
                // composition local.
                CompositionLocalProvider(
                    ScoreDetailNavigatorHolder.localScoreDetailNavigator() provides this@ScoreDetailSheetFragment
                ) {
                    // Both button handlers start hiding the sheet and then, without waiting for
                    // it, call showProductDetail with the score's transitionUrl or notes and log
                    // "TakeAction" or "Notes" with the score's actionId as the label.
                    ScoreDetailScreen(
                        score = score,
                        onDismissRequest = { scope.hideSheet(sheetState) },
                        sheetState = sheetState,
                        onClick = {
                            with(logger) { d { "clicked action button" } }
                            scope.hideSheet(sheetState)
                            transitionManager.showProductDetail(score.transitionUrl)
                            trackActionDetail(
                                action = "TakeAction",
                                label = score.actionId
                            )
                        },
                        onClickNote = {
                            with(logger) { d { "clicked note button" } }
                            scope.hideSheet(sheetState)
                            transitionManager.showProductDetail(score.notes)
                            trackActionDetail(
                                action = "Notes",
                                label = score.actionId
                            )
                        },
                        onClickBack = { scope.hideSheet(sheetState) }
                    )
                }
            }
        }
    }

    // Hides the sheet, then dismisses the fragment.
    @OptIn(ExperimentalMaterial3Api::class)
    private fun CoroutineScope.hideSheet(sheetState: SheetState) {
        // Awaiting hide() before dismiss() lets the sheet finish its slide-out animation before
        // the fragment is removed.
        launch {
            with(logger) { d { "sheet closed" } }
            sheetState.hide()
            dismiss()
        }
    }

    /**
     * Every event is logged under the "ActionDetailModal" category, with the caller's action and
     * label passed through unchanged.
     */
    private fun trackActionDetail(action: String, label: String) {
        tracker.logUserAction(
            category = "ActionDetailModal",
            action = action,
            label = label
        )
    }

    companion object {
        /**
         * Use this instead of the constructor so the arguments bundle carries the score that
         * onCreateView requires.
         */
        fun newInstance(score: ActionScore) =
            ScoreDetailSheetFragment().apply {
                arguments = bundleOf("action_score_detail" to score)
            }
    }
}
