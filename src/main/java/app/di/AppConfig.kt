package app.di

import android.app.Application
import com.facebook.common.internal.Supplier
import com.facebook.imagepipeline.cache.MemoryCacheParams
import com.amazonaws.regions.Regions

/**
 * The flavor that ApiModule.provideApi builds. Every server address derives from [serverUrl], the one
 * place where the backend is chosen: the system property `dotst.server.url`, else http://127.0.0.1:8089/
 * (the backend replacement in stubs/java/stubs/backend).
 */
class AppConfig : ProductFlavorConfig {
    override val apiGatewayEndpoint: String = serverUrl.removeSuffix("/")
    override val apiKey: String = apiGatewayEndpoint
    override val apiBaseUrl: String = serverUrl
    override val beaconBaseUrl: String = serverUrl
    override val recommendationBaseUrl: String = serverUrl + "dmp/"
    override val gifBaseUrl: String = serverUrl + "dmp"
    override val syteBaseUrl: String = serverUrl + "syte/"
    override val baseUrl: String = serverUrl + "web/"
    override val accountId: String = "dotst"
    override val signature: String = "dotst"
    override val environmentName: String = serverUrl
    override val headers: Map<String, String> = emptyMap()
    override val identityPoolId: String = "ap-northeast-1:00000000-0000-0000-0000-000000000000"
    override val developerUserId: String = "login.dotst"
    override val region: Regions = Regions.AP_NORTHEAST_1
    override val cognitoRegion: Regions = Regions.AP_NORTHEAST_1
    override val timeout: Int = 30_000
    override val awsClientSetting: Int = 30_000
    override val gaSetting: Boolean = true

    override fun modeConfigKey(): String = "searchModeConfig"

    /** A quarter of the heap for decoded bitmaps, at most 256 of them, none over a sixteenth of the heap. */
    override fun imagePipelineSetting(): Supplier<MemoryCacheParams> = Supplier {
        val heap = Runtime.getRuntime().maxMemory().coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        MemoryCacheParams(heap / 4, 256, heap / 8, Int.MAX_VALUE, heap / 16)
    }

    override fun initModules(application: Application) {
    }

    companion object {
        val serverUrl: String get() = System.getProperty("dotst.server.url", "http://127.0.0.1:8089/")
            .let { if (it.endsWith("/")) it else "$it/" }
    }
}
