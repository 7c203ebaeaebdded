/*
 * Exposes a member-leave store's state as LiveData and maps its situation to two flags: loading
 * while Sending, and completed once Completed. The factory hands its store to each new view model,
 * so the store must exist before a provider asks for one.
 */
package app.memberleave.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import app.recycler.collectAsLiveData
import jp.ralvebex.android.dailystyling.ui.setting.memberleave.flux.MemberLeaveState
import jp.ralvebex.android.dailystyling.ui.setting.memberleave.flux.MemberLeaveStore

class MemberLeaveViewModel(
    store: MemberLeaveStore,
) : ViewModel() {

    val state: LiveData<MemberLeaveState> = collectAsLiveData(this, store)

    /** True while the leave request is being sent. */
    val loading: LiveData<Boolean> = state.map {
        it.situation == MemberLeaveState.MemberLeaveSituation.Sending
    }

    val leaveCompleted: LiveData<Boolean> = state.map {
        it.situation == MemberLeaveState.MemberLeaveSituation.Completed
    }

    @Suppress("UNCHECKED_CAST")
    class Factory(
        private val store: MemberLeaveStore,
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Ignores modelClass, and the unchecked cast fails only where the result is used as some
         * other type.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = MemberLeaveViewModel(store) as T

    }
}
