/*
 * Splits the store's single OneDayOneChanceState stream into separate LiveData values for the
 * screen. Each public value maps the current state through a small private object, then applies
 * distinctUntilChanged, so observers are notified only when that derived value changes.
 * matchedPresent is the one value built from another: for each new selected present, it derives
 * its answer from the state again.
 */
package jp.ralvebex.android.dailystyling.ui.home.onedayonechance

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.recycler.collectAsLiveData
import jp.ralvebex.android.dailystyling.ui.home.onedayonechance.flux.OneDayOneChanceState
import jp.ralvebex.android.dailystyling.ui.home.onedayonechance.flux.OneDayOneChanceStore

class OneDayOneChanceViewModel(
    store: OneDayOneChanceStore,
) : ViewModel() {
    private val state: LiveData<OneDayOneChanceState> = collectAsLiveData(store)

    val phase = state.map(PhaseSelector::toPhase)
        .distinctUntilChanged()

    /**
     * Counts as loading exactly when the situation is IdleSituation. Every other situation,
     * including Selected, maps to false.
     */
    val loading = state.map(LoadingStateChecker::isLoadingPhase)
        .distinctUntilChanged()

    val completed = state.map(CompletedStateChecker::isCompletedPhase)
        .distinctUntilChanged()

    /**
     * Stays null until a present is opened and both its point and colour are known.
     */
    val selectedPresent = state.map(SelectedPresentBuilder::toSelectedPresent)
        .distinctUntilChanged()

    // True once a result arrives while a present has been selected.
    val matchedPresent = selectedPresent.switchMap { selected ->
        state.map(PresentSelectionMapper.PresentMatchPredicate(selected)::matches)
            .distinctUntilChanged()
    }.distinctUntilChanged()

    val hasError = state.map(ErrorStateChecker::isErrorPhase)
        .distinctUntilChanged()

    val errorMessage = state.map(ErrorMessageMapper::toErrorMessage)
        .distinctUntilChanged()

    private val presentId = state.map(PresentIdSelector::toPresentId)
        .distinctUntilChanged()

    private object PhaseSelector {
        fun toPhase(state: OneDayOneChanceState): OneDayOneChanceState.Situation = state.situation
    }

    private object LoadingStateChecker {
        fun isLoadingPhase(state: OneDayOneChanceState): Boolean =
            state.situation is OneDayOneChanceState.Situation.IdleSituation
    }

    private object CompletedStateChecker {
        fun isCompletedPhase(state: OneDayOneChanceState): Boolean =
            state.situation is OneDayOneChanceState.Situation.Selected
    }

    private object SelectedPresentBuilder {
        /**
         * Returns null at the first missing piece, checked in order: isOpenedPresent false, then
         * point null, then selectType null. For example, an opened present with point 3 and no
         * selectType gives null, while point 3 with RED builds the item.
         */
        fun toSelectedPresent(state: OneDayOneChanceState): OneDayOneChanceItem? {
            if (!state.isOpenedPresent) {
                return null
            }
            val point = state.point ?: return null
            val type = state.selectType ?: return null
            return OneDayOneChanceItem.create(point, type)
        }
    }

    private object PresentIdSelector {
        fun toPresentId(state: OneDayOneChanceState): Int? = state.point
    }

    private object ErrorStateChecker {
        fun isErrorPhase(state: OneDayOneChanceState): Boolean =
            state.situation is OneDayOneChanceState.Situation.Error
    }

    private object ErrorMessageMapper {
        /**
         * Null when the situation is not Error, and also when that error or its message is null.
         */
        fun toErrorMessage(state: OneDayOneChanceState): String? {
            val errorState = state.situation as? OneDayOneChanceState.Situation.Error
            return errorState?.error?.message
        }
    }

    private object PresentSelectionMapper {
        /**
         * Holds the selection that was current when switchMap built it, so a new selection creates
         * a new predicate. matches is true only for a non-null selection together with a Result
         * situation.
         */
        class PresentMatchPredicate(private val selected: OneDayOneChanceItem?) {
            fun matches(state: OneDayOneChanceState): Boolean {
                return selected != null &&
                    state.situation is OneDayOneChanceState.Situation.Result
            }
        }
    }
}
