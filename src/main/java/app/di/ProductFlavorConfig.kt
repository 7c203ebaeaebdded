package app.di

import android.app.Application
import com.facebook.common.internal.Supplier
import com.facebook.imagepipeline.cache.MemoryCacheParams
import com.amazonaws.regions.Regions

/**
 * The settings of one product flavor: the server endpoints and the keys of the outside services.
 * AppConfig holds the values; CombinedConfig joins them with the build type's AppModuleSet.
 */
interface ProductFlavorConfig {
    /** Web pages (WebViewNavigator, Bodygram) and the Syte beacon page. */
    val baseUrl: String
    /** Retrofit services InformationApi / UrlFetchApi. */
    val apiBaseUrl: String
    /** DevstapiClient (API Gateway) endpoint. */
    val apiGatewayEndpoint: String
    /** Endpoint of DotStIdentityProvider's own DevstapiClient, and the live-streaming page. */
    val apiKey: String
    val recommendationBaseUrl: String
    val gifBaseUrl: String
    val beaconBaseUrl: String
    val syteBaseUrl: String
    val accountId: String
    val signature: String
    val environmentName: String
    val headers: Map<String, String>
    val identityPoolId: String
    val developerUserId: String
    val region: Regions
    val cognitoRegion: Regions
    val timeout: Int
    val awsClientSetting: Int
    val gaSetting: Boolean

    fun modeConfigKey(): String

    /** The bitmap memory cache sizes that Fresco's image pipeline uses. */
    fun imagePipelineSetting(): Supplier<MemoryCacheParams>

    fun initModules(application: Application)
}
