/*
 * Declares a Retrofit call that posts a file's raw body to a user chat under a given file name and
 * returns the reply as an Observable of a string-keyed map.
 */
package io.channel.plugin.android.network

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

import com.dordavel.channel.plugin.android.annotation.Success
import com.dordavel.okhttp3.RequestBody
import com.dordavel.rx.Observable

internal interface MediaChannelApi {
    @POST("/cht/$VERSION/pri-file/{channelId}/user-chats/{chatId}/message/{fileName}")
    @Success
    fun uploadFile (
        @Path("channelId") channelId: String,
        @Path("chatId") chatId: String,
        @Path("fileName") fileName: String,
        @Body body: RequestBody
    ) : Observable<Map<String, Any>>

    companion object {
        // This must stay a const val, because annotation arguments such as the path above need
        // compile-time constants.
        const val VERSION = "v1"
    }
}
