package jp.ralvebex.android.dailystyling.ui

import jp.ralvebex.android.dailystyling.R
import app.login.di.LoginFragment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import start.ShadowDotStApplication
import stubs.backend.BackendServer

/** The start as the app joins it: the real DotStApplication and MainActivity, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDotStApplication::class])
class MainActivityStartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty("dotst.server.url", "http://127.0.0.1:${BackendServer.start(0)}/")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = BackendServer.stop()
    }

    @Test
    fun aNewUserGoesFromTheSplashToLogin() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 5000
        while (activity.supportFragmentManager.findFragmentById(R.id.container) !is LoginFragment && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is LoginFragment)
    }
}
