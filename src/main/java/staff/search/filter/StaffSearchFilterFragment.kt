/*
 * Drives the staff search filter screen, where each filter row opens a single-choice dialog or,
 * for stores, another screen. Each pick comes back as a fragment result and goes to actionCreator
 * as a code. The fragment keeps no selection of its own; it reads the current one from
 * viewModel.selectionState, which is also bound into the layout. onCreate must run first: it
 * injects dependencies, registers the result listeners and queues an initial search with the query
 * from the arguments. onViewCreated then wires the clicks. Drill-down searches with the current
 * selection and opens search, while confirm opens staff styling.
 */
package staff.search.filter

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.StaffFilterBinding3
import app.ext.string
import app.inject.AppModule
import app.inject.SearchComponent
import app.injection.AppComponent
import app.injection.MainView
import app.recycler.NavMenuHandler
import app.util.trackScreen
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.dialog.SingleChoiceDialogFragment
import jp.ralvebex.android.dailystyling.ui.search.staff.filter.StaffSearchFilterActionCreator
import jp.ralvebex.android.dailystyling.ui.search.staff.store.StaffSearchStoreFragment
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import staffsearch.StaffSearchConditionsQuery
import jp.ralvebex.android.dailystyling.AnalyticsTracker

class StaffSearchFilterFragment : Fragment(R.layout.fragment_staff_search_filter) {
    private val binding by dataBinding<StaffFilterBinding3>()

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var menuHandler: NavMenuHandler

    @Inject
    lateinit var actionCreator: StaffSearchFilterActionCreator

    /**
     * Used only by the lazy viewModel below, so the view model must not be touched before
     * injection in onCreate.
     */
    @Inject
    lateinit var factory: StaffFilterViewModel.Factory

    private val viewModel by lazy {
        ViewModelProvider(
            this,
            factory
        ).get(StaffFilterViewModel::class.java)
    }

    /**
     * Read lazily from the arguments set by newInstance; throws if the arguments or the parcel are
     * missing.
     */
    private val query: StaffSearchConditionsQuery by lazy {
        arguments?.let { BundleCompat.getParcelable(it, ARGS_QUERY, StaffSearchConditionsQuery::class.java) }
            ?: throw IllegalArgumentException("Required value was null.") }
    /**
     * getInt returns 0 when the key is absent, so this throws only when the arguments bundle
     * itself is null.
     */
    private val resultViewId: Int by lazy {
        arguments?.getInt(ARGS_RESULT_VIEW) ?: throw IllegalArgumentException("Required value was null.") }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before the framework
        // restores child fragments and before the listeners and lifecycle observer below use them.
        SearchComponent.builder()
            .appComponent(AppComponent.from(context))
            .appModule(AppModule(this.hashCode()))
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)

        // Each listener's request key matches the one passed to SingleChoiceDialogFragment.show on
        // the same childFragmentManager. Registering in onCreate means results from dialogs
        // restored after recreation still arrive.
        childFragmentManager.setFragmentResultListener(
            BRAND_RESULT_KEY,
            this,
            ::onBrandResult
        )

        childFragmentManager.setFragmentResultListener(
            GENDER_RESULT_KEY,
            this,
            ::onGenderResult
        )

        childFragmentManager.setFragmentResultListener(
            HEIGHT_RESULT_KEY,
            this,
            ::onHeightResult
        )

        childFragmentManager.setFragmentResultListener(
            WEIGHT_RESULT_KEY,
            this,
            ::onWeightResult
        )

        childFragmentManager.setFragmentResultListener(
            AGE_RESULT_KEY,
            this,
            ::onAgeResult
        )

        childFragmentManager.setFragmentResultListener(
            BODY_CHARACTERISTIC_RESULT_KEY,
            this,
            ::onBodyCharacteristicResult
        )

        // The action is set before actionCreator is added as a lifecycle observer, so it is
        // already in place when actionCreator reacts to this fragment's lifecycle. It searches
        // with the argument query, not the current selection.
        actionCreator.setOnCreateAction { actionCreator.search(query) }
        lifecycle.addObserver(actionCreator)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from another screen sends both screen views
        // again.
        tracker.sendScreenView("STAFF_DRILLDOWN")
        trackScreen(AppScreen.STAFF_DRILLDOWN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Store results are heard on the activity's fragment manager, not childFragmentManager,
        // and only while the view exists. If activity is null, no store listener is installed.
        activity?.supportFragmentManager?.let { fragmentManager ->
            StaffSearchStoreFragment.observeResult(
                fragmentManager,
                viewLifecycleOwner
            ) { store -> actionCreator.setStore(store) }
        }

        binding.apply {
            // Needed so LiveData used in the layout bindings updates with the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@StaffSearchFilterFragment.viewModel
            toolbar.setNavigationOnClickListener(::onNavigationClick)

            recyclerView.apply {
                // Clearing is logged and then handed to actionCreator; the dialogs are not
                // involved.
                onClickClear = {
                    tracker.logUserAction(TRACKING_USER_ACTION_CATEGORY, TRACKING_ACTION_CLEAR)
                    actionCreator.reset()
                }

                onClickBrand = {
                    tracker.logUserAction(TRACKING_USER_ACTION_CATEGORY, TRACKING_ACTION_OPEN, TRACKING_PROPERTY_BRAND)
                    SingleChoiceDialogFragment.show(
                        childFragmentManager,
                        this@StaffSearchFilterFragment.viewModel.brandItems(),
                        BRAND_RESULT_KEY,
                        BRAND_RESULT_VALUE_KEY,
                        true
                    )
                }

                // onClickStore is rebuilt on every selectionState emission, so the handler always
                // captures the latest brandCode. No store handler is set by this code until the
                // first emission arrives.
                this@StaffSearchFilterFragment.viewModel.selectionState.observe(viewLifecycleOwner) { selection ->
                    onClickStore = {
                        tracker.logUserAction(TRACKING_USER_ACTION_CATEGORY, TRACKING_ACTION_OPEN, TRACKING_PROPERTY_STORE)
                        // Stores can only be chosen once a brand is selected
                        selection.brandCode?.let { brandCode ->
                            transitionManager.showCategory(brandCode)
                        } ?: showEmptyDialog()
                    }
                }

                // The gender, height, weight, age and body characteristic rows follow the brand
                // pattern: log an Open event with their property, then show a dialog with their
                // own request and value keys.
                onClickGender = {
                    tracker.logUserAction(TRACKING_USER_ACTION_CATEGORY, TRACKING_ACTION_OPEN, TRACKING_PROPERTY_GENDER)
                    SingleChoiceDialogFragment.show(
                        childFragmentManager,
                        this@StaffSearchFilterFragment.viewModel.genderItems(),
                        GENDER_RESULT_KEY,
                        GENDER_RESULT_VALUE_KEY,
                        true
                    )
                }

                onClickHeight = {
                    tracker.logUserAction(TRACKING_USER_ACTION_CATEGORY, TRACKING_ACTION_OPEN, TRACKING_PROPERTY_HEIGHT)
                    SingleChoiceDialogFragment.show(
                        childFragmentManager,
                        this@StaffSearchFilterFragment.viewModel.heightItems(),
                        HEIGHT_RESULT_KEY,
                        HEIGHT_RESULT_VALUE_KEY,
                        true
                    )
                }

                onClickWeight = {
                    tracker.logUserAction(TRACKING_USER_ACTION_CATEGORY, TRACKING_ACTION_OPEN, TRACKING_PROPERTY_WEIGHT)
                    SingleChoiceDialogFragment.show(
                        childFragmentManager,
                        this@StaffSearchFilterFragment.viewModel.weightItems(),
                        WEIGHT_RESULT_KEY,
                        WEIGHT_RESULT_VALUE_KEY,
                        true
                    )
                }

                onClickAge = {
                    tracker.logUserAction(TRACKING_USER_ACTION_CATEGORY, TRACKING_ACTION_OPEN, TRACKING_PROPERTY_AGE)
                    SingleChoiceDialogFragment.show(
                        childFragmentManager,
                        this@StaffSearchFilterFragment.viewModel.ageItems(),
                        AGE_RESULT_KEY,
                        AGE_RESULT_VALUE_KEY,
                        true
                    )
                }

                onClickBodyCharacteristic = {
                    tracker.logUserAction(TRACKING_USER_ACTION_CATEGORY, TRACKING_ACTION_OPEN, TRACKING_PROPERTY_BODY_CHARACTERISTIC)
                    SingleChoiceDialogFragment.show(
                        childFragmentManager,
                        this@StaffSearchFilterFragment.viewModel.bodyCharacteristicItems(),
                        BODY_CHARACTERISTIC_RESULT_KEY,
                        BODY_CHARACTERISTIC_RESULT_VALUE_KEY,
                        true
                    )
                }
            }

            // The reset button runs the drill-down search; clearing selections is handled by
            // onClickClear in the list.
            resetButton.setOnClickListener(::onDrillDownClick)
            confirmButton.setOnClickListener(::onConfirmClick)
        }
    }

    /**
     * The chosen item's code is forwarded. If the bundle has no item, null is passed on as the
     * code. The other result handlers below work the same way, each with its own value key and
     * setter.
     */
    private fun onBrandResult(requestKey: String, result: Bundle) {
        BundleCompat.getParcelable(result, BRAND_RESULT_VALUE_KEY, SingleChoiceDialogFragment.DialogItem::class.java)
            .let { item -> actionCreator.setBrandCode(item?.code) }
    }

    private fun onGenderResult(requestKey: String, result: Bundle) {
        BundleCompat.getParcelable(result, GENDER_RESULT_VALUE_KEY, SingleChoiceDialogFragment.DialogItem::class.java)
            .let { item -> actionCreator.setGenderCode(item?.code) }
    }

    private fun onHeightResult(requestKey: String, result: Bundle) {
        BundleCompat.getParcelable(result, HEIGHT_RESULT_VALUE_KEY, SingleChoiceDialogFragment.DialogItem::class.java)
            .let { item -> actionCreator.setHeightCode(item?.code) }
    }

    private fun onWeightResult(requestKey: String, result: Bundle) {
        BundleCompat.getParcelable(result, WEIGHT_RESULT_VALUE_KEY, SingleChoiceDialogFragment.DialogItem::class.java)
            .let { item -> actionCreator.setWeightCode(item?.code) }
    }

    private fun onAgeResult(requestKey: String, result: Bundle) {
        BundleCompat.getParcelable(result, AGE_RESULT_VALUE_KEY, SingleChoiceDialogFragment.DialogItem::class.java)
            .let { item -> actionCreator.setAgeCode(item?.code) }
    }

    private fun onBodyCharacteristicResult(requestKey: String, result: Bundle) {
        BundleCompat.getParcelable(result, BODY_CHARACTERISTIC_RESULT_VALUE_KEY, SingleChoiceDialogFragment.DialogItem::class.java)
            .let { item -> actionCreator.setBodyCharacteristicCode(item?.code) }
    }

    /**
     * Navigates without sending anything to actionCreator.
     */
    private fun onConfirmClick(view: View) {
        transitionManager.showStaffStyling()
    }

    private fun onNavigationClick(view: View) {
        menuHandler.onReturnClicked()
    }

    /**
     * If selectionState has no value yet, nothing happens: no search and no navigation, though the
     * tracking event is still logged.
     */
    private fun onDrillDownClick(view: View) {
        tracker.logUserAction(TRACKING_USER_ACTION_CATEGORY, TRACKING_ACTION_DRILL_DOWN)

        // Here query is the current selection, not the query property from the arguments.
        viewModel.selectionState.value?.let { query ->
            actionCreator.searchAt(query, resultViewId)
            // Runs after searchAt, so the search is already requested with resultViewId when the
            // search screen opens.
            transitionManager.showSearch()
        }
    }

    /**
     * Shown when the store row is tapped with no brand code. If the fragment is detached and
     * context is null, no dialog appears.
     */
    private fun showEmptyDialog() {
        context?.let { context ->
            AlertDialog.Builder(context)
                .setPositiveButton(android.R.string.ok, null)
                .create()
                .apply {
                    // The message is set on the created dialog from a string resource before it is
                    // shown; OK just dismisses it.
                    setMessage(string(R.string.staff_search_store_brand_empty_dialog, context))
                    show()
                }
        }
    }

    companion object {
        /**
         * Category and action names sent with tracker.logUserAction; gender is reported under the
         * property name Sex.
         */
        private const val TRACKING_USER_ACTION_CATEGORY = "StaffDrilldown"
        private const val TRACKING_ACTION_OPEN = "Open"
        private const val TRACKING_ACTION_CLEAR = "Clear"
        private const val TRACKING_ACTION_DRILL_DOWN = "DrillDown"
        private const val TRACKING_PROPERTY_BRAND = "Brand"
        private const val TRACKING_PROPERTY_STORE = "Store"
        private const val TRACKING_PROPERTY_GENDER = "Sex"
        private const val TRACKING_PROPERTY_HEIGHT = "Height"
        private const val TRACKING_PROPERTY_WEIGHT = "Weight"
        private const val TRACKING_PROPERTY_AGE = "Age"
        private const val TRACKING_PROPERTY_BODY_CHARACTERISTIC = "BodyCharacteristic"

        /**
         * Pairs of keys: the request key picks which listener in onCreate receives the result, and
         * the value key names the bundle entry that holds the chosen DialogItem.
         */
        private const val BRAND_RESULT_KEY = "brand_result_Key"
        private const val BRAND_RESULT_VALUE_KEY = "brand_result_value_Key"
        private const val GENDER_RESULT_KEY = "gender_result_Key"
        private const val GENDER_RESULT_VALUE_KEY = "gender_result_value_Key"
        private const val HEIGHT_RESULT_KEY = "height_result_Key"
        private const val HEIGHT_RESULT_VALUE_KEY = "height_result_value_Key"
        private const val WEIGHT_RESULT_KEY = "weight_result_Key"
        private const val WEIGHT_RESULT_VALUE_KEY = "weight_result_value_Key"
        private const val AGE_RESULT_KEY = "age_result_Key"
        private const val AGE_RESULT_VALUE_KEY = "age_result_value_Key"
        private const val BODY_CHARACTERISTIC_RESULT_KEY = "body_characteristic_result_Key"
        private const val BODY_CHARACTERISTIC_RESULT_VALUE_KEY = "body_characteristic_result_value_Key"

        /**
         * Argument keys written by newInstance and read by the lazy query and resultViewId
         * properties.
         */
        private const val ARGS_QUERY = "query"
        private const val ARGS_RESULT_VIEW = "staffSearchResultViewId"

        /**
         * The only place shown that fills the arguments; creating the fragment without them makes
         * query throw on first use.
         */
        fun newInstance(
            query: StaffSearchConditionsQuery,
            resultViewId: Int
        ): StaffSearchFilterFragment =
            StaffSearchFilterFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS_QUERY, query)
                    putInt(ARGS_RESULT_VIEW, resultViewId)
                }
            }
    }
}
