package app.history2

abstract class DistinctBuffer<T, K>(
    private val selector: (T) -> K
) {
    // The new item goes first; older entries with the same key are dropped.
    open fun addDistinct(item: T) {
        val snapshot = load()
        // Adding B to [A,B,C] gives [B,A,C], then trimmed to capacity().
        val merged = (listOf(item) + snapshot)
            .distinctBy(selector)
            .take(capacity())

        save(merged)
    }

    abstract fun load(): List<T>
    protected abstract fun save(items: List<T>)
    protected abstract fun capacity(): Int
}
