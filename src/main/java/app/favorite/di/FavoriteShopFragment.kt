/*
 * Shows the user's favorite shops in a swipe-refreshable list, driven by the state that
 * FavoriteShopStore emits. Injection runs first in onCreate, and the first load starts right after
 * it. onViewCreated wires the refresh gesture, the adapter, the list layout and one subscription
 * to store.stateObservable. Each emitted state is pushed into the binding and the adapter, and
 * some fields trigger follow-up actionCreator calls, such as deleting a shop, showing a snackbar
 * or resetting state. The subscription and the scroll observer belong to the view and are released
 * in onDestroyView, while the store lives until onDestroy.
 */
package app.favorite.di

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RefreshableListBinding2
import favorite.FavoriteType
import app.injection.AppComponent
import app.injection.MainView
import app.recycler.DividerItemDecoration2
import app.render.Renderer
import app.util.errorMessage
import app.util.trackScreen
import androidscheduler.SchedulerPair
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.favorite.shop.FavoriteShopActionCreator
import jp.ralvebex.android.dailystyling.ui.favorite.shop.FavoriteShopStore
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import kotlin.properties.Delegates

class FavoriteShopFragment : Fragment(R.layout.fragment_favorite_shop) {

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var mySchedulers: SchedulerPair

    @Inject
    lateinit var actionCreator: FavoriteShopActionCreator

    @Inject
    lateinit var store: FavoriteShopStore

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var favoriteRepository: Renderer

    /**
     * Built on first access from three lateinit injected fields, so it must not be touched before
     * inject in onCreate has run; it outlives each view, which is why onDestroyView detaches it.
     */
    private val adapter by lazy { FavoriteShopAdapter(transitionManager, actionCreator, tracker) }

    // Scrolls back to the top when a change starts at the first position
    private val scrollObserver = object : RecyclerView.AdapterDataObserver() {
        // Only insertions are watched; for example, rows inserted at position 0 by a refresh bring
        // the list back to the top, while rows appended at position 20 leave the scroll position
        // alone.
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) {
                binding.list.scrollToPosition(0)
            }
        }
    }

    private val binding: RefreshableListBinding2 by dataBinding()

    /**
     * Delegates.notNull throws IllegalStateException if this is read before onViewCreated assigns
     * it.
     */
    private var disposable: Disposable by Delegates.notNull()

    /**
     * Skips the request while a load or refresh is already running, so repeated triggers do not
     * stack duplicate requests.
     */
    private fun reloadIfNeeded() {
        val state = store.state
        if (!state.isLoading && !state.isRefreshing) {
            actionCreator.refreshFavoriteStores()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fields are injected before super.onCreate so they are set before any later lifecycle
        // step reads them.
        FavoriteShopComponent.builder()
            .appComponent(AppComponent.from(context))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)

        // Runs once per fragment instance rather than once per view, so recreating the view does
        // not reload the list.
        actionCreator.loadFavoriteStores()
    }

    override fun onDestroy() {
        // The store is disposed with the fragment, not the view, so its state survives view
        // recreation.
        store.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Detaches the fragment-scoped adapter from the dying RecyclerView before the observer is
        // unregistered and the state subscription is disposed.
        view?.findViewById<RecyclerView>(R.id.recycler)?.adapter = null
        adapter.unregisterAdapterDataObserver(scrollObserver)
        disposable.dispose()
        super.onDestroyView()
    }

    override fun onPause() {
        // Swipe refresh is off while paused and is turned back on in onResume.
        binding.refreshLayout.isEnabled = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.refreshLayout.isEnabled = true
        val screen = AppScreen.FAVORITES_SHOP_LIST
        tracker.sendScreenView(screen.screenName)
        trackScreen(screen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner; when the callback reports true, the list reloads if idle and
        // then false is passed back for the STORE type.
        favoriteRepository.bind(FavoriteType.STORE, viewLifecycleOwner) { hidden ->
            if (hidden) {
                reloadIfNeeded()
                favoriteRepository.render(FavoriteType.STORE, false)
            }
        }

        with(binding) {
            refreshLayout.setOnRefreshListener {
                tracker.logUserAction("FavoritesShopList", "Refresh")
                actionCreator.refreshFavoriteStores()
            }

            // Registered on every view creation and unregistered in onDestroyView, so at most one
            // registration is active at a time.
            adapter.registerAdapterDataObserver(scrollObserver)
            list.run {
                ContextCompat.getDrawable(context, R.drawable.divider_line_black_with_margin)?.let {
                    addItemDecoration(DividerItemDecoration2(it))
                }
                setAdapter(this@FavoriteShopFragment.adapter)
                // With a span count of 1 and a lookup that returns 1 for every view type, each
                // item fills a full row, so the grid behaves as a single column.
                layoutManager = GridLayoutManager(context, 1).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int =
                            when (this@FavoriteShopFragment.adapter.getItemViewType(position)) {
                                else -> 1
                            }
                    }
                }
            }

            disposable = store.stateObservable
                .observeOn(mySchedulers.backgroundScheduler)
                .subscribe { state: FavoriteShopState ->
                    binding.viewState = state
                    adapter.state = state
                    // A pending deleteShopCode sends the removal along with the current count and
                    // shop list of this same state.
                    state.deleteShopCode?.let { code ->
                        actionCreator.removeShop(
                            code,
                            state.count,
                            state.shops
                        )
                    }
                    // Shows the message once, then resetDeleteState is called so the same state is
                    // not shown again.
                    state.snackBarStatus.messageResId?.let { resId ->
                        Snackbar.make(requireActivity().findViewById<View>(android.R.id.content)!!, resId, Snackbar.LENGTH_SHORT).show()
                        actionCreator.resetDeleteState()
                    }
                    // An error is shown as a snackbar only when shops are already listed, and then
                    // it is cleared with resetState; with an empty list the error stays in state,
                    // where it makes isContentVisible false. A null errorMessage gives empty text.
                    if (state.shops.isEmpty().not()) {
                        state.error?.let { error ->
                            context?.let {
                                Snackbar.make(
                                    requireActivity().findViewById<View>(android.R.id.content)!!,
                                    errorMessage(error, it) ?: "",
                                    Snackbar.LENGTH_SHORT
                                ).show()
                            }
                            actionCreator.resetState()
                        }
                    }
                }
        }
    }

    companion object
}
