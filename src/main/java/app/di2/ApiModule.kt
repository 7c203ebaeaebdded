package app.di2

import account.AccountSession
import android.content.Context
import app.coroutines.CoroutineSchedulers
import app.di.CombinedConfig
import app.di.ProductFlavorConfig
import app.di.SessionActions
import app.prefs.AppPreferences
import app.render.Renderer
import app.selection.FlavorConfigProvider
import app.selection.Selection2
import app.serialization.DefaultSerializer
import app.serialization.Serializer
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.auth.CognitoCredentialsProvider
import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApiGateway
import jp.ralvebex.android.dailystyling.gateways.api.sdk.DevstapiClient

/** Provides API related dependencies. */
class ApiModule {

    /**
     * Every builder chain here starts from the same shared client and differs only in base URL and
     * target interface.
     */
    fun provideSessionApi(client: op.z_2, config: CombinedConfig): InformationApi {
        return gq.t_2.b_2()
            .g(client)
            .c(config.apiBaseUrl)
            .a(hq.g_2.d())
            .b(jq.k_2.f())
            .e()
            .b(InformationApi::class.java)
    }

    fun provideProductApi(client: op.z_2, config: CombinedConfig): UrlFetchApi {
        return gq.t_2.b_2()
            .g(client)
            .c(config.apiBaseUrl)
            .a(hq.g_2.d())
            .b(jq.k_2.f())
            .e()
            .b(UrlFetchApi::class.java)
    }

    fun provideProductRepository(apiClient: UrlFetchApi): ApiSingles {
        return ErrorSafeUrlFetcher(apiClient)
    }

    /**
     * The caching provider keeps credentials obtained through identityProvider, using the
     * configured region.
     */
    fun provideCognitoCredentialsProvider(
        context: Context,
        identityProvider: AppIdentityProvider,
        config: CombinedConfig
    ): CognitoCredentialsProvider {
        // A fresh ClientConfiguration is built here and in provideDevstapiClient, each from
        // config.awsClientSetting.
        return CognitoCachingCredentialsProvider(
            context,
            identityProvider,
            config.cognitoRegion,
            ClientConfiguration().l(config.awsClientSetting)
        )
    }

    fun provideFlavorResource(productFlavorConfig: ProductFlavorConfig): Selection2 {
        return FlavorConfigProvider(productFlavorConfig)
    }

    /**
     * Uses the same cognitoRegion as the credentials provider, so signing and endpoint region
     * always match.
     */
    fun provideDevstapiClient(
        config: CombinedConfig,
        credentialsProvider: CognitoCredentialsProvider
    ): DevstapiClient =
        ApiClientFactory()
            .clientConfiguration(ClientConfiguration().l(config.awsClientSetting))
            .credentialsProvider(credentialsProvider)
            .d(config.apiGatewayEndpoint)
            .j(config.cognitoRegion.getName())
            .build(DevstapiClient::class.java)

    /**
     * Same chain as provideSessionApi, but pointed at recommendationBaseUrl.
     */
    fun provideRecommendationApi(
        client: op.z_2,
        config: CombinedConfig
    ): PutGifApi {
        return gq.t_2.b_2()
            .g(client)
            .c(config.recommendationBaseUrl)
            .a(hq.g_2.d())
            .b(jq.k_2.f())
            .e()
            .b(PutGifApi::class.java)
    }

    fun provideStylingRepository(apiClient: PutGifApi, appPref: AppPreferences, config: CombinedConfig): EventRequests {
        return DmpEventSender(apiClient, appPref, config)
    }

    fun provideApiGateway(
        client: DevstapiClient,
        appPref: AppPreferences,
        applicationActionCreator: SessionActions,
        accountRepository: AccountSession,
        flavorConfig: ProductFlavorConfig,
        coroutineSchedulers: CoroutineSchedulers,
        favoriteRepository: Renderer
    ): DailyStylingApi {

        return DailyStylingApiGateway(
            client,
            appPref,
            applicationActionCreator,
            accountRepository,
            coroutineSchedulers,
            flavorConfig,
            favoriteRepository
        )
    }

    /**
     * The logging level comes from config.httpLogLevel and is set before the interceptor is added
     * to the builder.
     */
    fun provideOkHttpClient(config: CombinedConfig): op.z_2 {
        val builder = op.z_2.a_2()
        val logging = bq.a_2()
        logging.c(config.httpLogLevel)
        return builder
            .a(logging)
            .b()
    }

    fun provideVideoApi(client: op.z_2, config: CombinedConfig): AccessBeaconApi =
        gq.t_2.b_2()
            .g(client)
            .c(config.beaconBaseUrl)
            .a(hq.g_2.d())
            .b(jq.k_2.f())
            .e()
            .b(AccessBeaconApi::class.java)

    fun provideBeaconTracker(
        apiClient: AccessBeaconApi,
        appPref: AppPreferences
    ): ApiRequests =
        TrackingRepositoryImpl(apiClient, appPref)

    /**
     * Unlike the other builders, this chain adds a second .b(...) step, iq.a_2.f(), after
     * jq.k_2.f(); keep that order when editing.
     */
    fun provideBeaconApi(
        client: op.z_2,
        config: CombinedConfig
    ): BeaconApi =
        gq.t_2.b_2()
            .g(client)
            .c(config.syteBaseUrl)
            .a(hq.g_2.d())
            .b(jq.k_2.f())
            .b(iq.a_2.f())
            .e()
            .b(BeaconApi::class.java)

    fun provideBeaconRepository(
        apiClient: BeaconApi,
        appPref: AppPreferences,
        config: CombinedConfig
    ): ApiRequestsWithParams =
        SyteBeaconService(apiClient, appPref, config)

    fun provideSerializer(): Serializer = DefaultSerializer()
}
