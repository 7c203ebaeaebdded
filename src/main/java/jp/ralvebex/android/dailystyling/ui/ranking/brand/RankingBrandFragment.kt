/*
 * Shows a ranking screen for one brand. The brand and genre codes come from the fragment
 * arguments, and the collaborators are injected by a component built in onCreate. Loads always go
 * through the action creator, while the view model's LiveData streams bind the list, title and
 * messages. Clicks on the list, refresh, retry and the age-range dialog result each start a new
 * load and log a user action. One fixed brand code switches analytics from the brand ranking
 * screen to the home ranking screen. The injected fields back several lazies, so injection has to
 * happen before any of them is read.
 */
package jp.ralvebex.android.dailystyling.ui.ranking.brand

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import account.AccountSession
import app.brand.BrandKey
import app.di.BeaconTracker
import app.dialog.changefavorite.ChangeFavoriteDialog
import analytics.EventTracker
import app.ext.filterNonNull
import app.ext.getStringResource
import app.ext.repeatOnCreated
import app.ext.repeatOnStarted
import app.injection.AppComponent
import app.injection.MainView
import app.master2.MasterRepository
import app.recycler.NavMenuHandler
import app.staff2.RecommendStaffDialog
import app.util.trackScreen
import app.util.trackScreenNamed
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.RankingBrandBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AnalyticsEvent
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.util.trackBrandScreen
import jp.ralvebex.android.dailystyling.ui.util.viewBinding

/**
 * Implementing DialogHostListener lets the age-range dialog opened from the list hand its result
 * back through onHostChanged.
 */
class RankingBrandFragment : Fragment(R.layout.fragment_ranking_brand), DialogHost.DialogHostListener {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var menuItemHandler: NavMenuHandler

    @Inject
    lateinit var beaconTracker: BeaconTracker

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var rankingBrandActionCreator: RankingBrandActionCreator

    @Inject
    lateinit var viewModelFactory: RankingBrandViewModel.RankingBrandViewModelFactory

    @Inject
    lateinit var masterRepository: MasterRepository

    @Inject
    lateinit var accountRepository: AccountSession

    private val binding by viewBinding<RankingBrandBinding>()

    /**
     * Lazy and backed by the lateinit factory, so the first read must come after injection in
     * onCreate, or it throws UninitializedPropertyAccessException.
     */
    private val viewModel: RankingBrandViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RankingBrandViewModel::class.java)
    }

    private val brandCode: String by lazy {
        // Throws IllegalArgumentException on first read if the arguments hold no brand code or
        // hold null. The first read happens in onCreate.
        requireNotNull(arguments?.getString(ARGS_KEY_BRAND_CODE))
    }

    private val genreCode: String? by lazy {
        arguments?.getString(ARGS_KEY_GENRE_CODE)
    }

    // Code of the age range that contains the account's age, only while an account is present
    private val selectedGenre: String? by lazy {
        // Both range bounds are inclusive: an age of 29 with ranges 20–29 and 30–39 picks the
        // first. The value is computed once per fragment instance, so a later account change is
        // not reflected.
        masterRepository.masterData()
            .ageRanges
            .firstOrNull { ageRange ->
                val age = accountRepository.getAccount()?.age
                age != null && age in ageRange.min..ageRange.max
            }
            ?.code
            ?.takeIf { accountRepository.hasAccount }
    }

    private val screenName: String by lazy {
        // The same fixed code is checked again in onCreate and trackCurrentScreen. All three
        // checks must agree for the screen names to stay consistent.
        if (brandCode == "0000100000") "HomeRanking" else "BrandRanking"
    }

    override fun onHostChanged(from: DialogHost) {
        when (from) {
            is RecommendStaffDialog -> {
                // When the dialog's content matches no age-range code, for example on an all-ages
                // choice, the log falls back to the "select all" string.
                val ageRangeName = masterRepository.masterData()
                    .ageRanges
                    .firstOrNull { it.code == from.content }
                    ?.name
                    ?: getStringResource(R.string.select_all, requireContext())
                analyticsTracker.logUserAction(screenName, "Age", ageRangeName)

                repeatOnStarted {
                    // Reloads with the code the dialog returned, replacing the age code used in
                    // onCreate.
                    rankingBrandActionCreator.loadBrandRankings(brandCode, from.content)
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before anything touches viewModel, selectedGenre or the analyticsTracker,
        // since those lazies and fields depend on injected objects.
        DaggerRankingBrandComponent.builder()
            .appComponent(AppComponent.from(context))
            .brandKey(BrandKey(hashCode(), brandCode))
            .build()
            .accept(this)

        // The genre is selected before the first rankings load, so that load runs with the genre
        // from the arguments already set.
        repeatOnCreated {
            rankingBrandActionCreator.selectGenre(genreCode)
            rankingBrandActionCreator.loadBrandRankings(brandCode, selectedGenre)
        }

        // Reading viewModel.brandName here creates the view model, which is why this block comes
        // after injection.
        if (brandCode != "0000100000") {
            val screenName = AppScreen.BRAND_RANKING.screenName
                .format(viewModel.brandName)
            trackBrandScreen(analyticsTracker, screenName, brandCode)
        }
    }

    override fun onPause() {
        // Refresh is switched off while paused, and onResume switches it back on before tracking.
        binding.refreshLayout.isEnabled = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.refreshLayout.isEnabled = true
        // Runs on every resume, so coming back to this screen from another one records another
        // screen view.
        trackCurrentScreen()
    }

    private fun trackCurrentScreen() {
        if (brandCode == "0000100000") {
            analyticsTracker.sendScreenView(AppScreen.HOME_RANKING.screenName)
            trackScreen(AppScreen.HOME_RANKING)
        } else {
            val screenName = AppScreen.BRAND_RANKING.screenName
                .format(viewModel.brandName)
            analyticsTracker.sendScreenView(screenName)
            trackScreenNamed(AppScreen.BRAND_RANKING, screenName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's bindings read viewModel directly, and viewLifecycleOwner lets the bound
        // LiveData update only while the view exists.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // AppToolbar
        with(binding.toolbar) {
            inflateMenu(R.menu.toolbar_notification_and_favorite_and_cart)
            setOnMenuItemClickListener { menuItemHandler.onMenuItemSelected(it) }
            setNavigationOnClickListener { menuItemHandler.onReturnClicked() }
        }

        // ItemList
        with(binding.itemList) {
            // The handler is replaced on each emission so that the name lookup uses the latest
            // genre list. A name with no match selects nothing but is still logged.
            viewModel.filteredItems.observe(viewLifecycleOwner) { genres ->
                onClickGenre = { selected ->
                    genres.find { it.name == selected.value }
                        ?.code
                        ?.let(rankingBrandActionCreator::selectGenre)
                    analyticsTracker.logUserAction(screenName, "Genre", selected.value)
                }
            }
            // The category handler stays null until selectedCategoryItems first emits, so category
            // clicks do nothing before then.
            viewModel.selectedCategoryItems.observe(viewLifecycleOwner) {
                onClickCategory = { category, _ ->
                    rankingBrandActionCreator.selectCategory(category.code)
                    analyticsTracker.logUserAction(screenName, "Category", category.name)
                }
            }
            onClickItem = { rankingItem, _ ->
                beaconTracker.trackItem(rankingItem.dpo.itemCode)
                transitionManager.itemDetail(rankingItem.dpo.itemCode, rankingItem.dpo.itemName)
                analyticsTracker.logUserAction(screenName, "Item", rankingItem.dpo.itemCode)
            }
            onClickFavorite = { rankingItem, _ ->
                if (!viewModel.isLoggedIn) {
                    ConfirmLoginDialog.show(childFragmentManager)
                } else {
                    analyticsTracker.logUserAction(screenName, "Favorite", rankingItem.dpo.itemCode)
                    // The item is favorited as a whole, so the SKU field is sent as null.
                    EventTracker.logEvent(
                        AnalyticsEvent.FAVORITE_ITEM.eventName,
                        mapOf("added_item_id" to rankingItem.dpo.itemCode, "added_sku_id" to null)
                    )
                    ChangeFavoriteDialog.show(this@RankingBrandFragment, rankingItem.dpo.itemCode)
                }
            }
        }

        // Every title change rebinds the age-area, retry and refresh handlers. Those handlers pass
        // the title value as the second argument to loadBrandRankings and to the dialog.
        viewModel.title.observe(viewLifecycleOwner) { title ->
            with(binding.itemList) {
                onClickAgeArea = { RecommendStaffDialog.newInstance(title).show(childFragmentManager, null) }
                onClickRetry = {
                    repeatOnStarted {
                        rankingBrandActionCreator.loadBrandRankings(brandCode, title)
                    }
                }
            }

            binding.refreshLayout.setOnRefreshListener {
                // The refresh action is logged before the reload starts.
                analyticsTracker.logUserAction(screenName, "refresh")
                repeatOnStarted {
                    rankingBrandActionCreator.loadBrandRankings(brandCode, title)
                }
            }
        }

        // Each emission of the selected category items starts a price load for that list.
        viewModel.selectedCategoryItems.observe(viewLifecycleOwner) { codes ->
            repeatOnStarted {
                rankingBrandActionCreator.loadPrices(codes)
            }
        }

        // Message
        viewModel.messageResIdLiveData.filterNonNull().observe(viewLifecycleOwner) { resId ->
            Snackbar.make(requireActivity().findViewById<View>(android.R.id.content)!!, resId, Snackbar.LENGTH_SHORT).show()
        }
    }

    companion object {

        private const val ARGS_KEY_BRAND_CODE = "brand_code"
        private const val ARGS_KEY_GENRE_CODE = "genre_code"

        /**
         * Both parameters are nullable, but a null brandCode makes the brandCode lazy throw on its
         * first read.
         */
        fun newInstance(brandCode: String?, genreCode: String?): RankingBrandFragment = RankingBrandFragment().apply {
            arguments = bundleOf(
                ARGS_KEY_BRAND_CODE to brandCode,
                ARGS_KEY_GENRE_CODE to genreCode
            )
        }
    }
}
