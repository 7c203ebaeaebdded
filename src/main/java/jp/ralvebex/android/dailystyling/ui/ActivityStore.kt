/*
 * Holds the app-level ActivityState and updates it from actions sent through the Dispatcher. Each
 * subscription in init copies the current state, changes one field and publishes the copy with
 * updateState. Browse effects move browseState between idle, open, error and closed. An OpenUrl
 * effect first adds user and UTM query parameters from AppPreferences to the URL. Every
 * subscription is added to the disposables inherited from AbstractStore.
 */
package jp.ralvebex.android.dailystyling.ui

import android.net.Uri
import flux.Dispatcher
import io.reactivex.rxkotlin.addTo
import app.ext.putQueryParameter
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.gateways.enums.ScreenRoute
import app.prefs.AppPreferences

class ActivityStore(
    dispatcher: Dispatcher,
    private val appPref: AppPreferences
) : AbstractStore<ActivityState>(dispatcher, ActivityState()) {
    /**
     * Each handler subscribes by class and then casts the action to that same class.
     */
    init {
        dispatcher.subscribe(HomeState.Timestamp::class) { action ->
            synchronized(this@ActivityStore) {
                updateState(state.copy(cartItemCount = (action as HomeState.Timestamp).timestamp))
            }
        }.addTo(disposables)

        dispatcher.subscribe(HomeState.Duration::class) { action ->
            synchronized(this@ActivityStore) {
                updateState(state.copy(notificationUnreadCount = (action as HomeState.Duration).duration))
            }
        }.addTo(disposables)

        // Done returns browsing to BrowseIdle whatever state it was in before.
        dispatcher.subscribe(HomeState.Effect.Done::class) { action ->
            synchronized(this@ActivityStore) {
                updateState(
                    state.copy(browseState = ActivityState.BrowseState.BrowseIdle)
                )
            }
        }.addTo(disposables)

        dispatcher.subscribe(HomeState.Effect.OpenUrl::class) { dispatched ->
            synchronized(this@ActivityStore) {
                val action = dispatched as HomeState.Effect.OpenUrl
                // The target URL is rebuilt with extra query parameters. When no email is stored,
                // the tp parameter is not added.
                val url = Uri.parse(action.url)
                    .buildUpon().also { builder ->
                        appPref.email?.let { builder.putQueryParameter("tp", it) }
                        when (action.source) {
                            ScreenRoute.GUEST_CART -> {
                                builder.putQueryParameter("syte_uuid", appPref.country ?: "")
                                builder.putQueryParameter("session_id", appPref.language ?: "")
                            }
                            else -> null
                        }

                        // Each UTM value falls back to a fixed default when displayMode or its
                        // field is null. For example, with no displayMode the three values become
                        // android_app1w, ec and smart.
                        builder.putQueryParameter(
                            "utm_source", appPref.displayMode?.utmSource ?: "android_app1w"
                        )
                        builder.putQueryParameter("utm_campaign", appPref.displayMode?.utmCampaign ?: "ec")
                        builder.putQueryParameter("utm_medium", appPref.displayMode?.utmMedium ?: "smart")

                        // utm_content has no default and is left out when it is absent.
                        appPref.displayMode?.utmContent?.let { content ->
                            builder.putQueryParameter("utm_content", content)
                        }
                    }
                    .build()
                    .toString()
                // BrowseOpen carries the finished URL string to observers of the state.
                updateState(
                    state.copy(browseState = ActivityState.BrowseState.BrowseOpen(url))
                )
            }
        }.addTo(disposables)

        // Failure keeps the action's error inside BrowseError.
        dispatcher.subscribe(HomeState.Effect.Failure::class) { action ->
            synchronized(this@ActivityStore) {
                updateState(
                    state.copy(
                        browseState = ActivityState.BrowseState.BrowseError((action as HomeState.Effect.Failure).error)
                    )
                )
            }
        }.addTo(disposables)

        dispatcher.subscribe(HomeState.Effect.Loading::class) { action ->
            synchronized(this@ActivityStore) {
                updateState(
                    state.copy(browseState = ActivityState.BrowseState.BrowseClosed)
                )
            }
        }.addTo(disposables)

        // Replaces oneDayOneTapState as a whole with the loaded value.
        dispatcher.subscribe(HomeState.OneDayOneTapLoaded::class) { action ->
            synchronized(this@ActivityStore) {
                updateState(
                    state.copy(
                        oneDayOneTapState = (action as HomeState.OneDayOneTapLoaded).oneDayOneTapState
                    )
                )
            }
        }.addTo(disposables)

        dispatcher.subscribe(HomeState.Message::class) { action ->
            synchronized(this@ActivityStore) {
                updateState(
                    state.copy(notificationTransitionUrl = (action as HomeState.Message).message)
                )
            }
        }.addTo(disposables)
    }
}
