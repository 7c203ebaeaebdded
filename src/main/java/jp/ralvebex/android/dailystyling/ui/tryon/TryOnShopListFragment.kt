/*
 * Shows the stores where a selected item can be tried on, starting from the item passed in the
 * fragment arguments. onCreate injects dependencies and loads stock for that item. onViewCreated
 * then wires the toolbar, retry, favorite, color, size and shop-list callbacks to the loaders and
 * navigation. Each value emitted by the view model's area query data starts a store stock load and
 * rebinds the selectors to that value. Arguments must be set through newInstance, because
 * transitionParams is read during onCreate.
 */
package jp.ralvebex.android.dailystyling.ui.tryon

import account.AccountSession
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.dialog.changefavorite.ChangeFavoriteDialog
import app.ext.repeatOnCreated
import app.ext.repeatOnStarted
import app.injection.AppComponent
import app.injection.MainView
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.TryOnBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.MessageView
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.util.trackBrandScreen
import jp.ralvebex.android.dailystyling.ui.util.viewBinding
import kotlinx.parcelize.Parcelize
import app.recycler.NavMenuHandler
import app.recycler.addObservers
import app.styling.BoxSkuDpo

class TryOnShopListFragment : Fragment(R.layout.fragment_try_on_shop_list), DialogHost.DialogHostListener {

    @Inject
    lateinit var factory: TryOnViewModel.Factory

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var menuItemHandler: NavMenuHandler

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var tryOnShopListActionCreator: StoreStockLoader

    @Inject
    lateinit var loadSkusActionCreator: TryOnStockFetcher

    @Inject
    lateinit var accountRepository: AccountSession

    private val binding: TryOnBinding by viewBinding()
    private val viewModel: TryOnViewModel by lazy {
        ViewModelProvider(this, factory)[TryOnViewModel::class.java]
    }

    private val transitionParams: TransitionParams by lazy {
        requireNotNull(
            BundleCompat.getParcelable(requireArguments(), ARGS_TRANSITION_PARAMS, TransitionParams::class.java)
        )
    }

    override fun onHostChanged(from: DialogHost) {
        val isChangeFavorite = from is ChangeFavoriteDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TryOnComponent.builder()
            .module(TryOnShopListHelper(this, transitionParams))
            .appComponent(AppComponent.from(requireActivity()))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        // Registers every store of the view model as an observer of the fragment lifecycle.
        lifecycle.addObservers(*viewModel.stores)

        repeatOnCreated(this) { loadSkusActionCreator.loadStock(transitionParams.skuDpo) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a pushed screen logs the screen again with the
        // item's brand code.
        trackBrandScreen(tracker, AppScreen.TRYON_STORE_LIST, transitionParams.skuDpo.brandCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            toolbar.setNavigationOnClickListener { menuItemHandler.onReturnClicked() }
            (bindingItem1.root as MessageView).setOnActionListener {
                // The message view's action repeats the initial stock load from onCreate with the
                // same item.
                repeatOnCreated(this@TryOnShopListFragment) {
                    loadSkusActionCreator.loadStock(transitionParams.skuDpo)
                }
            }
            bindingItem2.addFavorite.setOnClickListener {
                // Favorites need an account; without one only the login prompt appears and nothing
                // is logged.
                if (!accountRepository.hasAccount()) {
                    ConfirmLoginDialog.show(childFragmentManager)
                } else {
                    tracker.logUserAction("TryonStoreList", "Favorite")
                    ChangeFavoriteDialog.show(this@TryOnShopListFragment, transitionParams.skuDpo.itemCode)
                }
            }
        }

        // Both selector callbacks are replaced on each emission, so they always copy from the
        // latest value. For example, if the emitted item has color A and the user picks B,
        // selectBoxSku gets a copy with B's image, code and name and the other fields unchanged.
        viewModel.areaQueryData.observe(viewLifecycleOwner) { boxSkuDpo ->
            repeatOnStarted(this) { tryOnShopListActionCreator.loadStock(boxSkuDpo) }

            binding.colorSelector.onSelectedColor = {
                tracker.logUserAction("TryonStoreList", "Color")
                loadSkusActionCreator.selectBoxSku(
                    boxSkuDpo = boxSkuDpo.copy(
                        imageUrl = it.sku.colorImageUrl,
                        colorCode = it.sku.colorCode,
                        colorName = it.sku.colorName
                    )
                )
            }
            binding.sizeSelector.onSelectedSize = {
                tracker.logUserAction("TryonStoreList", "Size")
                loadSkusActionCreator.selectBoxSku(
                    boxSkuDpo.copy(
                        sizeCode = it.size.sizeCode,
                        sizeName = it.size.sizeName
                    )
                )
            }

            // Shop entries open that store's try-on screen; the two error states map to refresh
            // and snap detail, and other states do nothing.
            binding.bindingItem4.shopList.onClickList = {
                when (it) {
                    is TryOnState2.Shop -> {
                        tracker.logUserAction("TryonStoreList", "TryonApply")
                        transitionManager.showTryonStore(it.tryOnStore, boxSkuDpo)
                    }
                    is TryOnState2.Error.RequireLogin -> {
                        transitionManager.setRefreshing(true)
                    }
                    is TryOnState2.Error.Location -> {
                        transitionManager.showSnapDetail()
                    }
                    else -> Unit
                }
            }
        }
        // Set once per view, outside the observer, since it does not depend on the emitted item.
        binding.bindingItem4.shopList.transitionStoreDetail = {
            tracker.logUserAction("TryonStoreList", "Store")
            transitionManager.storeDetail(it, true)
        }
        binding.tryOnViewModel = viewModel
        // Lets data-bound LiveData in the layout follow the view lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * Parcelable so it can travel in the arguments bundle built by newInstance.
     */
    @Parcelize
    data class TransitionParams(val skuDpo: BoxSkuDpo) : Parcelable

    companion object {
        private const val ARGS_TRANSITION_PARAMS = "TRANSITION_PARAMS"

        fun newInstance(params: TransitionParams) = TryOnShopListFragment().apply {
            arguments = bundleOf(ARGS_TRANSITION_PARAMS to params)
        }
    }
}
