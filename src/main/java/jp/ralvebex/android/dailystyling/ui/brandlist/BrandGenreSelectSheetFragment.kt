/*
 * Shows a full-height Compose bottom sheet where the user picks a genre. newInstance puts the
 * genre list and the current selection into the arguments bundle, and lazy properties read them
 * back on first composition. Picking a genre passes it to the action creator and then closes the
 * sheet, while a dismiss gesture only closes it.
 */
package jp.ralvebex.android.dailystyling.ui.brandlist

import app.util.trackScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.model.Genre
import app.brandlist.widget.BrandGenreSelectScreen

@AndroidEntryPoint
class BrandGenreSelectSheetFragment : HiltBottomSheetFragment() {

    @Inject
    lateinit var actionCreator: BrandListActionCreator

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Read once on first access; a missing bundle or key yields an empty list, so the sheet still
     * renders.
     */
    private val genres: List<Genre> by lazy {
        arguments?.let { BundleCompat.getParcelableArrayList(it, ARG_GENRES, Genre::class.java) } ?: emptyList()
    }

    private val selectedGenre: Genre? by lazy {
        arguments?.let { BundleCompat.getParcelable(it, ARG_SELECTED_GENRE, Genre::class.java) }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            val scope = rememberCoroutineScope()
            // Skipping the partial state makes the sheet move straight between fully open and
            // hidden.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            BrandGenreSelectScreen(
                sheetState,
                genres,
                selectedGenre,
                { genre ->
                    actionCreator.dispatchRequest(genre)
                    hideSheet(scope, sheetState)
                },
                onSheetDismiss = {
                    hideSheet(scope, sheetState)
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the sheet counts as a new screen view.
        AppScreen.GENRE_SELECT.let {
            tracker.sendScreenView(it.screenName)
            trackScreen(it)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    private fun hideSheet(scope: CoroutineScope, sheetState: SheetState) {
        scope.launch {
            sheetState.hide()
            this@BrandGenreSelectSheetFragment.dismiss()
        }
    }

    companion object {

        fun newInstance(genres: List<Genre>, selectedGenre: Genre?): BrandGenreSelectSheetFragment =
            BrandGenreSelectSheetFragment().apply {
                arguments = Bundle().apply {
                    // The list is cast, not copied, so callers must pass an object that is an
                    // ArrayList at runtime.
                    putParcelableArrayList(ARG_GENRES, genres as ArrayList<Genre>)
                    putParcelable(ARG_SELECTED_GENRE, selectedGenre)
                }
            }

        private const val ARG_GENRES = "ARG_GENRES"
        private const val ARG_SELECTED_GENRE = "ARG_SELECTED_GENRE"
    }
}
