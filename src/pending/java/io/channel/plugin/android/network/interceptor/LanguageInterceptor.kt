/*
 * Adds an Accept-Language header, taken from the stored language setting, to each request that has
 * none.
 */
package io.channel.plugin.android.network.interceptor

import com.dordavel.channel.plugin.android.store.SettingsStore

import okhttp3.Interceptor
import okhttp3.Response

internal class LanguageInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()

        val languageHeaderKey = "Accept-Language"
        // An Accept-Language header set by the caller is kept as is, so only missing headers are
        // filled in.
        if (original.header(languageHeaderKey) == null) {
            val language = SettingsStore.get().language.get()
            requestBuilder.header(languageHeaderKey, language.toString())
        }
        return chain.proceed(requestBuilder.build())
    }
}
