/*
 * Hosts a screen for setting styling search conditions and then opening a styling list built from
 * them. In onCreate the fragment is injected and clears the selected styling. In onViewCreated it
 * wires the toolbar, buttons and filter list, and registers one result listener per FilterType on
 * the child fragment manager. Tapping a filter row waits for a non-null styleQuery from the view
 * model and shows a single-choice dialog. The dialog returns a DialogItem under that type's keys,
 * and the matching mapper turns it into a FilterCondition for filterActionCreator.addCondition.
 * Search waits for a non-null styleQuery and navigates with it.
 */
package jp.ralvebex.android.dailystyling.ui.search.styling.filter

import app.util.trackScreen
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.injection.AppComponent
import app.injection.MainView
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.StylingFilterBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.dialog.SingleChoiceDialogFragment
import jp.ralvebex.android.dailystyling.ui.dialog.SingleChoiceDialogFragment.DialogItem
import jp.ralvebex.android.dailystyling.ui.search.styling.filter.FilterCondition.FilterType
import jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingQuery
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import app.ext.observeChange
import stylingfilterinject.StylingFilterModule
import androidscheduler.SchedulerPair
import stylelist.StyleViewModel

class StyleStylingFilterFragment : Fragment(R.layout.fragment_style_styling_filter) {

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var dispatcher: SchedulerPair

    @Inject
    lateinit var factory: StylingFilterViewModel.Factory

    @Inject
    lateinit var filterActionCreator: FilterActionCreator

    @Inject
    lateinit var tracker: AnalyticsTracker

    private val binding: StylingFilterBinding by dataBinding()

    /**
     * Lazy, so the factory is read on first access; any use before the injection in onCreate would
     * hit an uninitialized lateinit field.
     */
    private val viewModel: StylingFilterViewModel by lazy {
        ViewModelProvider(this, factory).get(StylingFilterViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before selectStyling, because both
        // filterActionCreator and the lazy viewModel depend on the injected fields.
        StylingFilterComponent.builder()
            .appComponent(AppComponent.from(context))
            .module(StylingFilterModule(hashCode()))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        filterActionCreator.selectStyling(null)
    }

    override fun onResume() {
        super.onResume()
        tracker.sendScreenView("STYLING_COMMITMENT_SEARCH")
        trackScreen(AppScreen.STYLING_COMMITMENT_SEARCH)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are bound to viewLifecycleOwner, so they are registered here rather than in
        // onCreate and are registered again each time the view is recreated.
        registerResultListeners()

        // Swallow every touch on the root view
        binding.root.setOnTouchListener(::consumeTouch)

        binding.toolbar.setNavigationIcon(R.drawable.ic_navigation_back)
        binding.toolbar.setNavigationOnClickListener(::onNavigationBackClick)
        binding.toolbar.setTitle(R.string.styling_search_search_by_conditions)

        binding.searchButton.setText(R.string.nav_label_search)
        binding.searchButton.setOnClickListener(::onSearchClick)

        binding.closeButton.setOnClickListener(::onCloseClick)

        // Gives data binding a lifecycle to follow, so LiveData-backed expressions update only
        // while the view is alive.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)

        binding.modalRecycler.onClickClear = {
            tracker.logUserAction("StylingCommitmentSearch",
                "Clear")
            filterActionCreator.clearFilters()
        }

        // The dialog opens from the styleQuery value passed to ConditionSelectHandler, so nothing
        // is shown while that value is null.
        binding.modalRecycler.onClickItem = { filterType ->
            tracker.logUserAction("StylingCommitmentSearch",
                "Open",
                filterType.label)
            viewModel.styleQuery.observeChange(viewLifecycleOwner, ConditionSelectHandler(this, filterType))
        }
    }

    /**
     * Navigates for each non-null styleQuery it receives, passing the query along with
     * StyleViewModel.CONDITIONS.
     */
    private fun observeConditions() {
        viewModel.styleQuery.observeChange(viewLifecycleOwner) {
            it?.run {
                transitionManager.staffStyleList(it, StyleViewModel.CONDITIONS)
            }
        }
    }

    /**
     * Covers six filter types, each paired with the mapper that builds its condition kind.
     */
    private fun registerResultListeners() {
        registerResultListener(FilterType.AGE, AgeFilterMapper)
        registerResultListener(FilterType.BRAND, BrandFilterMapper)
        registerResultListener(FilterType.GENRE, GenreFilterMapper)
        registerResultListener(FilterType.HEIGHT, HeightFilterMapper)
        registerResultListener(FilterType.BODY_SHAPE, BodyShapeFilterMapper)
        registerResultListener(FilterType.THEME, ThemeFilterMapper)
    }

    private fun registerResultListener(
        filterType: FilterType,
        mapper: (DialogItem?) -> FilterCondition
    ) {
        // The dialog is shown on childFragmentManager, so the listener must sit on the same
        // manager and use the same key. getParcelable yields null when the bundle lacks the value
        // key, and the mapper still builds a condition with a null code.
        childFragmentManager.setFragmentResultListener(filterType.resultKey, viewLifecycleOwner) { _, bundle ->
            filterActionCreator.addCondition(
                BundleCompat.getParcelable(bundle, filterType.resultValueKey, DialogItem::class.java)
                    .let(mapper)
            )
        }
    }

    /**
     * Returning true for every event marks each touch as handled at the root.
     */
    private fun consumeTouch(v: View, event: MotionEvent): Boolean {
        return true
    }

    private fun onNavigationBackClick(v: View?) {
        transitionManager.showStaffStyling()
    }

    private fun onSearchClick(v: View?) {
        tracker.logUserAction(
            "StylingCommitmentSearch",
            "DrillDown")
        observeConditions()
    }

    private fun onCloseClick(v: View?) {
        transitionManager.showStaffStyling()
    }

    /**
     * Example: FilterType.AGE gives "AGE_result_key"; the dialog and the listener both use this,
     * so they always match.
     */
    private val FilterType.resultKey: String
        get() = "${name}_result_key"

    /**
     * Example: FilterType.AGE gives "AGE_result_value_key", the bundle entry that holds the chosen
     * DialogItem.
     */
    private val FilterType.resultValueKey: String
        get() = "${name}_result_value_key"


    /**
     * Function object passed to observeChange. It builds the options for one filter type from the
     * current query and opens the dialog.
     */
    private class ConditionSelectHandler(
        private val fragment: StyleStylingFilterFragment,
        private val filterType: FilterType
    ) : (StyleStylingQuery?) -> Unit {
        override fun invoke(styleQuery: StyleStylingQuery?) {
            if (styleQuery == null) return
            SingleChoiceDialogFragment.show(
                fragmentManager = fragment.childFragmentManager,
                items = fragment.viewModel.buildOptions(filterType, styleQuery),
                resultKey = with(fragment) { filterType.resultKey },
                resultValueKey = with(fragment) { filterType.resultValueKey },
                addAllChoice = true
            )
        }
    }

    /**
     * Each mapper passes the item's code into its condition kind, or null when no item came back.
     */
    private object AgeFilterMapper : (DialogItem?) -> FilterCondition {
        override fun invoke(item: DialogItem?): FilterCondition = FilterCondition.AgeCondition(item?.code)
    }

    private object BrandFilterMapper : (DialogItem?) -> FilterCondition {
        override fun invoke(item: DialogItem?): FilterCondition = FilterCondition.BrandCondition(item?.code)
    }

    private object GenreFilterMapper : (DialogItem?) -> FilterCondition {
        override fun invoke(item: DialogItem?): FilterCondition = FilterCondition.GenreCondition(item?.code)
    }

    private object HeightFilterMapper : (DialogItem?) -> FilterCondition {
        override fun invoke(item: DialogItem?): FilterCondition = FilterCondition.HeightCondition(item?.code)
    }

    private object BodyShapeFilterMapper : (DialogItem?) -> FilterCondition {
        override fun invoke(item: DialogItem?): FilterCondition = FilterCondition.BodyShapeCondition(item?.code)
    }

    /**
     * THEME results become a StylingCategoryCondition.
     */
    private object ThemeFilterMapper : (DialogItem?) -> FilterCondition {
        override fun invoke(item: DialogItem?): FilterCondition = FilterCondition.StylingCategoryCondition(item?.code)
    }

    companion object {
        /**
         * Plain factory; the fragment takes no arguments.
         */
        fun create() = StyleStylingFilterFragment()
    }
}
