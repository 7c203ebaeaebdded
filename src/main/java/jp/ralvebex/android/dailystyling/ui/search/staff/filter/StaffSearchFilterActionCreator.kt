/*
 * Turns staff-filter choices into actions sent through the dispatcher, and attaches filterId to
 * each filter action. Callers invoke a setter, reset or search, and each call dispatches exactly
 * one action. As a lifecycle observer it creates its disposable container in onCreate and disposes
 * it in onDestroy. A callback stored with setOnCreateAction runs once the container exists.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff.filter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.model.Store
import androidscheduler.SchedulerPair
import io.reactivex.disposables.CompositeDisposable
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.ui.search.staff.result.StaffSearchResultAction
import staffsearch.StaffSearchConditionsQuery

class StaffSearchFilterActionCreator(
    private val filterId: Int,
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val mySchedulers: SchedulerPair
) : DefaultLifecycleObserver {

    private lateinit var compositeDisposable: CompositeDisposable

    /**
     * The default is an empty lambda, so onCreate can call it even when no action was set.
     */
    private var onCreateAction: (StaffSearchFilterActionCreator) -> Unit = {}

    fun reset() {
        // Clearing goes through the dispatcher like every other change, with filterId marking
        // which filter is cleared.
        dispatcher.dispatch(StaffFilterAction.ClearQuery(filterId))
    }

    /**
     * Only takes effect if called before onCreate, because the action runs only there.
     */
    fun setOnCreateAction(executeOnCreate: (StaffSearchFilterActionCreator) -> Unit) {
        // Replaces any earlier callback, so only the last one set runs.
        onCreateAction = executeOnCreate
    }

    // Creates the disposable container and runs the pending on-create action.
    override fun onCreate(owner: LifecycleOwner) {
        // Because the property is lateinit, onDestroy throws if it runs before onCreate has assigned it.
        compositeDisposable = CompositeDisposable()

        // Passes this creator so the callback can call its setters or search methods.
        onCreateAction(this)
    }

    // Releases everything held by the disposable container.
    override fun onDestroy(owner: LifecycleOwner) {
        compositeDisposable.dispose()
    }

    fun setBrandCode(brandCode: String?) {
        // Null is dispatched unchanged, and no check is made on the code's value.
        dispatcher.dispatch(StaffFilterAction.SelectBrands(filterId, brandCode))
    }

    fun setGenderCode(genderCode: String?) {
        dispatcher.dispatch(StaffFilterAction.SelectGender(filterId, genderCode))
    }

    fun setStore(store: Store?) {
        dispatcher.dispatch(StaffFilterAction.SelectStore(filterId, store))
    }

    fun setHeightCode(heightCode: String?) {
        dispatcher.dispatch(StaffFilterAction.SelectHeight(filterId, heightCode))
    }

    fun setWeightCode(weightCode: String?) {
        dispatcher.dispatch(StaffFilterAction.SelectWeight(filterId, weightCode))
    }

    fun setAgeCode(ageCode: String?) {
        dispatcher.dispatch(StaffFilterAction.SelectAge(filterId, ageCode))
    }

    fun setBodyCharacteristicCode(bodyCharacteristicCode: String?) {
        dispatcher.dispatch(StaffFilterAction.SelectBodyCharacteristic(filterId, bodyCharacteristicCode))
    }

    fun search(query: StaffSearchConditionsQuery) {
        // Dispatches the whole query as one Init action instead of one action per field.
        dispatcher.dispatch(StaffFilterAction.Init(filterId, query))
    }

    fun searchAt(query: StaffSearchConditionsQuery, index: Int) {
        // Uses index instead of filterId and sends a result action. For example, index 2 with
        // query q dispatches UpdateCondition(2, q).
        dispatcher.dispatch(StaffSearchResultAction.UpdateCondition(index, query))
    }
}
