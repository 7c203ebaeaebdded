/*
 * Turns the store's StaffListState into list rows and an error flag for the follow-staff layout,
 * and forwards searches to the action creator. Its init tells the action creator to run an
 * empty-keyword search on lifecycle onCreate and copies every state the store emits into
 * stateData. items and errorState are both mapped from stateData, and currentKeyword reads the
 * keyword back out of it. The action creator and store are exposed as stores so the fragment can
 * attach them to its lifecycle.
 */
package jp.ralvebex.android.dailystyling.ui.followstaff

import android.app.Application
import androidscheduler.SchedulerPair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.map
import app.util.errorMessage
import io.reactivex.disposables.CompositeDisposable
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class FollowStaffViewModel(
    private val followStaffActionCreator: FollowStaffActionCreator,
    followStaffStore: FollowStaffStore,
    mySchedulers: SchedulerPair,
    private val application: Application
) : ViewModel() {

    /**
     * Each call returns a new view model built from the same four objects, whatever modelClass is
     * requested; the cast to T is unchecked.
     */
    class FollowStaffViewModelFactory(
        private val followStaffActionCreator: FollowStaffActionCreator,
        private val followStaffStore: FollowStaffStore,
        private val mySchedulers: SchedulerPair,
        private val application: Application
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FollowStaffViewModel(
                followStaffActionCreator,
                followStaffStore,
                mySchedulers,
                application
            ) as T
        }
    }

    private val disposables = CompositeDisposable()

    private val stateData: MutableLiveData<StaffListState> = MutableLiveData()

    /**
     * True only while the state is ErrorState; before the first state arrives it holds no value.
     */
    val errorState: LiveData<Boolean> = stateData.map { it is StaffListState.ErrorState }

    val stores: Array<DefaultLifecycleObserver> = arrayOf(followStaffActionCreator, followStaffStore)

    /**
     * Each state other than StandardState maps to exactly one row: loading, error or empty
     * message.
     */
    val items: LiveData<List<StaffSuggestion>> = stateData.map { state ->
        when (state) {
            is StaffListState.LoadingState -> {
                // ローディング中
                listOf(StaffSuggestion.IdleResult())
            }
            is StaffListState.ErrorState -> {
                // エラー表示
                val message = state.error?.let { error ->
                    error.errorMessage(application.baseContext)
                }
                listOf(StaffSuggestion.ErrorResult(message, state.keyword))
            }
            is StaffListState.InitialState -> {
                // 初期
                val message = application.getString(R.string.follow_staff_empty)
                listOf(StaffSuggestion.EmptyResult(message))
            }
            is StaffListState.NotMatchState -> {
                // 結果なし
                val message = application.getString(R.string.follow_staff_not_match)
                listOf(StaffSuggestion.EmptyResult(message))
            }
            is StaffListState.StandardState -> {
                // 結果あり
                state.staffList.map { staff ->
                    val name = staff.height?.let { height ->
                        staff.name + " " + application.baseContext.getString(
                            R.string.search_staff_height,
                            height.toString()
                        )
                    } ?: staff.name
                    val secondaryName = "${staff.labelName} ${staff.shopName}"
                    val typeData = StaffIconView.TypeData(
                        staff.imageUrl,
                        staff.isHallOfFame,
                        staff.isExternal
                    )
                    StaffSuggestion.StaffResult(
                        name = name,
                        labelName = secondaryName,
                        staffId = staff.staffId,
                        staffImage = typeData
                    )
                }
            }
        }
    }

    init {
        // Set in init, before the fragment registers the observers, so the first onCreate searches
        // with the empty default keyword.
        followStaffActionCreator.setOnCreateAction {
            followStaffActionCreator.search()
        }
        followStaffStore.stateObservable()
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribeBy {
                stateData.setValue(it)
            }
            .addTo(disposables)
    }

    /**
     * Only standard, no-match and error states carry a keyword; loading and initial return null,
     * which the fragment turns into "".
     */
    fun currentKeyword() = when (val state = stateData.value) {
        is StaffListState.StandardState -> {
            state.keyword
        }
        is StaffListState.NotMatchState -> {
            state.keyword
        }
        is StaffListState.ErrorState -> {
            state.keyword
        }
        else -> {
            null
        }
    }

    fun search(keyword: String) {
        followStaffActionCreator.search(keyword)
    }

    override fun onCleared() {
        // Disposing stops stateData from receiving store states after the view model is cleared.
        disposables.dispose()
        super.onCleared()
    }
}
