/*
 * Defines the actions the home screen sends as flux Actions: results that carry a tap state,
 * timestamp, message or duration, and a nested Effect branch for loading, failure, completion and
 * URL opening.
 */
package jp.ralvebex.android.dailystyling.ui

import flux.Action
import jp.ralvebex.android.dailystyling.gateways.enums.ScreenRoute
import jp.ralvebex.android.dailystyling.ui.common.OneDayOneTap

sealed class HomeState : Action {

  class OneDayOneTapLoaded(val oneDayOneTapState: OneDayOneTap.TapState) : HomeState()

  class Timestamp(val timestamp: Long) : HomeState()

  class Message(val message: String?) : HomeState()

  class Duration(val duration: Long) : HomeState()

  sealed class Effect : HomeState() {
    class Loading : Effect()

    class Failure(val error: Throwable) : Effect()

    class Done : Effect()

    /**
     * source defaults to null, so a URL can be opened without naming a route.
     */
    class OpenUrl(val url: String, val source: ScreenRoute? = null) : Effect()
  }
}
