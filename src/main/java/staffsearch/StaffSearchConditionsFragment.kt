/*
 * Screen where the user builds a staff search query by picking conditions. Each condition row in
 * the recycler view opens a SingleChoiceDialogFragment under its own request key. The matching
 * result listener unwraps the chosen DialogItem and passes its code to the action creator. Store
 * results arrive instead through StaffSearchStoreFragment on the activity's fragment manager. The
 * view model's searchConditions LiveData feeds the binding and decides what the store row does.
 * Injection must finish in onCreate before the view model is first read, because its lazy getter
 * needs the injected factory.
 */
package staffsearch

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import app.ext.string
import app.inject.AppModule
import app.inject.SearchComponent
import app.injection.AppComponent
import app.injection.MainView
import app.recycler.NavMenuHandler
import app.util.trackScreen
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.StaffFilterBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.dialog.SingleChoiceDialogFragment
import jp.ralvebex.android.dailystyling.ui.search.staff.conditions.StaffSearchConditionsActionCreator
import jp.ralvebex.android.dailystyling.ui.search.staff.store.StaffSearchStoreFragment
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import androidx.lifecycle.ViewModelProvider

class StaffSearchConditionsFragment : Fragment(R.layout.fragment_staff_search_conditions) {

  private val bindingDelegate = dataBinding<StaffFilterBinding>()
  private val binding: StaffFilterBinding by bindingDelegate

  @Inject
  internal lateinit var transitionManager: MainView
  @Inject
  internal lateinit var tracker: AnalyticsTracker
  @Inject
  internal lateinit var menuHandler: NavMenuHandler
  @Inject
  internal lateinit var actionCreator: StaffSearchConditionsActionCreator
  @Inject
  internal lateinit var factory: StaffSearchViewModel.Factory

  /**
   * Built on the first read of viewModel, scoped to this fragment and made by the injected
   * factory. Reading viewModel before inject runs in onCreate would touch an uninitialized
   * lateinit and throw.
   */
  private val viewModelLazy = lazy {
    return@lazy ViewModelProvider(this, factory)
        .get(StaffSearchViewModel::class.java)
  }
  private val viewModel by viewModelLazy

  override fun onCreate(savedInstanceState: Bundle?) {
    // Builds the search component with an AppModule keyed by this fragment's hash code and fills
    // the @Inject fields. This runs ahead of super.onCreate, so the fields are already set while
    // it executes.
    SearchComponent.builder()
        .appComponent(AppComponent.from(context))
        .appModule(AppModule(hashCode()))
        .build()
        .inject(this)
    super.onCreate(savedInstanceState)
    // The listeners sit on the child fragment manager and are tied to this fragment's lifecycle. A
    // dialog shown through childFragmentManager hands its pick to the handler for its request key,
    // and that includes a dialog shown before the fragment was recreated.
    childFragmentManager.setFragmentResultListener(BRAND_REQUEST_KEY, this, ::onBrandResult)
    childFragmentManager.setFragmentResultListener(GENDER_REQUEST_KEY, this, ::onGenderResult)
    childFragmentManager.setFragmentResultListener(HEIGHT_REQUEST_KEY, this, ::onHeightResult)
    childFragmentManager.setFragmentResultListener(WEIGHT_REQUEST_KEY, this, ::onWeightResult)
    childFragmentManager.setFragmentResultListener(AGE_REQUEST_KEY, this, ::onAgeResult)
    childFragmentManager.setFragmentResultListener(BODY_CHARACTERISTIC_REQUEST_KEY, this, ::onBodyCharacteristicResult)
    // The action creator observes this fragment's lifecycle, so it receives lifecycle events from
    // this point on.
    lifecycle.addObserver(actionCreator)
  }

  override fun onResume() {
    super.onResume()
    // The screen view is reported on every resume, both to the tracker and through AppScreen.
    tracker.sendScreenView("STAFF_COMMITMENT_SEARCH")
    AppScreen.STAFF_COMMITMENT_SEARCH.trackScreen()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Store picks are read from the activity's fragment manager, not the child one, and passed to
    // setPriceRange. Observing with viewLifecycleOwner stops delivery once the view is destroyed.
    // If activity is null, nothing is observed.
    activity?.supportFragmentManager?.apply {
      StaffSearchStoreFragment.observeResult(this, viewLifecycleOwner) {
        actionCreator.setPriceRange(it)
      }
    }
    binding.apply {
      // Lets the layout's data binding observe the view model's LiveData for as long as the view
      // exists.
      lifecycleOwner = viewLifecycleOwner
      setViewModel(this@StaffSearchConditionsFragment.viewModel)
      toolbar.setNavigationOnClickListener(this@StaffSearchConditionsFragment::onNavigationClick)
      val filterView = recyclerView
      // Logs the clear action, then asks the action creator to reset the conditions.
      filterView.onClickClear = {
        tracker.logUserAction("StaffCommitmentSearch", "Clear")
        actionCreator.resetConditions()
      }
      // The dialog lists viewModel.brandOptions. Its pick comes back to onBrandResult through
      // BRAND_REQUEST_KEY, stored under BRAND_RESULT_KEY.
      filterView.onClickBrand = {
        tracker.logUserAction("StaffCommitmentSearch", "Open", "Brand")
        SingleChoiceDialogFragment.show(
            childFragmentManager, this@StaffSearchConditionsFragment.viewModel.brandOptions,
            BRAND_REQUEST_KEY, BRAND_RESULT_KEY, true,
        )
      }
      // The store handler is reassigned on every emission so that it captures the latest
      // conditions. Until the first emission, onClickStore keeps whatever value it had before.
      this@StaffSearchConditionsFragment.viewModel.searchConditions.observe(viewLifecycleOwner) { conditions ->
        // Choosing a store needs a brand; without one, explain that instead.
        filterView.onClickStore = {
          tracker.logUserAction("StaffCommitmentSearch", "Open", "Store")
          if (conditions.brandCode != null) {
            // brandCode is a val of a class in this module, so the null check above smart-casts it
            // to a non-null String here.
            transitionManager.showCategory(conditions.brandCode)
          } else {
            showEmptyBrandDialog()
          }
        }
      }
      filterView.onClickGender = {
        tracker.logUserAction("StaffCommitmentSearch", "Open", "Sex")
        SingleChoiceDialogFragment.show(
            childFragmentManager, this@StaffSearchConditionsFragment.viewModel.genderOptions,
            GENDER_REQUEST_KEY, GENDER_RESULT_KEY, true,
        )
      }
      filterView.onClickHeight = {
        tracker.logUserAction("StaffCommitmentSearch", "Open", "Height")
        SingleChoiceDialogFragment.show(
            childFragmentManager, this@StaffSearchConditionsFragment.viewModel.heightOptions,
            HEIGHT_REQUEST_KEY, HEIGHT_RESULT_KEY, true,
        )
      }
      // Weight, age and body characteristic open their dialogs the same way as the rows above,
      // with their own option lists and key pairs, but they log no user action.
      filterView.onClickWeight = {
        SingleChoiceDialogFragment.show(
            childFragmentManager, this@StaffSearchConditionsFragment.viewModel.weightOptions,
            WEIGHT_REQUEST_KEY, WEIGHT_RESULT_KEY, true,
        )
      }
      filterView.onClickAge = {
        SingleChoiceDialogFragment.show(
            childFragmentManager, this@StaffSearchConditionsFragment.viewModel.ageOptions,
            AGE_REQUEST_KEY, AGE_RESULT_KEY, true,
        )
      }
      filterView.onClickBodyCharacteristic = {
        SingleChoiceDialogFragment.show(
            childFragmentManager, this@StaffSearchConditionsFragment.viewModel.bodyCharacteristicOptions,
            BODY_CHARACTERISTIC_REQUEST_KEY, BODY_CHARACTERISTIC_RESULT_KEY, true,
        )
      }
      // The secondary button drills down into the results with the current conditions. The primary
      // button goes to the staff styling screen.
      secondaryButton.setOnClickListener(this@StaffSearchConditionsFragment::onDrillDownClick)
      primaryButton.setOnClickListener(this@StaffSearchConditionsFragment::onBackClick)
    }
  }

  /**
   * BundleCompat returns null when the entry is missing or has another type. A null result is
   * passed on as a null code rather than being skipped.
   */
  private fun onBrandResult(requestKey: String, data: Bundle) {
    val result = BundleCompat.getParcelable(
        data,
        BRAND_RESULT_KEY,
        SingleChoiceDialogFragment.DialogItem::class.java,
    )
    actionCreator.setBrand(result?.code)
  }

  private fun onGenderResult(requestKey: String, data: Bundle) {
    val result = BundleCompat.getParcelable(
        data,
        GENDER_RESULT_KEY,
        SingleChoiceDialogFragment.DialogItem::class.java,
    )
    actionCreator.setStyle(result?.code)
  }

  private fun onHeightResult(requestKey: String, data: Bundle) {
    val result = BundleCompat.getParcelable(
        data,
        HEIGHT_RESULT_KEY,
        SingleChoiceDialogFragment.DialogItem::class.java,
    )
    actionCreator.setSort(result?.code)
  }

  private fun onWeightResult(requestKey: String, data: Bundle) {
    val result = BundleCompat.getParcelable(
        data,
        WEIGHT_RESULT_KEY,
        SingleChoiceDialogFragment.DialogItem::class.java,
    )
    actionCreator.setSize(result?.code)
  }

  private fun onAgeResult(requestKey: String, data: Bundle) {
    val result = BundleCompat.getParcelable(
        data,
        AGE_RESULT_KEY,
        SingleChoiceDialogFragment.DialogItem::class.java,
    )
    actionCreator.setKeyword(result?.code)
  }

  private fun onBodyCharacteristicResult(requestKey: String, data: Bundle) {
    val result = BundleCompat.getParcelable(
        data,
        BODY_CHARACTERISTIC_RESULT_KEY,
        SingleChoiceDialogFragment.DialogItem::class.java,
    )
    actionCreator.setCategory(result?.code)
  }

  private fun onBackClick(view: View) {
    transitionManager.showStaffStyling()
  }

  private fun onNavigationClick(view: View) {
    menuHandler.onReturnClicked()
  }

  /**
   * Logs the drill-down first. If searchConditions has no value yet, no screen is opened.
   */
  private fun onDrillDownClick(view: View) {
    tracker.logUserAction("StaffCommitmentSearch", "DrillDown")
    viewModel.searchConditions.value?.let { conditions ->
      transitionManager.showImageViewer(conditions)
    }
  }

  /**
   * Shows a plain OK dialog explaining that a brand is required before a store can be chosen.
   */
  private fun showEmptyBrandDialog() {
    // Does nothing when the fragment is detached and context is null. The ctx label lets the
    // message string be resolved against the context rather than against the dialog being
    // configured.
    context?.apply ctx@{
      AlertDialog.Builder(this)
          .setPositiveButton(android.R.string.ok, null)
          .create()
          .apply {
            setMessage(R.string.staff_search_store_brand_empty_dialog.string(this@ctx))
          }
          .show()
    }
  }

  companion object {
    /**
     * Each dialog has its own request key, so its result reaches exactly one of the listeners
     * registered in onCreate. The matching result key names the bundle entry that holds the picked
     * DialogItem.
     */
    private const val BRAND_REQUEST_KEY = "brand_result_Key"
    private const val GENDER_REQUEST_KEY = "gender_result_Key"
    private const val HEIGHT_REQUEST_KEY = "height_result_Key"
    private const val WEIGHT_REQUEST_KEY = "weight_result_Key"
    private const val AGE_REQUEST_KEY = "age_result_Key"
    private const val BODY_CHARACTERISTIC_REQUEST_KEY = "body_characteristic_result_Key"
    private const val BRAND_RESULT_KEY = "brand_result_value_Key"
    private const val GENDER_RESULT_KEY = "gender_result_value_Key"
    private const val HEIGHT_RESULT_KEY = "height_result_value_Key"
    private const val WEIGHT_RESULT_KEY = "weight_result_value_Key"
    private const val AGE_RESULT_KEY = "age_result_value_Key"
    private const val BODY_CHARACTERISTIC_RESULT_KEY = "body_characteristic_result_value_Key"
  }
}
