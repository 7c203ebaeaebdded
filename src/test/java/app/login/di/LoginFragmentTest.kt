package app.login.di

import app.setting.di.TutorialTabsFragment
import app.activity.di.MainFragment
import jp.ralvebex.android.dailystyling.ui.dialog.ErrorDialog
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** I1: signing in on Login, its refusals, and skipping it as a guest. */
class LoginFragmentTest : AppTest() {
    @Test
    fun emptyFieldsAndAWrongPasswordShowTheAppsMessageAndStayOnLogin() {
        start()
        tap("Log in")
        assertTrue(idleUntil { shows("The ID or password is not correct.") })
        tap("OK")
        type("id", "member@example.com")
        type("password", "wrong")
        tap("Log in")
        assertTrue(idleUntil { shows("The ID or password is not correct.") })
        assertNotNull(fragment<LoginFragment>())
    }

    @Test
    fun skippingLeadsANewUserToTheOnboarding() {
        start()
        tap("Skip")
        assertNotNull(idleUntil { fragment<TutorialTabsFragment>() != null }.let { fragment<TutorialTabsFragment>() })
        tap("Start")
        assertTrue(idleUntil { fragment<MainFragment>() != null && shows("Knit cardigan") })
        assertNull(fragment<ErrorDialog>())
    }
}
