/*
 * Shows a screen of filtering items and returns the current items to its caller through the
 * fragment result API. Callers create it with the companion invoke, which stores FragmentParams in
 * the arguments, and listen with observeResult on the same request key that FilterListBinder sends
 * on. onCreate injects dependencies and seeds the action creator with the initial items.
 * onViewCreated binds the view model and toolbar. Each emission of selectedItems then goes to
 * FilterListBinder.
 */
package app.filter2

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.databinding.FilterListBinding2
import app.filter3.FilteringItem
import app.filter3.FilteringItemResults
import app.filter4.FilterComponent
import app.filter4.FilterModule
import app.injection.AppComponent
import app.injection.MainView
import app.util.trackScreen
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.filter.fulx.FilteringActionCreator
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import kotlinx.parcelize.Parcelize

class FilterListFragment : Fragment(R.layout.fragment_filter_list) {

    private val binding: FilterListBinding2 by dataBinding()
    /**
     * The factory is injected in onCreate, so the view model must not be read before injection has
     * run.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, factory).get(
                FilterViewModel2::class.java)
    }

    private val params by lazy {
        // requireArguments throws if there are no arguments, and checkNotNull throws if
        // "KEY_QUERY" holds no FragmentParams.
        checkNotNull(BundleCompat.getParcelable(requireArguments(), "KEY_QUERY", FragmentParams::class.java))
    }
    private val uiComponent by lazy { params.ui }
    private val analyticsItem by lazy { params.analytics }
    private val filteringItems by lazy { params.filteringItemList }

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var factory: FilterViewModel2.Factory

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var filterActionCreator: FilteringActionCreator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so every @Inject field is set before
        // filterActionCreator is used below; FilterModule receives this instance's hashCode.
        FilterComponent.builder()
                .appComponent(AppComponent.from(context))
                .filterModule(FilterModule(hashCode()))
                .build()
                .inject(this)
        super.onCreate(savedInstanceState)

        // This runs on every onCreate, including re-creation, always with the items from the
        // arguments; savedInstanceState is not consulted.
        filterActionCreator.initialize(filteringItems)
    }

    override fun onResume() {
        super.onResume()
        with(analyticsItem) {
            // Each resume reports the screen both through the injected tracker and through
            // trackScreen.
            tracker.sendScreenView(screen.screenName)
            trackScreen(screen)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // With the view's lifecycle owner, LiveData bindings in the layout stop when the view
            // is destroyed, not when the fragment is.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(viewModel)
        }

        // Consume touches so they do not reach views underneath
        binding.root.setOnTouchListener(View.OnTouchListener { v, event ->
            true
        })
        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        // The UiComponent values are passed as resource ids to these setters.
        binding.toolbar.setNavigationIcon(uiComponent.navigationBackIcon)
        binding.toolbar.setTitle(uiComponent.title)

        binding.applyButton.setText(uiComponent.buttonText)

        binding.filterList.onClickClear = {
            trackEvent("Clear")
            filterActionCreator.clear()
        }

        // Each emission passes the new list to a FilterListBinder, which rewires the apply and
        // select handlers for that list.
        viewModel.selectedItems.observe(viewLifecycleOwner,
                FilterListBinder(binding, this))
    }

    private fun onNavigationClick(view: View) {
        transitionManager.showStaffStyling()
    }

    /**
     * The category always comes from the params' AnalyticsItem; label may be null.
     */
    internal fun trackEvent(action: String, label: String? = null) {
        tracker.logUserAction(analyticsItem.gaCategoryName, action, label)
    }

    /**
     * Parcelable so the whole set of params can be stored in the arguments Bundle under
     * "KEY_QUERY".
     */
    @Parcelize
    data class FragmentParams(
            val filteringItemList: List<FilteringItem>,
            val ui: UiComponent,
            val analytics: AnalyticsItem
    ) : Parcelable {

        @Parcelize
        data class UiComponent(
                val navigationBackIcon: Int,
                val title: Int,
                val buttonText: Int
        ) : Parcelable

        @Parcelize
        data class AnalyticsItem(
                val gaCategoryName: String,
                val screen: AppScreen
        ) : Parcelable
    }

    companion object {
        /**
         * As an operator invoke, FilterListFragment(params) reads like a constructor call while
         * still going through arguments.
         */
        operator fun invoke(params: FragmentParams): FilterListFragment =
                FilterListFragment().apply {
                    arguments = bundleOf("KEY_QUERY" to params)
                }

        fun observeResult(fragmentManager: FragmentManager,
                          lifecycleOwner: LifecycleOwner,
                          callback: (FilteringItemResults) -> Unit) {
            // Results are delivered only while lifecycleOwner is at least STARTED, and a later
            // call for the same key on the same FragmentManager replaces this listener.
            fragmentManager.setFragmentResultListener(
                    "KEY_FILTER_LIST_FRAGMENT_REQUEST",
                    lifecycleOwner,
                    { requestKey: String, result: Bundle -> onResult(callback, requestKey, result) })
        }

        private fun onResult(callback: (FilteringItemResults) -> Unit, requestKey: String, result: Bundle) {
            val value = BundleCompat.getParcelable(result, "KEY_FILTER_LIST_FRAGMENT_VALUE", FilteringItemResults::class.java)
            // If the bundle has no FilteringItemResults under the value key, the callback is not
            // called.
            value?.let(callback)
        }
    }
}
