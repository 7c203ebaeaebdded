/*
 * Shows a try-on date calendar for one store and sku taken from the argument bundle, and after
 * confirmation replaces itself with the confirmation screen. onCreate builds a Dagger component
 * from the activity's app component and a CalendarModule holding this fragment, store and sku,
 * injects the fields, and then adds the view model's observers to the lifecycle. onViewCreated
 * binds the view model, sku and store into the layout and wires the clicks. A date click goes to
 * the action creator, cancel returns through the menu handler, and the message view's action
 * refreshes. The injected store is disposed in onDestroy.
 */
package jp.ralvebex.android.dailystyling.ui.tryonapply.calendar

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidscheduler.SchedulerPair
import calendar.CalendarModule
import app.databinding.TryOnApplyCalendarBinding
import app.injection.AppComponent
import app.injection.Injector
import app.ext.filterNonNull
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.tryon.apply.TryOnApplyConfirmFragment
import jp.ralvebex.android.dailystyling.ui.util.trackBrandScreen
import jp.ralvebex.android.dailystyling.ui.util.viewBinding
import app.model.TryonStore
import app.recycler.NavMenuHandler
import app.recycler.addObservers
import app.recycler.setOnClickListenerWithDebounce
import app.styling.BoxSkuDpo

class TryOnCalendarFragment : Fragment(R.layout.fragment_try_on_calendar) {
    private val binding: TryOnApplyCalendarBinding by viewBinding()

    @Inject
    lateinit var factory: TryOnCalendarViewModel.Factory
    /**
     * requireNotNull throws if the bundle has no value under this key, so the fragment should be
     * built through newInstance.
     */
    private val sku by lazy { requireNotNull(BundleCompat.getParcelable(requireArguments(), KEY_SKU, BoxSkuDpo::class.java)) }
    /**
     * The lazy needs the injected factory, so it must not be read before injection in onCreate.
     */
    private val viewModel by lazy { ViewModelProvider(this, factory).get(TryOnCalendarViewModel::class.java) }

    private val store by lazy { requireNotNull(BundleCompat.getParcelable(requireArguments(), KEY_STORE, TryonStore::class.java)) }

    @Inject
    lateinit var injector: Injector

    @Inject
    lateinit var tryOnCalendarActionCreator: TryOnCalendarActionCreator

    @Inject
    lateinit var tryOnCalendarStore: TryOnCalendarStore

    @Inject
    lateinit var dispatcher: SchedulerPair

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var menuHandler: NavMenuHandler


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first because the viewModel lazy read on the line after super.onCreate
        // needs the factory. Building CalendarModule also resolves the store and sku lazies.
        DaggerComponentBuilder.builder()
            .appComponent(AppComponent.from(activity))
            .calendarModule(CalendarModule(this, store, sku))
            .build().inject(this)
        super.onCreate(savedInstanceState)
        lifecycle.addObservers(*viewModel.observers)
    }

    override fun onDestroy() {
        tryOnCalendarStore.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so each return to the screen is tracked again with the sku's
        // brand code.
        trackBrandScreen(tracker, AppScreen.TRYON_CALENDAR, sku.brandCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            calendarStyle = viewModel
            lifecycleOwner = viewLifecycleOwner
            calendarViewModel = sku
            tryOnApplyViewModel = store

            // A date click only logs and hands the date to the action creator.
            calendarRecycler.onClickDate = { date ->
                tracker.logUserAction("TryonCalendar", "Date")
                tryOnCalendarActionCreator.selectDate(date)
            }
            cancelBtn.setOnClickListener {
                tracker.logUserAction("TryonCalendar", "Cancel")
                menuHandler.onReturnClicked()
            }
            messageView.setOnActionListener {
                viewModel.refresh()
            }
            // The observer is tied to viewLifecycleOwner, so it stops once this view is destroyed.
            prevButton.setOnClickListenerWithDebounce {
                tracker.logUserAction("TryonCalendar", "Ok")
                // Opens the confirmation screen once a date has been selected.
                viewModel.selectedDateTime.filterNonNull().observe(viewLifecycleOwner) { time ->
                    parentFragmentManager.beginTransaction()
                        .replace(
                            R.id.container,
                            TryOnApplyConfirmFragment.newInstance(
                                store = store,
                                sku = sku,
                                date = time
                            )
                        )
                        .addToBackStack(null)
                        .commit()
                }
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        private const val KEY_STORE = "KEY_STORE"
        private const val KEY_SKU = "KEY_SKU"

        /**
         * Store and sku go in the argument bundle so the lazies above can read them again after
         * the fragment is recreated.
         */
        fun newInstance(store: TryonStore, sku: BoxSkuDpo) = TryOnCalendarFragment().apply {
            arguments = bundleOf(KEY_STORE to store, KEY_SKU to sku)
        }
    }
}
