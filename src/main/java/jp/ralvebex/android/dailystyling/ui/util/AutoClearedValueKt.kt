/*
 * Creates an AutoClearedValue bound to the receiving fragment.
 */
package jp.ralvebex.android.dailystyling.ui.util

import androidx.fragment.app.Fragment

fun <T : Any> Fragment.autoClearedValue(): AutoClearedValue<T> {
    return AutoClearedValue(this)
}
