/*
 * Supplies a retry callback that does nothing when invoked.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.staff

internal class DefaultRetryCallback : () -> Unit {
    override fun invoke() = Unit
}
