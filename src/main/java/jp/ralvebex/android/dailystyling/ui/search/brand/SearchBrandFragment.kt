/*
 * Shows the brand search screen. It injects its dependencies, binds a view model that supplies the
 * genre header and brand rows, and turns taps into analytics events and navigation. Injection runs
 * first in onCreate. The view model is built lazily from the injected factory the first time
 * onViewCreated uses it.
 */
package jp.ralvebex.android.dailystyling.ui.search.brand

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import androidscheduler.SchedulerPair

import app.injection.AppComponent
import app.injection.MainView
import app.inject.AppModule
import app.inject.SearchComponent
import app.itemsearch.ItemSearchQuery
import app.recycler.NavMenuHandler
import app.util.trackScreen

import javax.inject.Inject

import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.SearchBrandBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.gateways.enums.SortOption
import jp.ralvebex.android.dailystyling.ui.util.dataBinding

class SearchBrandFragment : Fragment(R.layout.fragment_search_brand) {

    @Inject
    lateinit var mySchedulers: SchedulerPair

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var factory: SearchBrandStateFactory.SearchBrandStateHolder

    @Inject
    lateinit var actionCreator: SearchBrandActionCreator

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var menuHandler: NavMenuHandler

    private val binding: SearchBrandBinding by dataBinding()

    private val viewModel: SearchBrandStateFactory by lazy {
        ViewModelProvider(this, factory).get(SearchBrandStateFactory::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the lazy viewModel is touched, because
        // factory and actionCreator are lateinit and would throw if read unset.
        SearchComponent.builder()
                .appComponent(AppComponent[context])
                .appModule(AppModule(hashCode()))
                .build()
                .inject(this)
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(actionCreator)
        // registerBrandSet is handed over as a callback; actionCreator, registered just above as a
        // lifecycle observer, decides when it runs.
        actionCreator.executeOnCreate = { registerBrandSet() }
    }

    override fun onResume() {
        // The screen view is reported both through the tracker and through trackScreen each time
        // the fragment resumes.
        tracker.sendScreenView("BRAND_SEARCH")
        trackScreen(AppScreen.BRAND_SEARCH)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.toolbar.setNavigationOnClickListener { menuHandler.onReturnClicked() }

        binding.brandList.run {
            // The tap is logged first, even when the brand has no code, and a null brandCode then
            // skips navigation. Sub-brands search by subBrandCode and other brands by a
            // one-element brandCodes list. Both searches keep the selected genre, which is null
            // before any state arrives, and sort by popularity.
            clickSearchByBrand = { item ->
                tracker.logUserAction(
                        category = "BrandSearch",
                        action = "Tap",
                        label = item.name
                )
                item.brandCode?.let { brandCode ->
                    if (item.isSubBrand) {
                        transitionManager.itemSearch(
                                query = ItemSearchQuery.createDefault().copy(genreCode = viewModel.selectedGenre()?.code, subBrandCode = brandCode),
                                sortOption = SortOption.POPULAR
                        )
                    } else {
                        transitionManager.itemSearch(
                                query = ItemSearchQuery.createDefault().copy(genreCode = viewModel.selectedGenre()?.code, brandCodes = listOf(brandCode)),
                                sortOption = SortOption.POPULAR
                        )
                    }
                }
            }
            // item.position indexes viewModel.genres(). With 5 genres and position 5, the label
            // becomes the text null and an IllegalStateException is thrown before selectGenre is
            // reached.
            onClickGenreSelector = { item ->
                tracker.logUserAction(
                        category = "BrandSearch",
                        action = "Genre",
                        label = viewModel.genres().getOrNull(item.position)?.name.toString()
                )
                actionCreator.selectGenre(
                        viewModel.genres().getOrNull(item.position) ?: throw IllegalStateException()
                )
            }
        }
    }
}
