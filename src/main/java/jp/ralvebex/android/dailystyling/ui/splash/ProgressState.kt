/*
 * Lists the splash loading stages as a closed set, each with a string resource for its label;
 * Update also carries a step count.
 */
package jp.ralvebex.android.dailystyling.ui.splash

import jp.ralvebex.android.dailystyling.R

sealed class ProgressState(val labelRes: Int) {
    object Version : ProgressState(R.string.splash_version)
    object Master : ProgressState(R.string.splash_master)
    data class Update(val count: Int) : ProgressState(R.string.splash_update) {
        companion object
    }
    object Complete : ProgressState(R.string.splash_complete)
}
