/*
 * Wraps a ProgressState as a flux Action for the splash store.
 */
package app.splash

import flux.Action
import jp.ralvebex.android.dailystyling.ui.splash.ProgressState

class SplashStateWrapper(val state: ProgressState) : Action
