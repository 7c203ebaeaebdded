/*
 * Shows the brand portal screen by binding the drawer, the toolbar and the search box, then
 * watching the view model's section list and favorite messages. Each section update hands the list
 * to brandList and sets its brand, genre-filter and favorite callbacks. Each callback logs a user
 * action before it navigates, opens the genre sheet or sends FavoriteParams to the favorite
 * processor. Every getBinding call must fall between onViewCreated and onDestroyView.
 */
package jp.ralvebex.android.dailystyling.ui.brandlist

import account.AccountSession
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import app.databinding.BrandListDrawerBinding
import app.ext.repeatOnStarted
import app.injection.MainView
import app.model.MasterBrand
import app.recycler.NavMenuHandler
import app.recycler.viewId
import app.util.trackScreen
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteParams
import jp.ralvebex.android.dailystyling.ui.common.favorite.IndexedFavoriteProcessor
import jp.ralvebex.android.dailystyling.ui.util.registerBackHandler

@AndroidEntryPoint
class BrandListFragment : HiltFragment(R.layout.fragment_brand_list) {
    /**
     * Null outside the view's lifetime, and cleared in onDestroyView so that no destroyed views
     * are kept.
     */
    private var binding: BrandListDrawerBinding? = null
    @Inject lateinit var transitionManager: MainView
    @Inject lateinit var menuItemHandler: NavMenuHandler
    @Inject lateinit var brandRepository: AccountSession
    @Inject
    lateinit var favoriteActionCreatorFactory: IndexedFavoriteProcessor.FavoriteProcessorFactory
    /**
     * Built from the factory with viewId on first access. That first access is resetFavorites in
     * onViewCreated, after injection has filled the factory.
     */
    private val favoriteActionCreator: IndexedFavoriteProcessor by lazy {
        favoriteActionCreatorFactory.createProcessor(viewId)
    }
    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Throws NullPointerException if called before onViewCreated or after onDestroyView.
     */
    private fun getBinding() = binding!!
    private val viewModel: BrandListViewModel by viewModels()

    companion object {
        fun newInstance(): BrandListFragment {
            val fragment = BrandListFragment()
            // The id is the hash of the class name, so every instance gets the same number.
            fragment.arguments = bundleOf("VIEW_ID" to BrandListFragment::class.java.name.hashCode())
            return fragment
        }
    }

    /**
     * Processing runs inside the block given to repeatOnStarted on this fragment.
     */
    private fun toggleFavorite(favorite: FavoriteParams) {
        repeatOnStarted {
            favoriteActionCreator.process(favorite)
        }
    }

    private fun openBrand(master: MasterBrand) {
        // A sub-brand opens with its parent code, or an empty string when the parent code is null.
        // Other brands open by code alone.
        if (master.isSubBrand) {
            transitionManager.showCategoryItems(master.code, master.parentBrandCode ?: "")
        } else {
            transitionManager.showBrand(master.code)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs the view again through both the
        // tracker and trackScreen.
        val screen = AppScreen.BRAND_PORTAL
        tracker.sendScreenView(screen.screenName)
        trackScreen(screen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before binding on each new view, so favorite state starts over whenever the view is
        // recreated.
        favoriteActionCreator.resetFavorites()
        binding = BrandListDrawerBinding.bind(view)
        with(getBinding()) {
            requireActivity().registerBackHandler(
                drawer,
                dotStNavigationView
            )
            // Closes the drawer without animation after an item in the navigation view is clicked.
            dotStNavigationView.clickCallBack = {
                drawer.closeDrawer(GravityCompat.START, false)
            }

            with(toolbar) {
                inflateMenu(R.menu.toolbar_notification_and_favorite_and_cart)
                setOnMenuItemClickListener { menuItemHandler.onMenuItemSelected(it) }

                setNavigationOnClickListener {
                    // ☆ドロワー：開く
                    tracker.logUserAction("CommonHeader", "Hamburger")
                    drawer.openDrawer(GravityCompat.START)
                    trackScreen(AppScreen.COMMON_HAMBERGER)
                }
            }
            toolbarUnder.inflateMenu(R.menu.toolbar_barcode_scan)
            // The lock blocks swipe gestures, while the navigation click above still opens the
            // drawer in code.
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            searchInput.setOnClickListener {
                tracker.logUserAction("CommonHeader", "Keyword")
                transitionManager.showCheckout()
            }
        }

        with(viewModel) {
            favoriteId.observe(viewLifecycleOwner) {
                // Null values are skipped, and anything else is shown as a short Snackbar on the
                // activity's content view.
                it?.let {
                    Snackbar.make(
                        requireActivity().findViewById<View>(android.R.id.content)!!,
                        it, Snackbar.LENGTH_SHORT
                    )
                        .show()
                }
            }

            sections.observe(viewLifecycleOwner) { sections ->
                getBinding().brandList.apply {
                    items = sections
                    // These callbacks are set again on every sections emission, together with the
                    // items.
                    onClickBrand = { brand, gaAction ->
                        tracker.logUserAction("BrandPortal", gaAction, brand.name)
                        openBrand(brand)
                    }
                    // The sheet receives all brands and the current genre, which is null while
                    // storeLiveData has no value.
                    onClickGenreFilter = {
                        tracker.logUserAction("BrandPortal", "Drilldown")
                        val allBrands = viewModel.allBrands
                        val standardFilter = viewModel.storeLiveData.value
                        BrandGenreSelectSheetFragment.newInstance(
                            allBrands,
                            standardFilter?.genre
                        )
                            .show(
                                childFragmentManager,
                                "BrandGenreSelectSheetFragment"
                            )
                    }
                    // The flag is the state to apply. A brand already in favorites gives false,
                    // logs BrandFavoriteDelete and sends Brand(code, false). Any other brand gives
                    // true and logs BrandFavorite.
                    onClickFavorite = { master ->
                        val isFavoriteBefore = !viewModel.isFavoriteCode(master.code)

                        tracker.logUserAction(
                            "BrandPortal",
                            if (isFavoriteBefore) "BrandFavorite" else "BrandFavoriteDelete",
                            master.name
                        )

                        toggleFavorite(
                            FavoriteParams.Brand(
                                master.code,
                                isFavoriteBefore
                            )
                        )
                    }
                }
            }
        }
    }
}
