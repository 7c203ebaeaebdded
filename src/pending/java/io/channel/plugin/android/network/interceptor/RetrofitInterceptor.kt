/*
 * Attaches the stored session JWT as the x-session header to each request while a JWT is set.
 */
package io.channel.plugin.android.network.interceptor

import com.dordavel.channel.plugin.android.store.GlobalStore

import okhttp3.Interceptor
import okhttp3.Response

internal class RetrofitInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        val jwt = GlobalStore.get().jwt.get()
        // With no JWT the request goes out without x-session. Because header() replaces values, it
        // overwrites any x-session already present.
        if (jwt != null) {
            builder.header("x-session", jwt)
        }

        return chain.proceed(builder.build())
    }
}
