/*
 * Builds the SDK's two Retrofit clients, one for the front API and one for the app store API, over
 * a single shared OkHttp client. Every request from either client passes through the same
 * interceptor chain, and both decode JSON with the same custom Gson.
 */
package io.channel.plugin.android.network

import retrofit2.Retrofit

import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.util.ParseUtils

import okhttp3.OkHttpClient
import io.channel.plugin.android.network.interceptor.LanguageInterceptor
import io.channel.plugin.android.network.interceptor.RetrofitInterceptor
import io.channel.plugin.android.network.interceptor.ServerTimeInterceptor
import io.channel.plugin.android.network.interceptor.UserAgentInterceptor

import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.converter.gson.GsonConverterFactory

internal object ApiService {

    /**
     * With level NONE this interceptor logs nothing; raising the level here turns on logging for
     * every call from both clients.
     */
    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.NONE
    }

    /**
     * Interceptors run in the order they are added. The language, session and SDK headers are set
     * before the request goes out, and ServerTimeInterceptor reads the response on its way back.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor(LanguageInterceptor())
        .addInterceptor(RetrofitInterceptor())
        .addInterceptor(UserAgentInterceptor())
        .addInterceptor(ServerTimeInterceptor())
        .addInterceptor(loggingInterceptor)
        .build()

    /**
     * The base URL is read once, when the object is first initialized. If there is no app context
     * at that moment, the fallback URL stays in use for the rest of the process.
     */
    val frontApi : ChannelApi =
        Retrofit.Builder()
            .baseUrl(getFrontBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(ParseUtils.getCustomGson()))
            .build()
            .create(ChannelApi::class.java)

    val appStoreApi: AppStoreApi =
        Retrofit.Builder()
            .baseUrl(getAppStoreBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(ParseUtils.getCustomGson()))
            .build()
            .create(AppStoreApi::class.java)

    private fun getAppStoreBaseUrl() : String {
        return ChannelIO.getAppContext()?.getString(R.string.app_store_api_endpoint) ?: "https://app-store-api.sdk.example"
    }

    private fun getFrontBaseUrl() : String {
        return ChannelIO.getAppContext()?.getString(R.string.api_endpoint) ?: "https://api.sdk.example"
    }
}
