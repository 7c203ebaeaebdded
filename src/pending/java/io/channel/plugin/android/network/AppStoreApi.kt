/*
 * Declares the app store endpoints as Retrofit suspend calls: listing a channel's apps, running an
 * app command or its auto-complete, creating and refreshing an app auth token, and triggering an
 * app widget. ApiService builds the implementation on the app store base URL and the shared
 * client, so each call carries the session, language and SDK headers.
 */
package io.channel.plugin.android.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST

import io.channel.plugin.android.model.api.Action
import io.channel.plugin.android.model.api.AuthToken
import io.channel.plugin.android.model.request_body.CallCommandAutoCompleteRequestBody
import io.channel.plugin.android.model.request_body.CallCommandRequestBody
import io.channel.plugin.android.model.request_body.CreateAuthTokenRequestBody
import io.channel.plugin.android.model.request_body.RefreshAuthTokenRequestBody
import io.channel.plugin.android.model.response.AppsResponse
import io.channel.plugin.android.model.response.ChoicesResponse

internal interface AppStoreApi {
    /**
     * Each path begins with a slash, so Retrofit resolves it against the host of the base URL and
     * drops any path that URL has.
     */
    @GET("/front/v1/channels/{channelId}/apps")
    suspend fun awaitGetApps(
        @Path("channelId") channelId: String,
    ): AppsResponse

    /**
     * As a suspend function that returns the body, a non-2xx reply makes the call throw instead of
     * returning.
     */
    @POST("/front/v1/channels/{channelId}/apps/{appId}/commands/{name}")
    suspend fun awaitCallCommand(
        @Path("channelId") channelId: String,
        @Path("appId") appId: String,
        @Path("name") commandName: String,
        @Body requestBody: CallCommandRequestBody
    ): Action

    @POST("/front/v1/channels/{channelId}/apps/{appId}/commands/{name}/auto-complete")
    suspend fun awaitCallCommandAutoComplete(
        @Path("channelId") channelId: String,
        @Path("appId") appId: String,
        @Path("name") commandName: String,
        @Body requestBody: CallCommandAutoCompleteRequestBody
    ): ChoicesResponse

    @POST("/front/v1/channels/{channelId}/apps/{appId}/token")
    suspend fun createAuthToken(
        @Path("channelId") channelId: String,
        @Path("appId") appId: String,
        @Body requestBody: CreateAuthTokenRequestBody
    ): AuthToken

    /**
     * This call takes no path parameters and is not scoped to a channel or app; only the body is
     * sent.
     */
    @POST("/general/v1/token/refresh")
    suspend fun refreshAuthToken(
        @Body requestBody: RefreshAuthTokenRequestBody
    ): AuthToken

    /**
     * No body is sent, so the widget is chosen only by the channel and widget ids in the path.
     */
    @POST("/front/v1/channels/{channelId}/app-widgets/{appWidgetId}")
    suspend fun awaitTriggerAppWidget(
        @Path("channelId") channelId: String,
        @Path("appWidgetId") appWidgetId: String
    ): Action
}
