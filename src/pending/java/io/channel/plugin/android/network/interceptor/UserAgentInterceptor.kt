/*
 * Stamps each request with three headers: the SDK platform and version, the host app's package
 * name and version name, and the JVM's http.agent property as User-Agent. The host app value is
 * built once per interceptor instance and then reused.
 */
package io.channel.plugin.android.network.interceptor

import com.dordavel.channel.plugin.android.ChannelIO

import okhttp3.Interceptor
import okhttp3.Response

internal class UserAgentInterceptor : Interceptor {

    private var hostAppHeader: String? = null
        get() {
            // After the first build the field holds a non-null string, so later reads skip the
            // package lookup.
            if (field == null) {
                var packageName: String? = null
                var name: String? = null
                ChannelIO.getAppContext()?.let { context ->
                    packageName = context.packageName
                    val packageInfo = context.packageManager?.getPackageInfo(context.packageName, 0)
                    packageInfo?.let {
                        name = it.versionName
                    }
                }

                // Produces "package/versionName", for example "com.example.app/2.3.1".
                field = String.format("%s/%s", packageName, name)
            }

            return field ?: ""
        }

    private fun getSdkHeader(): String {
        return String.format("android/%s", "12.5.0")
    }

    private fun getUserAgent(): String {
        // The User-Agent is left empty when the property is not set.
        return System.getProperty("http.agent") ?: ""
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder()
                .header("x-channel-sdk", getSdkHeader())
                .header("x-host-app", hostAppHeader ?: "")
                .header("User-Agent", getUserAgent())
                .build()
        )
    }
}
