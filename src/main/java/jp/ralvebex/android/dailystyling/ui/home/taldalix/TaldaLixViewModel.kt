package jp.ralvebex.android.dailystyling.ui.home.taldalix

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.recycler.collectAsLiveData
import jp.ralvebex.android.dailystyling.ui.home.taldalix.flux.TaldaLixState
import jp.ralvebex.android.dailystyling.ui.home.taldalix.flux.TaldaLixStore

/**
 * Each LiveData below is derived from the single store-bound state, and distinctUntilChanged keeps
 * observers from firing when an unrelated field of the state changes.
 */
class TaldaLixViewModel(
    store: TaldaLixStore,
) : ViewModel() {
    private val state: LiveData<TaldaLixState> = collectAsLiveData(store)

    val phase = state.map(PhaseSelector::toPhase)
        .distinctUntilChanged()

    /**
     * True while the situation is IdleSituation; every other situation, including errors and
     * results, reports false.
     */
    val loading = state.map(LoadingStateChecker::isLoadingPhase)
        .distinctUntilChanged()

    val completed = state.map(CompletedStateChecker::isCompletedPhase)
        .distinctUntilChanged()

    /**
     * Null unless the present is opened and both point and selectType are set, so partial state
     * never yields an item.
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

    /**
     * Null outside ErrorSituation, and also when the error or its message is null.
     */
    val errorMessage = state.map(ErrorMessageMapper::toErrorMessage)
        .distinctUntilChanged()

    private val presentId = state.map(PresentIdSelector::toPresentId)
        .distinctUntilChanged()

    private object PhaseSelector {
        fun toPhase(state: TaldaLixState): TaldaLixState.Situation = state.situation
    }

    private object LoadingStateChecker {
        fun isLoadingPhase(state: TaldaLixState): Boolean =
            state.situation is TaldaLixState.Situation.IdleSituation
    }

    private object CompletedStateChecker {
        fun isCompletedPhase(state: TaldaLixState): Boolean =
            state.situation is TaldaLixState.Situation.Selected
    }

    private object SelectedPresentBuilder {
        fun toSelectedPresent(state: TaldaLixState): TaldaLixItem? {
            if (!state.isOpenedPresent) {
                return null
            }
            val point = state.point ?: return null
            val type = state.selectType ?: return null
            return TaldaLixItem.create(point, type)
        }
    }

    private object PresentIdSelector {
        fun toPresentId(state: TaldaLixState): Int? = state.point
    }

    private object ErrorStateChecker {
        fun isErrorPhase(state: TaldaLixState): Boolean =
            state.situation is TaldaLixState.Situation.Error
    }

    private object ErrorMessageMapper {
        fun toErrorMessage(state: TaldaLixState): String? {
            val errorState = state.situation as? TaldaLixState.Situation.Error
            return errorState?.error?.message
        }
    }

    private object PresentSelectionMapper {
        class PresentMatchPredicate(private val selected: TaldaLixItem?) {
            fun matches(state: TaldaLixState): Boolean {
                return selected != null &&
                    state.situation is TaldaLixState.Situation.Result
            }
        }
    }
}
