/*
 * Runs the keyword search screen. onCreate builds a component that fills the injected fields and
 * attaches actionCreator to the fragment lifecycle. onViewCreated binds the view model and wires
 * the controls. Typing goes to actionCreator, while a submit, a suggestion tap, a history tap or a
 * popular tap goes to viewModel.searchKeyword. Navigation to item search happens only when
 * viewModel.events emits a keyword. The window's soft input mode is set to resize while the view
 * exists and back to pan when the view is destroyed.
 */
package jp.ralvebex.android.dailystyling.ui.search.keyword

import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.injection.AppComponent
import app.injection.MainView
import app.itemsearch.ItemSearchQuery
import app.itemsearch.SearchType
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.KeywordSearchBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.gateways.enums.SortOption
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import jp.ralvebex.android.dailystyling.ui.util.hideKeyboard
import jp.ralvebex.android.dailystyling.ui.util.showKeyboard
import app.recycler.EventObserver
import app.recycler.NavMenuHandler
import app.recycler.addObservers
import app.search.KeywordFragmentKey
import app.selection.Selection2
import app.util.trackScreen

class KeywordSearchFragment : Fragment(R.layout.fragment_keyword_search) {

    @Inject lateinit var tracker: AnalyticsTracker
    @Inject lateinit var transitionManager: MainView
    @Inject lateinit var menuHandler: NavMenuHandler
    @Inject lateinit var actionCreator: KeywordSearchActionCreator
    @Inject lateinit var factory: KeywordSearchViewModel.ViewModelFactory
    @Inject lateinit var abTestConfig: Selection2
    /**
     * Lazy because factory is a lateinit field set only by the injection in onCreate; touching
     * viewModel before that throws UninitializedPropertyAccessException.
     */
    private val viewModel: KeywordSearchViewModel by lazy {
        ViewModelProvider(this, factory).get(KeywordSearchViewModel::class.java)
    }
    private val binding: KeywordSearchBinding by dataBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to finish before addObservers below reads actionCreator.
        KeywordSearchComponent.builder()
            .fragmentKey(KeywordFragmentKey(this))
            .appComponent(AppComponent.from(requireActivity()))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        lifecycle.run {
            // The receiver is the fragment's own Lifecycle, not viewLifecycleOwner's, so
            // actionCreator follows the fragment and outlives each view.
            addObservers(this, actionCreator)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the ADJUST_RESIZE set in onViewCreated; the null-aware calls skip this when no
        // activity is attached.
        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
    }

    override fun onResume() {
        super.onResume()
        // The screen is reported twice: once by name through tracker and once by AppScreen through
        // trackScreen.
        tracker.sendScreenView("KEYWORD_SEARCH")
        trackScreen(AppScreen.KEYWORD_SEARCH)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        binding.apply {
            setViewModel(this@KeywordSearchFragment.viewModel)
            // Tying bindings to viewLifecycleOwner stops bound LiveData from updating a destroyed
            // view.
            lifecycleOwner = viewLifecycleOwner
            toolbar.setNavigationOnClickListener(::onBackClick)
            searchView.apply {
                // Shows the search field expanded at once instead of as a collapsed icon.
                isIconified = false
                setOnQueryTextFocusChangeListener(::onQueryFocusChange)
                setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextChange(query: String?): Boolean {
                        // The text is not trimmed here: "  " goes to searchKeyword, but submitting
                        // "  " is refused below. Null and "" both call clearKeyword.
                        if ((query ?: "").isNotEmpty()) {
                            actionCreator.searchKeyword(query.toString())
                        } else {
                            actionCreator.clearKeyword()
                        }
                        return true
                    }

                    override fun onQueryTextSubmit(query: String?): Boolean {
                        // Trimming means " shirt " is searched as "shirt", and a blank query
                        // yields "".
                        val q = query?.trim().orEmpty()
                        if (q.isNotEmpty()) {
                            tracker.logUserAction("KeywordSearch", "Search")
                            search(q)
                            // The field is cleared without submitting. The text change reports ""
                            // to onQueryTextChange, so clearKeyword runs.
                            this@apply.setQuery("", false)
                            return true
                        }
                        // Returning false for blank input leaves SearchView to apply its own
                        // submit behaviour.
                        return false
                    }
                })
            }

            // Same path as a submit (clear the field, hide the keyboard, search), but no user
            // action is logged.
            suggestRecyclerView.onClickSuggestWord = {
                binding.searchView.setQuery("", false)
                search(it)
            }
            // History and popular taps call the view model directly, so the keyboard stays up and
            // the field keeps its text.
            keywordRecyclerView.itemClick = {
                tracker.logUserAction("KeywordSearch", "History")
                this@KeywordSearchFragment.viewModel.searchKeyword(it.keyword)
            }
            keywordRecyclerView.onKeywordClick = {
                tracker.logUserAction("KeywordSearch", "Popular", it)
                this@KeywordSearchFragment.viewModel.searchKeyword(it)
            }
        }

        // The payload is cast to String and throws ClassCastException for any other type.
        // abTestConfig is read on each event, so every navigation uses its value at that moment.
        viewModel.events.observe(viewLifecycleOwner, EventObserver { keyword ->
            keyword as String
            val searchType = SearchType.RetailSearch(abTestConfig.kind().value)
            tracker.trackEvent(AnalyticsTracker.TrackingEvent.Search(keyword, searchType.config))
            transitionManager.itemSearch(
                searchType,
                ItemSearchQuery(keyword = keyword, genreCode = null),
                SortOption.HAS_MOVE_RECOMMENDATION
            )
        })
    }

    private fun onBackClick(view: View) {
        // Clearing focus fires onQueryFocusChange with false, which hides the keyboard before the
        // back navigation.
        binding.searchView.clearFocus()
        menuHandler.onReturnClicked()
    }

    private fun onQueryFocusChange(v: View, focused: Boolean) {
        // findFocus returns the focused view inside v, so the keyboard opens for the field that
        // actually holds focus.
        if (focused) v.findFocus().also { showKeyboard(it) } else {
            hideKeyboard()
        }
    }

    private fun search(keyword: String) {
        hideKeyboard()
        viewModel.searchKeyword(keyword)
    }
}
