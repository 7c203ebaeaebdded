/*
 * Holds the staff search filter state, starting from StaffSearchFilter.empty(), and registers one
 * handler per filter action type with the dispatcher. Each handler gets this store as both its
 * state store and its tag store. It therefore acts only on actions whose tag equals the tag passed
 * here, which keeps several stores on one dispatcher apart.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff.filter

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo

class StaffSearchFilterStore(dispatcher: Dispatcher, tag: Int) :
    AbstractStore<StaffSearchFilter>(
        dispatcher = dispatcher, initialState = StaffSearchFilter.empty(), extraTag = tag
    ) {
    /**
     * Each register call returns a subscription that addTo puts into disposables, so disposing
     * them ends all nine registrations.
     */
    init {
        dispatcher.register(StaffFilterAction.Init::class, LoadStaffFilterHandler(this, this))
            .addTo(disposables)
        // ClearQuery's handler also reads filterStore, which is this store too, so the cleared
        // copy comes from this store's own state.
        dispatcher.register(
            StaffFilterAction.ClearQuery::class,
            ClearStaffFilterHandler(this, this, this)
        ).addTo(disposables)
        dispatcher.register(
            StaffFilterAction.SelectBrands::class,
            SetStaffRoleHandler(this, this)
        ).addTo(disposables)
        dispatcher.register(
            StaffFilterAction.SelectGender::class,
            SetStaffAreaHandler(this, this)
        ).addTo(disposables)
        dispatcher.register(
            StaffFilterAction.SelectHeight::class,
            SetStaffShopHandler(this, this)
        ).addTo(disposables)
        dispatcher.register(
            StaffFilterAction.SelectWeight::class,
            SetStaffAgeHandler(this, this)
        ).addTo(disposables)
        dispatcher.register(
            StaffFilterAction.SelectAge::class,
            SetStaffStyleHandler(this, this)
        ).addTo(disposables)
        dispatcher.register(
            StaffFilterAction.SelectBodyCharacteristic::class,
            SetStaffKeywordHandler(this, this)
        ).addTo(disposables)
        dispatcher.register(
            StaffFilterAction.SelectStore::class,
            SetStaffTagHandler(this, this)
        ).addTo(disposables)
    }
}
