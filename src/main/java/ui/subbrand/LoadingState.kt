package ui.subbrand

/**
 * Whether the sub-brand list is loading (SubBrandState.loadingState).
 */
enum class LoadingState {
    NONE,
    LOADING
}
