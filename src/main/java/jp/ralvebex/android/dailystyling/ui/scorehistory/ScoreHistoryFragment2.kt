/*
 * Shows a list of score history entries and loads it one page at a time. Loading of the first page
 * starts in onCreate. After the view is created, the layout is bound to the view model. Each
 * paging value the view model publishes replaces the recycler's scroll listener, and that listener
 * asks the loader for the next page. List item clicks are routed to analytics or to the beacon
 * tracker, and every resume reports a screen view.
 */
package jp.ralvebex.android.dailystyling.ui.scorehistory

import app.util.trackScreen
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.di.BeaconTracker
import app.databinding.ScoreHistoryBinding
import app.ext.repeatOnCreated
import app.ext.repeatOnStarted
import app.injection.MainView
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent
import jp.ralvebex.android.dailystyling.ui.scorehistory.flux.ScoreHistoryLoader
import jp.ralvebex.android.dailystyling.ui.util.viewBinding
import app.recycler.NavMenuHandler

class ScoreHistoryFragment2 : ScoreHistoryFragment(R.layout.fragment_score_history) {

    lateinit var viewModelFactory: MainView

    lateinit var menuItemHandler: NavMenuHandler

    lateinit var tracker: AnalyticsTracker

    lateinit var beaconTracker: BeaconTracker

    private val binding: ScoreHistoryBinding by viewBinding()

    lateinit var actionCreator: ScoreHistoryLoader

    private val viewModel: ScoreHistoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        repeatOnCreated {
            actionCreator.load()
        }
    }

    override fun onDestroyView() {
        // This runs before super so the view can still be looked up, and the null-checked calls do
        // nothing if the view or recycler is gone.
        view?.findViewById<RecyclerView>(R.id.recycler)?.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Both trackers report the screen view on every resume, not just the first one.
        tracker.sendScreenView(AppScreen.SCORE_HISTORY.screenName)
        trackScreen(AppScreen.SCORE_HISTORY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        binding.recyclerView.setOnClickItem(::onEvent)

        // clearOnScrollListeners removes every scroll listener, so only one listener, holding the
        // newest page, can request more data.
        viewModel
            .pagingValue
            .observe(viewLifecycleOwner, { pagingValue ->
                binding.recyclerView.clearOnScrollListeners()
                binding.recyclerView.addOnScrollListener(PaginationScrollListener(pagingValue))
            })
    }

    private inner class PaginationScrollListener(
        private val pagingValue: ScoreHistoryViewModel.PagingValue
    ) : RecyclerView.OnScrollListener() {
        // Each listener requests its next page once; the next paging value brings a new listener.
        private var nextPageRequested = false

        // Loads the next page once the last item of the adapter is shown
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // This is null when no adapter is set. With 20 items it is 19, and a load starts only
            // when the last attached child's holder reports position 19.
            val lastIndex: Int? = recyclerView
                .adapter
                ?.let { it.itemCount - 1 }
            // When no children are attached, getChildAt(-1) returns null and the method returns
            // early.
            val holder: RecyclerView.ViewHolder? = recyclerView.getChildAt(recyclerView.childCount - 1)?.let { recyclerView.getChildViewHolder(it) }

            if (lastIndex == null || holder == null) return
            if (lastIndex != holder.adapterPosition) return
            if (!pagingValue.hasNext) return
            if (nextPageRequested) return
            nextPageRequested = true

            repeatOnStarted {
                // The request asks for the page after the one held by this listener, for example
                // page 3 after page 2.
                actionCreator.load(page = pagingValue.page + 1)
            }
        }
    }

    private fun onEvent(event: ListItemClickEvent) {
        // Any other event type is ignored.
        if (event is ListItemClickEvent.ItemClicked) {
            trackCardClick(event.gaAction, event.gaLabel)
        } else if (event is ListItemClickEvent.ItemBeaconClick) {
            event.sendBeacon.invoke(beaconTracker)
        }
    }

    private fun onNavigationClick(view: View) {
        menuItemHandler.onReturnClicked()
    }

    private fun trackCardClick(id: String, type: String?) {
        // Every card click is logged under the "Card" category, and type may be null.
        tracker.logUserAction("Card", id, type)
    }
}
