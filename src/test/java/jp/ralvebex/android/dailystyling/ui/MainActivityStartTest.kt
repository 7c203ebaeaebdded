/*
 * Starts the real activity through AppTest and checks which fragment fills R.id.container: the
 * login fragment for a new user, the main fragment after sign-in.
 */
package jp.ralvebex.android.dailystyling.ui

import app.activity.di.MainFragment
import app.login.di.LoginFragment
import jp.ralvebex.android.dailystyling.R
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** The start as the app joins it: the real DotStApplication and MainActivity, against the backend replacement. */
class MainActivityStartTest : AppTest() {
    @Test
    fun aNewUserGoesFromTheSplashToLogin() {
        start()
        // idleUntil's result is not asserted here; the next line's assertion reports the failure.
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.container) is LoginFragment }

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is LoginFragment)
    }

    @Test
    fun signingInEndsOnHomeWithTheBackendsSuperGenres() {
        startSignedIn()
        // Waiting for a super genre's name means home has loaded from the backend before the
        // container and texts are checked.
        idleUntil { shows("Ladies") }

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is MainFragment)
        assertTrue(texts().containsAll(listOf("Ladies", "Mens")))
    }
}
