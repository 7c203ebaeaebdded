package jp.ralvebex.android.dailystyling.ui.itemdetail

/**
 * Observer that ignores the emitted value.
 */
internal object IgnoreIntegerLambda : (Int?) -> Unit {
    /**
     * Singleton that returns Unit for any value, null included.
     */
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") number: Int?,
    ) = Unit
}
