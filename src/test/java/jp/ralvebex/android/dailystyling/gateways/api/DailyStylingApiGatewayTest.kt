/*
 * Builds the API gateway by hand from the same factories and modules, pointed at a backend
 * replacement on a free local port, and calls it with blocking gets. The preferences, identity
 * provider and credentials provider are shared among the session, the client and the gateway, and
 * the session itself is passed to the gateway. That sharing lets the test read a login through the
 * API from the session. One test reads masters, logs in and adds to the cart; the other expects a
 * wrong password to fail with DotStApiException and leave no account.
 */
package jp.ralvebex.android.dailystyling.gateways.api

import android.app.Application
import account.AccountSession
import app.di.ApiModuleProvider
import app.di.AppModule
import app.di.AppModule2
import app.di.AppModuleProvider
import app.di.CombinedConfig
import app.di.ModuleProvider
import app.di.SessionActions
import app.di2.ApiGatewayFactory
import app.di2.CognitoCredentialsFactory
import app.di2.DevstapiClientFactory
import app.di2.DotStIdentityProvider
import app.model.AddCartRequest
import app.model.LoginRequest
import app.prefs.AppPreferences2
import app.render.TypedStateStore
import app.time.SystemClock
import coroutines.DefaultCoroutineSchedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** The API gateway as DaggerAppComponent joins it, against the backend replacement in stubs/. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyStylingApiGatewayTest {
    private lateinit var session: AccountSession
    private lateinit var api: DailyStylingApi

    @Before
    fun setUp() {
        // Port 0 lets the server pick a free port, which start returns. The URL property is set
        // before any module below is built.
        System.setProperty("dotst.server.url", "http://127.0.0.1:${BackendServer.start(0)}/")
        val context = RuntimeEnvironment.getApplication()
        val prefs = AppPreferences2(context)
        // flavor serves twice: inside the combined config and as an argument of the gateway.
        val flavor = ApiModuleProvider.provideApiModule(app.di.ApiModule())
        val config = CombinedConfig(AppModuleProvider.provideAppModules(AppModule2()), flavor)
        val apiModule = app.di2.ApiModule()
        val identity = DotStIdentityProvider(config, prefs)
        // The same identity and config go into the credentials, and those credentials go to both
        // the session and the client.
        val credentials = CognitoCredentialsFactory.provideCognitoCredentialsProvider(apiModule, context, identity, config)
        session = AccountSession(prefs, SystemClock(), identity, credentials)
        val client = DevstapiClientFactory.provideDevstapiClient(apiModule, config, credentials)
        val actions = SessionActions(ModuleProvider.provideModule(AppModule()), session)
        api = ApiGatewayFactory.provideApiGateway(apiModule, client, prefs, actions, session, flavor, DefaultCoroutineSchedulers(), TypedStateStore())
    }

    @After
    fun tearDown() = BackendServer.stop()

    @Test
    fun readsMastersThenLogsInAndTheCartKeepsWhatIsAdded() {
        // Genres are read before any login, so this call must work without an account.
        assertTrue(api.genres.blockingGet().genres.isNotEmpty())

        api.login(LoginRequest("password123", "member@example.com", "")).blockingGet()
        // The test expects the seed member's number to be "GA0001" once login succeeds.
        assertEquals("GA0001", session.getAccount()?.gaMemberNo)
        val added = api.postCart(AddCartRequest(null, 2, false, "I00101S", "S002")).blockingGet()

        // The 2 passed in the request is expected back both in the post's reply and from a
        // separate count call, so the backend must keep what was added.
        assertEquals(2L, added.itemCount)
        assertEquals(2L, api.countCartItems().blockingGet().itemCount)
    }

    @Test
    fun aWrongPasswordIsRefusedAndLeavesNoAccount() {
        // runCatching holds the thrown error so its type can be checked rather than failing the
        // test.
        val failure = runCatching { api.login(LoginRequest("wrong", "member@example.com", "")).blockingGet() }

        assertTrue(failure.exceptionOrNull() is DotStApiException)
        assertTrue(!session.hasAccount())
    }
}
