/*
 * Shows the sub-categories of one genre and category and turns a tap into an item search.
 * newInstance stores the genre, the category and an optional brand code in the arguments. onCreate
 * injects the dependencies and gives the action creator a callback that selects that genre and
 * category. The view model feeds rows and the title to the bound layout. Both the row tap and the
 * search-all tap start from the view model's search condition and add the brand code when there is
 * one.
 */
package jp.ralvebex.android.dailystyling.ui.search.category

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.inject.AppModule
import app.inject.SearchComponent
import app.injection.AppComponent
import app.injection.MainView
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.SubCategoryBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.gateways.enums.SortOption
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import app.model.Category
import app.model.Genre
import app.recycler.NavMenuHandler
import app.selection.Selection2
import app.util.trackScreen

class ItemSubCategoryFragment : Fragment(R.layout.fragment_item_subcategory) {

    companion object {
        private const val GENRE = "GENRE"
        private const val CATEGORY = "CATEGORY"
        private const val BRAND_CODE = "BRAND_CODE"
        /**
         * The genre and category must be non-null because the lazy readers below use !! on them. A
         * null brandCode is stored as is and read back as null.
         */
        fun newInstance(genre: Genre, category: Category, brandCode: String?) =
            ItemSubCategoryFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(GENRE, genre)
                    putParcelable(CATEGORY, category)
                    putString(BRAND_CODE, brandCode)
                }
            }
    }

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var actionCreator: ItemSubCategoryActionCreator

    @Inject
    lateinit var menuHandler: NavMenuHandler

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var userSettings: Selection2

    @Inject
    lateinit var factory: ItemSubCategoryViewModel.Factory

    private val binding: SubCategoryBinding by dataBinding()

    /**
     * This throws if the arguments or the parcel are missing, so the fragment must be created
     * through newInstance.
     */
    private val genre by lazy { arguments?.let { BundleCompat.getParcelable(it, GENRE, Genre::class.java) }!! }
    private val category by lazy { arguments?.let { BundleCompat.getParcelable(it, CATEGORY, Category::class.java) }!! }
    private val brandCode by lazy { arguments?.getString(BRAND_CODE) }
    /**
     * This is lazy because factory is only injected in onCreate. Touching viewModel before then
     * would read an uninitialised lateinit.
     */
    private val viewModel: ItemSubCategoryViewModel by lazy {
        ViewModelProvider(this, factory).get(ItemSubCategoryViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so every lateinit field is set before this method
        // or any later callback reads it.
        SearchComponent.builder()
            .appComponent(AppComponent.from(context))
            .appModule(AppModule(hashCode()))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        // The callback is assigned before the observer is registered, so it is already in place
        // when the action creator reacts to lifecycle events.
        actionCreator.executeOnCreate = { selectGenre(genre, category, brandCode) }
        lifecycle.addObserver(actionCreator)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen logs another view.
        tracker.sendScreenView("SUB_CATEGORY_SEARCH")
        trackScreen(AppScreen.SUB_CATEGORY_SEARCH)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            setViewModel(this@ItemSubCategoryFragment.viewModel)
            this.lifecycleOwner = this@ItemSubCategoryFragment.viewLifecycleOwner
            // The title is the category's name, read again whenever the state brings rows.
            this@ItemSubCategoryFragment.viewModel.items.observe(viewLifecycleOwner) { toolbar.title = this@ItemSubCategoryFragment.viewModel.title }
            toolbar.setNavigationOnClickListener(this@ItemSubCategoryFragment::onNavigationClick)
            coordinator.setOnClickListener(this@ItemSubCategoryFragment::onSearchAllClick)
            // For a tapped row, the query is narrowed to exactly one sub-category code.
            // listOfNotNull turns a null brand code into an empty list and any other brand code
            // into a one-element list.
            recyclerView.onSelectedSubCategory = { subCategoryCode, categoryName ->
                tracker.logUserAction("SubCategorySearch", "SubCategory", categoryName)
                val brandCodes = listOfNotNull(brandCode)
                transitionManager.itemSearch(
                    query = this@ItemSubCategoryFragment.viewModel.buildSearchCondition().copy(
                        brandCodes = brandCodes,
                        subCategoryCodes = listOf(subCategoryCode)
                    ),
                    sortOption = SortOption.HAS_MOVE_RECOMMENDATION
                )
            }
        }
    }

    private fun onNavigationClick(view: View) {
        menuHandler.onReturnClicked()
    }

    /**
     * This builds the same query as a row tap, but it does not set sub-category codes, so they
     * stay as the default query has them.
     */
    private fun onSearchAllClick(view: View) {
        tracker.logUserAction("SubCategorySearch", "All")
        val brandCodes = listOfNotNull(brandCode)
        transitionManager.itemSearch(
            query = viewModel.buildSearchCondition().copy(
                brandCodes = brandCodes
            ),
            sortOption = SortOption.HAS_MOVE_RECOMMENDATION
        )
    }
}
