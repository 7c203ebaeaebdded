package jp.ralvebex.android.dailystyling.ui

import jp.ralvebex.android.dailystyling.R
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.activity.di.MainFragment
import app.databinding.LoginBinding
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
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.container) is LoginFragment }

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is LoginFragment)
    }

    @Test
    fun signingInEndsOnHomeWithTheBackendsSuperGenres() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.container) is LoginFragment }
        val login = DataBindingUtil.findBinding<LoginBinding>(activity.findViewById<View>(R.id.password))!!
        login.emailInput.setText("member@example.com")
        login.passwordInput.setText("password123")
        login.loginButton.performClick()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.container) is MainFragment && texts(activity.window.decorView).contains("Ladies") }

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is MainFragment)
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Ladies", "Mens")))
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
