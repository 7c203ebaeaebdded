/*
 * Supplies developer-authenticated Cognito identities. refresh picks one of three sources: an
 * identity given earlier to setCachedIdentity, a new identity id and token from refreshTokenPost
 * using the stored auth token, or, with neither, the current identity id and the token held before
 * the call. The chosen identity goes to update, and its token is returned.
 */
package app.di2

import app.di.CombinedConfig
import app.ext.Logger
import app.model.RefreshTokenRequest
import app.prefs.AppPreferences
import com.amazonaws.AmazonServiceException
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.AWSAbstractCognitoDeveloperIdentityProvider
import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory
import jp.ralvebex.android.dailystyling.gateways.api.sdk.DevstapiClient

class DotStIdentityProvider
constructor(
    private val config: CombinedConfig,
    private val appPref: AppPreferences
) : AWSAbstractCognitoDeveloperIdentityProvider(
    null,
    config.identityPoolId,
    ClientConfiguration().withConnectionTimeout(config.timeout),
    config.region
) {

    private val logger = Logger("DotStIdentityProvider")

    // Built once per provider, with the API key and the same connection timeout taken from config.
    private val devstapiClient: DevstapiClient = ApiClientFactory()
        .apiKey(config.apiKey)
        .clientConfiguration(ClientConfiguration().withConnectionTimeout(config.timeout))
        .build(DevstapiClient::class.java)

    override fun refresh(): String? {
        val heldToken = getToken()
        // The old token is captured first because it is cleared here before any branch runs; the
        // not-logged-in path returns it.
        setToken(null)

        if (cachedIdentity != null) {
            logger.v { "refresh() refreshing" }
        }

        appPref.authToken.let { token ->
            return (cachedIdentity ?: if (token != null) {
                logger.v { "refresh() loggedIn deviceId: ${appPref.token}" }
                val response = try {
                    devstapiClient.refreshTokenPost(
                        appPref.token,
                        RefreshTokenRequest(
                            identityId = identityId,
                            refreshToken = token
                        )
                    )
                } catch (ex: Throwable) {
                    // Every failure is logged and rethrown. A 401 response also passes through setErrorCode
                    // before the rethrow.
                    logger.e(ex) { "refreshTokenPost error" }
                    if (ex is AmazonServiceException && ex.statusCode == 401) {
                        ex.setErrorCode("TokenRefreshUnauthorized")
                    }
                    throw ex
                }
                logger.v { "refreshTokenPost success" }
                appPref.apiKey = response.refreshToken
                Identity(response.authenticatedIdentityId, response.authenticatedToken)
            } else {
                logger.v { "refresh() not login" }
                Identity(getIdentityId(), heldToken)
            }).also {
                // All three paths pass through update before the token is returned.
                update(it.identityId, it.token)
                logger.v { "refresh() updated" }
            }.token
        }
    }

    override fun getProviderName(): String {
        return config.developerUserId
    }

    // Nothing in this class clears it; it stays in use for every refresh until
    // setCachedIdentity(null) is called.
    private var cachedIdentity: Identity? = null

    fun setCachedIdentity(identity: Identity?) {
        cachedIdentity = identity
    }

    data class Identity(val identityId: String, val token: String)
}
