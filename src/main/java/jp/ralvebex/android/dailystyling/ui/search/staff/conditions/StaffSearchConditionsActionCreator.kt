/*
 * Turns condition choices on a staff search screen into actions sent through a Dispatcher, each
 * tagged with the staffId given at construction. Each setter forwards its argument unchanged, null
 * included, as exactly one action, and resetConditions sends ClearQuery. As a lifecycle observer
 * it creates a CompositeDisposable in onCreate and disposes it in onDestroy.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff.conditions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import flux.Dispatcher
import io.reactivex.disposables.CompositeDisposable
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import app.model.Store
import androidscheduler.SchedulerPair

class StaffSearchConditionsActionCreator(
    private val staffId: Int,
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val mySchedulers: SchedulerPair,
) : DefaultLifecycleObserver {

    /**
     * Created in onCreate and disposed in onDestroy; calling onDestroy before onCreate throws, since the property is lateinit.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    override fun onCreate(owner: LifecycleOwner) {
        compositeDisposable = CompositeDisposable()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        compositeDisposable.dispose()
    }

    /**
     * The code, null or not, goes into SelectGender as is, so what a null code means is up to the
     * action's handler.
     */
    fun setStyle(genderCode: String?) {
        dispatcher.dispatch(StaffSearchConditionsAction.SelectGender(staffId, genderCode))
    }

    fun setSize(weightCode: String?) {
        dispatcher.dispatch(StaffSearchConditionsAction.SelectWeight(staffId, weightCode))
    }

    fun setCategory(bodyCharacteristicCode: String?) {
        dispatcher.dispatch(
            StaffSearchConditionsAction.SelectBodyCharacteristic(
                staffId,
                bodyCharacteristicCode,
            ),
        )
    }

    fun setBrand(brandCode: String?) {
        dispatcher.dispatch(StaffSearchConditionsAction.SelectBrands(staffId, brandCode))
    }

    /**
     * Unlike the other setters, this one passes a Store object rather than a code string.
     */
    fun setPriceRange(store: Store?) {
        dispatcher.dispatch(StaffSearchConditionsAction.SelectStore(staffId, store))
    }

    fun setKeyword(ageCode: String?) {
        dispatcher.dispatch(StaffSearchConditionsAction.SelectAge(staffId, ageCode))
    }

    fun setSort(heightCode: String?) {
        dispatcher.dispatch(StaffSearchConditionsAction.SelectHeight(staffId, heightCode))
    }

    /**
     * The action carries only staffId, so all conditions are cleared by one dispatch.
     */
    fun resetConditions() {
        dispatcher.dispatch(StaffSearchConditionsAction.ClearQuery(staffId))
    }
}
