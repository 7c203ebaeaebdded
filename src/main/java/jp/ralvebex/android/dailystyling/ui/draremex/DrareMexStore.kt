package jp.ralvebex.android.dailystyling.ui.draremex

import flux.Dispatcher
import io.reactivex.rxkotlin.addTo
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class DrareMexStore(dispatcher: Dispatcher) : AbstractStore<StaffListState>(dispatcher, StaffListState.InitialState) {

    init {
        dispatcher.on(DrareMexAction.Loading::class) {
            // this is the store, so updates from different threads are applied one at a time.
            synchronized(this) { changeLoadingState(it as DrareMexAction.Loading) }
        }.addTo(disposables)

        dispatcher.on(DrareMexAction.Response::class) {
            synchronized(this) { changeResponseState(it as DrareMexAction.Response) }
        }.addTo(disposables)

        dispatcher.on(DrareMexAction.Failure::class) {
            synchronized(this) { changeFailureState(it as DrareMexAction.Failure) }
        }.addTo(disposables)

    }

    private fun changeLoadingState(action: DrareMexAction.Loading) {
        updateState(StaffListState.LoadingState)
    }

    private fun changeResponseState(action: DrareMexAction.Response) {
        // No staffs with a null or blank keyword gives InitialState; with "abc" it gives
        // NotMatchState("abc").
        when (action.response.staffs.isEmpty()) {
            false -> updateState(StaffListState.StandardState(action.response.staffs, action.keyword))
            true -> if (action.keyword.isNullOrBlank()) {
                updateState(StaffListState.InitialState)
            } else {
                updateState(StaffListState.NotMatchState(action.keyword))
            }
        }
    }

    private fun changeFailureState(action: DrareMexAction.Failure) {
        // The keyword is kept with the error so the state records which search failed.
        return updateState(StaffListState.ErrorState(action.error, action.keyword))
    }


}
