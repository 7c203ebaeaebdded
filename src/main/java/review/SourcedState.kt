package review

/**
 * Pairs a source with the query it starts from. It is a plain class, so equality is by identity.
 */
class SourcedState(val source: Any, val initialState: ReviewFilterQuery)
