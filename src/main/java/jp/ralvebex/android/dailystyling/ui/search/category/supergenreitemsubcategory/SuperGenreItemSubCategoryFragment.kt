/*
 * Shows the sub categories of one category within a genre and super genre, all passed in as
 * arguments, and opens the filter sheet for the user's choice. In onCreate it injects its
 * dependencies, stores a block that dispatches the three codes, and registers the action creator
 * as a lifecycle observer so that block runs on create. The view binds to a view model built from
 * the injected factory. Picking a sub category, or the whole category, logs the action and hands a
 * query to showFilterSheet.
 */
package jp.ralvebex.android.dailystyling.ui.search.category.supergenreitemsubcategory

import android.os.Bundle
import android.view.View
import androidscheduler.SchedulerPair
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import app.di.BeaconTracker
import app.injection.AppComponent
import app.injection.MainView
import app.inject.AppModule
import app.inject.SearchComponent
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.SuperGenreSubCategoryBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import app.recycler.NavMenuHandler
import app.search2.SuperGenreItemsConditionsQuery
import app.util.trackScreen

class SuperGenreItemSubCategoryFragment : Fragment(R.layout.fragment_item_super_genre_subcategory) {

    /**
     * Read once, on first access; a missing bundle or a null value, such as one passed to
     * newInstance, throws NullPointerException at that point.
     */
    private val superGenreArg: String by lazy {
        arguments?.getString("SUPER_GENRE")
            ?: throw NullPointerException()
    }
    private val genreArg: String by lazy {
        arguments?.getString("GENRE")
            ?: throw NullPointerException()
    }
    private val categoryArg: String by lazy {
        arguments?.getString("CATEGORY")
            ?: throw NullPointerException()
    }

    private val binding by dataBinding<SuperGenreSubCategoryBinding>()
    /**
     * Lazy so that the injected factory is already set at first use; reading this before the
     * inject call in onCreate would fail on the lateinit.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, factory).get<SuperGenreItemSubCategoryViewModel>()
    }

    @Inject lateinit var tracker: AnalyticsTracker
    @Inject lateinit var menuHandler: NavMenuHandler
    @Inject lateinit var navigator: BeaconTracker
    @Inject lateinit var schedulers: SchedulerPair
    @Inject lateinit var transitionManager: MainView
    @Inject lateinit var actionCreator: SuperGenreItemSubCategoryActionCreator
    @Inject lateinit var factory: SuperGenreItemSubCategoryViewModel.SuperGenreItemSubCategoryViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so every lateinit field below is set before the
        // rest of onCreate and later callbacks use them.
        SearchComponent.builder()
                .appComponent(AppComponent.from(context))
                .appModule(AppModule(hashCode()))
                .build()
                .inject(this)
        super.onCreate(savedInstanceState)

        // The block runs only from the action creator's onCreate, so the arguments are first read
        // there, not here.
        actionCreator.init {
            actionCreator.searchSubCategories(superGenreArg, genreArg, categoryArg)
        }
        // Registering after init ensures the stored block is in place when the observer gets
        // onCreate.
        lifecycle.addObserver(actionCreator)
    }

    override fun onResume() {
        super.onResume()
        tracker.sendScreenView("SUB_CATEGORY_SEARCH_FOR_SUPER_GENRE")
        trackScreen(AppScreen.SUB_CATEGORY_SEARCH_FOR_SUPER_GENRE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            setViewModel(this@SuperGenreItemSubCategoryFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
            toolbar.setNavigationOnClickListener(::onBackClick)
            rootLayout.setOnClickListener(::onAllClick)
            // A single chosen code narrows the query to that sub category. For example, code X
            // gives categoryCodes = [X], along with this screen's genre and super genre.
            subCategoryList.onSelectedSubCategory = { code, name ->
                    tracker.logUserAction(
                        "SubCategorySearchForSuperGenre",
                        "SubCategory",
                        name
                    )
                    transitionManager.showFilterSheet(
                        SuperGenreItemsConditionsQuery(
                            superGenreCode = superGenreArg, genreCode = genreArg, categoryCodes = listOf(code)
                        )
                    )
            }
        }
    }

    private fun onBackClick(view: View) =
            menuHandler.onReturnClicked()

    private fun onAllClick(view: View) {
        tracker.logUserAction(
                "SubCategorySearchForSuperGenre",
                "All"
        )

        // Unlike a sub category pick, this query uses this screen's own category code instead of a
        // sub category code.
        transitionManager.showFilterSheet(
            SuperGenreItemsConditionsQuery(
                categoryCodes = listOf(categoryArg),
                genreCode = genreArg,
                superGenreCode = superGenreArg
            )
        )
    }

    companion object {
        /**
         * The parameters are nullable, but each key is read as required, so a null here surfaces
         * later as the NullPointerException from the lazy argument properties.
         */
        fun newInstance(superGenre: String?, genre: String?, category: String?) =
                SuperGenreItemSubCategoryFragment().apply {
                    arguments = Bundle().also {
                        it.putString("SUPER_GENRE", superGenre)
                        it.putString("GENRE", genre)
                        it.putString("CATEGORY", category)
                    }
                }
    }
}
