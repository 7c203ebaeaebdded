package review

/**
 * Pairs a source with the query it starts from. It is a plain class, so equality is by identity.
 * ReviewFilterValues and ReviewFilterAccess hand its two values to ReviewFilterComponent.
 */
class SourcedState(val source: Any, val initialState: ReviewFilterQuery) {
    fun setupTrackingData(): Any = source

    fun provideInitial(): ReviewFilterQuery = initialState
}
