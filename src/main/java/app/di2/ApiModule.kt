/*
 * Wires the app's network clients from one shared CombinedConfig. The OkHttpClient from
 * provideOkHttpClient is handed to every Retrofit builder here, and each builder picks its own
 * base URL from the config and sets the RxJava2 call adapter. The API interfaces built here are
 * then wrapped in repository classes such as ErrorSafeUrlFetcher, DmpEventSender,
 * TrackingRepositoryImpl and SyteBeaconService. A second path goes through AWS: the Cognito
 * credentials provider signs requests for the DevstapiClient, which DailyStylingApiGateway uses.
 * The OkHttpClient and the credentials provider therefore have to exist before the providers that
 * take them.
 */
package app.di2

import account.AccountSession
import android.content.Context
import coroutines.CoroutineSchedulers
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
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/** Provides API related dependencies. */
class ApiModule {

    /**
     * With only the scalars converter registered, this API's request bodies and responses are
     * limited to strings, primitives and their boxed types; UrlFetchApi below uses the same base
     * URL and the same converter.
     */
    fun provideSessionApi(client: OkHttpClient, config: CombinedConfig): InformationApi {
        return Retrofit.Builder()
            .client(client)
            .baseUrl(config.apiBaseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
            .create(InformationApi::class.java)
    }

    fun provideProductApi(client: OkHttpClient, config: CombinedConfig): UrlFetchApi {
        return Retrofit.Builder()
            .client(client)
            .baseUrl(config.apiBaseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
            .create(UrlFetchApi::class.java)
    }

    /**
     * Callers get the UrlFetchApi only through the ErrorSafeUrlFetcher wrapper, typed as
     * ApiSingles.
     */
    fun provideProductRepository(apiClient: UrlFetchApi): ApiSingles {
        return ErrorSafeUrlFetcher(apiClient)
    }

    /**
     * The connection timeout comes from config.awsClientSetting, which the AWS ClientConfiguration
     * reads as milliseconds; provideDevstapiClient reuses the same value.
     */
    fun provideCognitoCredentialsProvider(
        context: Context,
        identityProvider: DotStIdentityProvider,
        config: CombinedConfig
    ): CognitoCredentialsProvider {
        return CognitoCachingCredentialsProvider(
            context,
            identityProvider,
            config.cognitoRegion,
            ClientConfiguration().withConnectionTimeout(config.awsClientSetting)
        )
    }

    fun provideFlavorResource(productFlavorConfig: ProductFlavorConfig): Selection2 {
        return FlavorConfigProvider(productFlavorConfig)
    }

    /**
     * Requests are signed with the Cognito credentials, and the region name is taken from
     * cognitoRegion, so the gateway and the identity pool have to be in the same region.
     */
    fun provideDevstapiClient(
        config: CombinedConfig,
        credentialsProvider: CognitoCredentialsProvider
    ): DevstapiClient =
        ApiClientFactory()
            .clientConfiguration(ClientConfiguration().withConnectionTimeout(config.awsClientSetting))
            .credentialsProvider(credentialsProvider)
            .endpoint(config.apiGatewayEndpoint)
            .region(config.cognitoRegion.getName())
            .build(DevstapiClient::class.java)

    /**
     * Uses recommendationBaseUrl rather than apiBaseUrl, so these calls go to a separate host from
     * the session and product APIs.
     */
    fun provideRecommendationApi(
        client: OkHttpClient,
        config: CombinedConfig
    ): PutGifApi {
        return Retrofit.Builder()
            .client(client)
            .baseUrl(config.recommendationBaseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
            .create(PutGifApi::class.java)
    }

    /**
     * DmpEventSender takes both the preferences and the config as well as the PutGifApi client.
     */
    fun provideStylingRepository(apiClient: PutGifApi, appPref: AppPreferences, config: CombinedConfig): EventRequests {
        return DmpEventSender(apiClient, appPref, config)
    }

    /**
     * The constructor is called with positional arguments, and coroutineSchedulers comes before
     * flavorConfig, unlike this parameter list; keep that order when editing.
     */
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
     * The logging level comes from config.callbacks and is set before the interceptor is added
     * to the builder.
     */
    fun provideOkHttpClient(config: CombinedConfig): OkHttpClient {
        val builder = OkHttpClient.Builder()
        val logging = HttpLoggingInterceptor()
        logging.setLevel(config.callbacks)
        // Only the logging interceptor is added and no timeouts are set, so OkHttp's default
        // timeouts apply to every Retrofit API built from this client.
        return builder
            .addInterceptor(logging)
            .build()
    }

    /**
     * Builds AccessBeaconApi on beaconBaseUrl; TrackingRepositoryImpl, from the next provider, is
     * what wraps it.
     */
    fun provideVideoApi(client: OkHttpClient, config: CombinedConfig): AccessBeaconApi =
        Retrofit.Builder()
            .client(client)
            .baseUrl(config.beaconBaseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
            .create(AccessBeaconApi::class.java)

    fun provideBeaconTracker(
        apiClient: AccessBeaconApi,
        appPref: AppPreferences
    ): ApiRequests =
        TrackingRepositoryImpl(apiClient, appPref)

    /**
     * Unlike the other builders, this chain adds a second .addConverterFactory(...) step, GsonConverterFactory.create(), after
     * ScalarsConverterFactory.create(); keep that order when editing.
     */
    fun provideBeaconApi(
        client: OkHttpClient,
        config: CombinedConfig
    ): BeaconApi =
        Retrofit.Builder()
            .client(client)
            .baseUrl(config.syteBaseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(BeaconApi::class.java)

    /**
     * SyteBeaconService sends its calls through the BeaconApi built on syteBaseUrl, which is the
     * only client here with the Gson converter for data-class bodies.
     */
    fun provideBeaconRepository(
        apiClient: BeaconApi,
        appPref: AppPreferences,
        config: CombinedConfig
    ): ApiRequestsWithParams =
        SyteBeaconService(apiClient, appPref, config)

    /**
     * A new DefaultSerializer is created on every call.
     */
    fun provideSerializer(): Serializer = DefaultSerializer()
}
