/*
 * Shows a store search screen whose list rows come from StoreListAdapter and whose data comes from
 * the injected store. Taps on the area or brand row open dialogs, and their choices come back
 * through onHostChanged to actionCreator. Search, paging and favorite requests also go to
 * actionCreator. State changes come back through stateObservable, subscribed in onActivityCreated,
 * which refreshes the adapter and shows any error or snackbar before asking actionCreator to clear
 * it. Injection in onCreate must finish before any lazy member or lifecycle callback reads the
 * injected fields.
 */
package jp.ralvebex.android.dailystyling.ui.search.shop

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import databinding.FragmentAreaStoreBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.dialog.BrandSelectDialog
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.dialog.SingleChoiceDialog
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import app.inject.SearchComponent
import app.inject.AppModule
import app.injection.AppComponent
import app.injection.AppNavigator
import androidscheduler.SchedulerPair
import app.storefilter.StoreFilterActions
import app.master2.MasterRepository
import app.recycler.NavMenuHandler
import account.AccountSession
import app.util.errorMessage
import app.util.trackScreen
import app.model.Area
import app.model.Prefecture
import kotlin.properties.Delegates

class AreaStoreFragment : Fragment(R.layout.fragment_area_store), DialogHost.Listener {
    companion object

    @Inject
    lateinit var transitionManager: AppNavigator

    @Inject
    lateinit var schedulers: SchedulerPair

    @Inject
    lateinit var actionCreator: StoreFilterActions

    @Inject
    lateinit var store: AreaStore

    @Inject
    lateinit var master: MasterRepository

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var menuHandler: NavMenuHandler

    @Inject
    lateinit var accountRepository: AccountSession

    /**
     * Built lazily so the injected fields exist when it is created; every callback reads
     * store.state when it is clicked, not when the adapter is built.
     */
    private val storeAdapter by lazy {
        // For the area row, the checked item is the area if one is set, otherwise the prefecture;
        // indexOfFirst gives -1 when neither is in areaItems. The dialog items keep areaItems
        // order, so the position it returns indexes straight back into areaItems. A store tap logs
        // the store's index in results, which is -1 if it is missing.
        StoreListAdapter(
            onAreaClick = {
                tracker.logUserAction("StoreSearch", "Open", "Area")
                trackScreen(AppScreen.AREA_SELECT)
                val condition = store.state.condition
                val selectedItem = condition.area ?: condition.prefecture
                SingleChoiceDialog.show(
                    this,
                    requestCode = 1,
                    items = areaItems.map { it.second },
                    checkedItem = areaItems.indexOfFirst { it.first == selectedItem },
                    hasNull = true
                )
            },
            onBrandClick = {
                tracker.logUserAction("StoreSearch", "Open", "Brand")
                BrandSelectDialog.show(
                    this,
                    selected = store.state.condition.brands
                )
            },
            onSearch = {
                tracker.logUserAction("StoreSearch", "Search")
                actionCreator.searchByCondition(store.state.condition)
            },
            onStoreClick = { store ->
                val position = this.store.state.results.indexOfFirst { it.store.code == store.code }
                tracker.logUserAction("StoreSearch", "Tap", "$position")
                transitionManager.storeDetail(store.code)
            },
            onFavoriteButtonClick = { store ->
                val position =
                    this.store.state.results.indexOfFirst { it.store.code == store.code }
                if (accountRepository.hasAccount()) {
                    // Removing a favorite logs a fixed "Delete" label, while adding one logs the
                    // row position instead.
                    when (store.isFavorite) {
                        true -> {
                            tracker.logUserAction("StoreSearch", "Favorite", "Delete")
                            actionCreator.deleteFavoriteStore(store.code)
                        }
                        false -> {
                            tracker.logUserAction("StoreSearch", "Favorite", "$position")
                            actionCreator.registerFavoriteStore(store.code)
                        }
                    }
                } else {
                    // Without an account no favorite action is sent; only the login prompt is
                    // shown.
                    ConfirmLoginDialog.show(childFragmentManager)
                }
            }
        )
    }

    /**
     * 地域・都道府県と名前の対応表
     */
    private val areaItems by lazy {
        // Flattened into one list: each area is followed by its prefectures, and prefecture labels
        // are indented four spaces. For example, area A with P1 and P2 gives [A, P1, P2] at
        // indices 0 to 2. The key is Any so that onHostChanged can tell Area from Prefecture by
        // type.
        mutableListOf<Pair<Any, String>>().apply {
            master.masterData.areas.forEach { area ->
                add(area to area.name)
                addAll(area.prefectures.map { it to "    ${it.name}" })
            }
        }
    }

    private val binding by dataBinding<FragmentAreaStoreBinding>()

    /**
     * Reading this before onActivityCreated assigns it throws IllegalStateException; onDestroyView
     * reads it to dispose.
     */
    private var disposable: Disposable by Delegates.notNull()

    override fun onHostChanged(from: DialogHost) {
        when (from) {
            is SingleChoiceDialog -> when (val position = from.content) {
                // A null content is the dialog's null choice and clears the area. Otherwise
                // content is an index into areaItems, and the entry's type decides whether setArea
                // or setPrefecture is called.
                null -> actionCreator.setArea(null)
                else -> when (val area = areaItems[position].first) {
                    is Area -> actionCreator.setArea(area)
                    is Prefecture -> actionCreator.setPrefecture(area)
                }
            }
            is BrandSelectDialog -> {
                actionCreator.setBrands(from.content)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each emission first pushes the whole state into the adapter, then handles a pending
        // error and a pending favorite status.
        disposable = store.stateObservable
            .observeOn(schedulers.backgroundScheduler)
            .subscribe { state ->
                storeAdapter.setConditions(state)

                // The alert is shown only while a context is attached, but clearCondition runs
                // either way.
                state.error?.let { error ->
                    context?.let { context ->
                        AlertDialog.Builder(context)
                            .setMessage(error.errorMessage(context))
                            .setPositiveButton(android.R.string.ok, null)
                            .create()
                            .show()
                    }
                    actionCreator.clearCondition()
                }

                state.favoriteSnackBarDisplayStatus?.let { status ->
                    status.messageResId?.let {
                        // The snackbar appears only when the status carries a message resource;
                        // clearStores runs whether or not one is shown.
                        Snackbar.make(requireActivity().findViewById<View>(android.R.id.content)!!, it, Snackbar.LENGTH_SHORT).show()
                    }
                    actionCreator.clearStores()
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before later
        // callbacks use them; the component's AppModule is given this fragment's hashCode.
        SearchComponent.builder()
            .appComponent(AppComponent.from(context))
            .appModule(AppModule(hashCode()))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // The store is disposed here, after its subscription was already disposed in
        // onDestroyView.
        store.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        disposable.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        tracker.sendScreenView("STORE_SEARCH")
        trackScreen(AppScreen.STORE_SEARCH)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            menuHandler.onReturnClicked()
        }

        binding.recyclerView.apply {
            adapter = storeAdapter

            // スクロールの位置で続きのデータをロードする場合
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // bottomIndex is itemCount - 1 (null without an adapter), and lastView is the
                    // last child currently laid out. With 20 items, a last child at adapter
                    // position 19 matches, so the next page is requested if canLoadMore allows it.
                    // The check runs on every scroll callback, and only canLoadMore gates repeat
                    // requests.
                    val bottomIndex = recyclerView.adapter?.itemCount?.minus(1)
                    val lastView = recyclerView.getChildAt(recyclerView.childCount - 1)
                    lastView?.let { recyclerView.getChildViewHolder(it) }?.adapterPosition?.let { lastAdapterPosition ->
                        if (bottomIndex == lastAdapterPosition) {
                            store.state.let {
                                if (it.canLoadMore()) {
                                    // Paging reuses requestingCondition rather than the condition
                                    // being edited, so edits made since the last search do not
                                    // change the next page.
                                    actionCreator.searchByRequest(it.requestingCondition)
                                }
                            }
                        }
                    }
                }
            })
        }
    }
}
