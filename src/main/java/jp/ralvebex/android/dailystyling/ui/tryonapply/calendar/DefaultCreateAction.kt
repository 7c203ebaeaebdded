/*
 * No-op used as the on-create hook until one is set.
 */
package jp.ralvebex.android.dailystyling.ui.tryonapply.calendar

internal object DefaultCreateAction : () -> Unit {
    override fun invoke() = Unit
}
