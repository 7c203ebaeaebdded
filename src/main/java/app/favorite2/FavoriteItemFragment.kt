/*
 * Shows the user's favorite items in a three-column grid with pull-to-refresh and paged loading,
 * driven by an injected store and action creator. Dependencies are injected in onCreate, which
 * then calls addFavorite. onViewCreated wires the list, the refresh listener, a scroll listener
 * that asks for the next page, and a subscription that pushes each store state into the binding
 * and adapter and shows snackbars for delete results and errors. User taps and dialog results go
 * back through actionCreator. View-bound resources are released in onDestroyView, while the store
 * and action creator are disposed in onDestroy.
 */
package app.favorite2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidscheduler.SchedulerPair
import account.AccountSession
import app.di.BeaconTracker
import app.dialog.changefavorite.ChangeFavoriteDialog
import favorite.FavoriteType
import app.injection.AppComponent
import app.injection.MainView
import app.render.Renderer
import app.util.errorMessage
import app.util.trackScreen
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.RecyclerRefreshBinding3
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.favorite.item.FavoriteItem
import jp.ralvebex.android.dailystyling.ui.favorite.item.FavoriteItemStore
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import kotlin.properties.Delegates

class FavoriteItemFragment : Fragment(R.layout.fragment_favorite_item), DialogHost.DialogHostListener {

    private val binding by dataBinding<RecyclerRefreshBinding3>()
    /**
     * Assigned in onViewCreated and disposed in onDestroyView; Delegates.notNull makes any read
     * before the first assignment throw.
     */
    private var disposable: Disposable by Delegates.notNull()

    @Inject
    lateinit var transitionManager: MainView
    @Inject
    lateinit var mySchedulers: SchedulerPair
    @Inject
    lateinit var actionCreator: ChangeFavoriteActionCreator
    @Inject
    lateinit var store: FavoriteItemStore
    @Inject
    lateinit var tracker: AnalyticsTracker
    @Inject
    lateinit var beaconTracker: BeaconTracker
    @Inject
    lateinit var favoriteRepository: Renderer
    @Inject
    lateinit var remoteConfig: AccountSession

    /**
     * Created on first access in onViewCreated, after onCreate has injected the fields it
     * receives; a tapped item opens the change-favorite dialog with its item code, but only while
     * the store is not loading.
     */
    private val adapter by lazy {
        FavoriteItemsAdapter(
                transitionManager,
                actionCreator,
                tracker,
                beaconTracker
        ) { item: FavoriteItem ->
            if (!store.state.isLoading) {
                ChangeFavoriteDialog.show(this, item.itemCode)
            }
        }
    }

    /**
     * Only a ChangeFavoriteDialog whose content reports a change triggers addFavorite; any other
     * host, or an unchanged dialog, is ignored.
     */
    override fun onHostChanged(from: DialogHost) {
        when(from) {
            is ChangeFavoriteDialog -> {
                if(from.content.isChanged) {
                    actionCreator.addFavorite()
                }
            }
        }
    }

    /**
     * Rows inserted at position 0 make the list jump to the top so they are visible; inserts
     * further down, such as an appended page, keep the scroll position.
     */
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) {
                binding.recyclerView.scrollToPosition(0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must finish before actionCreator is used below, or the lateinit fields would
        // throw.
        FavoriteComponent.builder()
                .appComponent(AppComponent.from(context))
                .build()
                .inject(this)

        super.onCreate(savedInstanceState)
        // initDisposables runs before the first addFavorite; both are undone by
        // actionCreator.dispose in onDestroy.
        actionCreator.initDisposables()
        actionCreator.addFavorite()
    }

    override fun onDestroy() {
        store.dispose()
        actionCreator.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The adapter is detached and its observer removed, and the state subscription is disposed
        // so it stops writing into the binding of a destroyed view.
        view?.findViewById<RecyclerView>(R.id.recycler)?.adapter = null
        adapter.unregisterAdapterDataObserver(adapterDataObserver)
        disposable.dispose()
        super.onDestroyView()
    }

    override fun onPause() {
        // The refresh gesture is off while paused and turned back on in onResume.
        binding.refreshLayout.isEnabled = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.refreshLayout.isEnabled = true
        // Each resume reports the same screen both to AnalyticsTracker and through trackScreen.
        tracker.sendScreenView(AppScreen.FAVORITES_ITEM_LIST.screenName)
        trackScreen(AppScreen.FAVORITES_ITEM_LIST)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is scoped to viewLifecycleOwner; on true it reloads if idle, then calls
        // render with false for the same type.
        favoriteRepository.bind(FavoriteType.ITEM, viewLifecycleOwner) { addFavorite ->
            if (addFavorite) {
                loadIfNeeded()
                favoriteRepository.render(FavoriteType.ITEM, false)
            }
        }

        binding.refreshLayout.setOnRefreshListener(::refreshFavorites)
        adapter.registerAdapterDataObserver(adapterDataObserver)
        binding.recyclerView.also { recyclerView ->
            recyclerView.adapter = adapter
            // Items whose view type equals FAVORITE_VIEW_TYPE_COUNT take one of three cells, so
            // three sit in a row; every other view type spans all 3 and fills a row.
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, SPAN_COUNT)
                    .apply {
                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                return if (adapter.getItemViewType(position) == FAVORITE_VIEW_TYPE_COUNT) {
                                    1
                                } else {
                                    SPAN_COUNT
                                }
                            }
                        }
                    }

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Load the next page once the last item has been laid out
                    val lastPosition = recyclerView.adapter?.itemCount?.minus(1)
                    // Example: with 20 items lastPosition is 19; when the last attached child
                    // reports adapter position 19 and canLoadMore is true, page 2 requests page 3.
                    val lastVisibleItem = recyclerView.getChildAt(recyclerView.childCount - 1)
                            ?.let { recyclerView.getChildViewHolder(it) }
                            ?.adapterPosition
                    if (lastPosition != null && lastPosition == lastVisibleItem && store.state.canLoadMore()) {
                        actionCreator.loadFavorite(store.state.nextPage())
                    }
                }
            })
        }

        // Each emitted state updates the binding and adapter first, then handles the one-off
        // delete message and error.
        disposable = store.stateObservable
                .observeOn(mySchedulers.backgroundScheduler)
                .doOnNext { state ->
                    binding.viewModel = state
                    adapter.state = state

                    // When a delete result carries a message id, it is shown as a snackbar and the
                    // action creator is then told to reset the delete state.
                    state.deleteState.messageResId?.toInt()?.also { message ->
                        val content = requireActivity().findViewById<View>(android.R.id.content)!!
                        Snackbar.make(content, message, Snackbar.LENGTH_SHORT).show()
                        actionCreator.resetDeleteState()
                    }

                    val error = state.error
                    // An error becomes a snackbar only when items are already listed, and
                    // resetState is called only in that case; with an empty list the error remains
                    // in the state bound to the view.
                    if (state.items.isNotEmpty() && error != null) {
                        context?.also {
                            val content = requireActivity().findViewById<View>(android.R.id.content)!!
                            // errorMessage may return null, in which case an empty message is
                            // shown.
                            Snackbar.make(content, error.errorMessage(it) ?: "", Snackbar.LENGTH_SHORT).show()
                        }
                        actionCreator.resetState()
                    }
                }
                .distinctUntilChanged()
                .subscribe()
    }

    /**
     * Pull-to-refresh logs the user action, then calls removeAllFavorites.
     */
    private fun refreshFavorites() {
        tracker.logUserAction("FavoritesItemList", "Refresh")
        actionCreator.removeAllFavorites()
    }

    /**
     * Nothing happens while a load, refresh or delete is in progress; otherwise removeAllFavorites
     * is called.
     */
    private fun loadIfNeeded() {
        val state = store.state
        if (!state.isLoading && !state.isRefreshing && !state.isDeleting) {
            actionCreator.removeAllFavorites()
        }
    }

    companion object {
        /**
         * SPAN_COUNT is the grid width; FAVORITE_VIEW_TYPE_COUNT is the view type that gets a
         * single cell.
         */
        private const val SPAN_COUNT = 3
        private const val FAVORITE_VIEW_TYPE_COUNT = -4
    }
}
