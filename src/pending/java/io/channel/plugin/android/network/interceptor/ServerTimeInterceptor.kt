package io.channel.plugin.android.network.interceptor

import io.channel.plugin.android.util.TimeUtils

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Intercepts responses to retrieve the server's time from the "date" header
 * and passes it on to both TimeUtils implementations.
 */
internal class ServerTimeInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // getDate gives null when the header is missing or can't be parsed, and then no sync
        // happens. Otherwise both TimeUtils get the same epoch milliseconds.
        response.headers.getDate("date")?.let { serverDate ->
            val serverTime = serverDate.time
            com.dordavel.channel.plugin.android.util.TimeUtils.syncServerTime(serverTime)
            TimeUtils.syncServerTime(serverTime)
        }
        return response
    }
}
