/*
 * Shows the user's favorited staff styles as a three-column grid and keeps it in sync with two
 * stores. Injection and lifecycle wiring happen in onCreate. Subscriptions, pull-to-refresh,
 * paging and the adapter hookup happen in onViewCreated, and onDestroyView undoes them. State from
 * the style store redraws the list. Messages from either store show a snackbar and then call
 * loadStyles. Reaching the last item fetches the next page using the store's exclusiveStartKey.
 */
package jp.ralvebex.android.dailystyling.ui.favorite.staffboard.style

import app.util.trackScreen
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import app.recycler.NavMenuHandler
import app.recycler.addObservers
import app.injection.AppComponent
import app.injection.MainView
import favorite.FavoriteType
import app.favorite.injection.FragmentKey
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.StaffBoardStyleBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStore
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import kotlin.properties.Delegates
import app.render.Renderer
import androidscheduler.SchedulerPair

class FavoriteStyleFragment : Fragment(R.layout.fragment_favorite_style) {

    @Inject
    lateinit var mainView: MainView

    @Inject
    lateinit var navMenuHandler: NavMenuHandler

    @Inject
    lateinit var mySchedulers: SchedulerPair

    @Inject
    lateinit var actionCreator: FavoriteStyleActionCreator

    @Inject
    lateinit var store: FavoriteStyleStore

    @Inject
    lateinit var favoriteStore: CommonFavoriteStore

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var favoriteStyleAdapter: StyleListAdapter

    @Inject
    lateinit var favoriteRepository: Renderer

    private var disposables: CompositeDisposable by Delegates.notNull()

    private val binding by dataBinding<StaffBoardStyleBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is built from the app-level component plus a key wrapping this fragment,
        // and must inject before any field below is touched.
        StyleComponent.newBuilder()
            .appComponent(AppComponent.from(context))
            .module(FragmentKey(this))
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)

        // The fetch is handed over as a callback rather than run here. When it runs is left to the
        // action creator, which starts observing the lifecycle on the next statement.
        actionCreator.setExecuteOnCreate {
            actionCreator.fetchStyles()
        }

        lifecycle.addObservers(actionCreator, store, favoriteStore)
    }

    override fun onDestroyView() {
        // Cancels both state subscriptions from onViewCreated. A disposed CompositeDisposable
        // cannot be reused, so onViewCreated creates a new one for each view.
        disposables.dispose()

        // The adapter is a fragment field that outlives the view. It is detached and its observer
        // unregistered so the next onViewCreated can register the observer again without doubling
        // it.
        view?.findViewById<RecyclerView>(R.id.styleList)
            ?.adapter = null

        favoriteStyleAdapter.unregisterAdapterDataObserver(adapterDataObserver)

        super.onDestroyView()
    }

    override fun onPause() {
        // Pull-to-refresh is off while paused and is turned back on in onResume.
        binding.swipeRefresh.isEnabled = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.swipeRefresh.isEnabled = true

        // The screen is reported on every resume, once through the analytics tracker and once
        // through trackScreen.
        tracker.sendScreenView(AppScreen.FAVORITES_STYLING_LIST.screenName)
        trackScreen(AppScreen.FAVORITES_STYLING_LIST)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is tied to the view lifecycle. When it receives true for STAFF_STYLING, it
        // requests a refetch unless one is running, then calls render with false for the same
        // type.
        favoriteRepository.bind(FavoriteType.STAFF_STYLING, viewLifecycleOwner) {
            if (it) {
                fetchFollowedStylesIfNeeded()

                favoriteRepository.render(FavoriteType.STAFF_STYLING, false)
            }
        }

        disposables = CompositeDisposable()

        store.stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .doOnNext {
                // The error message is only shown while styles are already listed
                it.error?.message?.takeIf { _ -> it.styles.isNotEmpty() }?.let { errorMessage ->
                    showSnackBar(errorMessage)

                    actionCreator.loadStyles()
                }

                // The two branches are independent. A state carrying both an error and a message
                // id shows two snackbars and calls loadStyles twice.
                it.snackBarMessageId?.let { messageId ->
                    showSnackBar(messageId)

                    actionCreator.loadStyles()
                }
            }
            .subscribeBy(onNext = {
                binding.apply {
                    swipeRefresh.isEnabled = true
                    // The adapter gets items rather than styles, so loading, error, login and
                    // empty rows appear in the grid too.
                    favoriteStyleAdapter.submitList(it.items)
                    viewModel = it
                    executePendingBindings()
                }
            })
            .addTo(disposables)

        // Only MessageIdState from the shared favorite store is acted on; every other state is
        // ignored.
        favoriteStore.stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribeBy(onNext = {
                (it as? FavoriteState.MessageIdState)?.let { state ->
                    showSnackBar(state.messageId)

                    actionCreator.loadStyles()
                }
            })
            .addTo(disposables)

        binding.apply {
            // Refresh fetches followed styles, while retry (below) calls fetchStyles with no start
            // key.
            swipeRefresh.setOnRefreshListener {
                actionCreator.fetchFollowedStyles()
            }

            styleList.run {
                favoriteStyleAdapter.apply {
                    registerAdapterDataObserver(adapterDataObserver)
                    retryAction = { actionCreator.fetchStyles() }
                }
                adapter = favoriteStyleAdapter
                layoutManager = GridLayoutManager(context, 3)
                    .apply {
                        // The adapter decides how many of the three columns each position takes,
                        // so special rows can be wider than one style cell.
                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int) =
                                favoriteStyleAdapter.getSpanSize(position)
                        }
                    }
                addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(
                            recyclerView: RecyclerView,
                            dx: Int,
                            dy: Int
                        ) {
                            // Paging check. With 30 items, lastIndex is 29, and the fetch fires
                            // once the last laid-out child sits at adapter position 29. A null
                            // exclusiveStartKey means no fetch, and no children means an early
                            // return.
                            val lastIndex: Int? = recyclerView.adapter?.run {
                                itemCount - 1
                            }
                            val adapterPosition = recyclerView.getChildAt(recyclerView.childCount - 1)
                                ?.let { recyclerView.getChildViewHolder(it) }?.adapterPosition ?: return

                            if (lastIndex == adapterPosition) {
                                store.state.exclusiveStartKey?.let { actionCreator.fetchStyles(it) }
                            }
                        }
                    })
            }
        }
    }

    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Only insertions at the head scroll back to the top; appended pages leave the scroll
            // position alone.
            if (positionStart == 0) {
                binding.styleList.scrollToPosition(0)
            }
        }
    }

    private fun fetchFollowedStylesIfNeeded() {
        with(store.state) {
            // A refetch is skipped while the store reports a load or refresh in progress.
            if (isLoading || isRefreshing) {
                return
            }
        }

        actionCreator.fetchFollowedStyles()
    }

    /**
     * Both overloads show a short snackbar anchored to the activity's content view. This one takes
     * a string resource id, the other raw text.
     */
    private fun showSnackBar(@StringRes messageId: Int) {
        Snackbar.make(
            requireActivity().findViewById<View>(android.R.id.content)!!,
            messageId,
            Snackbar.LENGTH_SHORT
        ).show()
    }

    private fun showSnackBar(messageText: String) {
        Snackbar.make(
            requireActivity().findViewById<View>(android.R.id.content)!!,
            messageText,
            Snackbar.LENGTH_SHORT
        ).show()
    }
}
