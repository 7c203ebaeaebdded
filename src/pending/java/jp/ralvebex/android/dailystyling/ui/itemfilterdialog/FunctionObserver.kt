/*
 * Wraps a one-argument function as a LiveData Observer whose equality and hash follow the wrapped
 * function, so two wrappers of one function compare equal.
 */
package jp.ralvebex.android.dailystyling.ui.itemfilterdialog

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(private val function: (Any?) -> Unit) :
  Observer<Any?>,
  FunctionAdapter {
  override val functionDelegate: Function<*>
    get() = function

  override fun onChanged(value: Any?) = function(value)

  override fun equals(other: Any?) =
    other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

  override fun hashCode() = functionDelegate.hashCode()
}
