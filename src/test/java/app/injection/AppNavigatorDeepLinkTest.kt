/*
 * Checks that two link shapes resolve to MainActivity through the package manager as a browser
 * would send them. It then signs in and feeds links to the running app to see which screen opens.
 * A link while signed out opens Login as the only screen, a home link without a known tab selects
 * Ladies, and an unknown link shows a toast.
 */
package app.injection

import android.content.Intent
import android.net.Uri
import app.di4.FeedFragment
import app.login.di.LoginFragment
import com.google.android.material.tabs.TabLayout
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.MainActivity
import jp.ralvebex.android.dailystyling.ui.itemdetail.ItemDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import start.AppTest

/** A4: the app's links reach MainActivity from outside, and the navigator opens each link's screen. */
class AppNavigatorDeepLinkTest : AppTest() {
    @Test
    fun linksFromOutsideReachMainActivityAndOpenTheirScreens() {
        val app = RuntimeEnvironment.getApplication()
        // One link uses the app's own scheme; the other is built from the karte application id
        // resource with the krt- prefix.
        for (link in listOf("$SCHEME://item?itemCode=I001", "krt-" + app.getString(R.string.karte_application_id) + "://action")) {
            // resolveActivity matches only activities whose intent filters accept both the VIEW
            // action and the BROWSABLE category, as links from a browser carry them.
            val outside = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
            // The link is the assertion message, so a failure names the link that did not resolve.
            assertEquals(link, MainActivity::class.java.name, app.packageManager.resolveActivity(outside, 0)?.activityInfo?.name)
        }
        startSignedIn()

        link("item?itemCode=I001")
        assertTrue(idleUntil { fragment<ItemDetailFragment>() != null })
    }

    @Test
    fun signedOutTheLoginLinkOpensLogin() {
        start("login")

        // The link is given at start, before any sign-in, so Login must be the container's
        // fragment.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is LoginFragment)
        // An empty back stack means Login is the root screen, with nothing behind it for Back to
        // return to.
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun theHomeLinkWithoutAKnownTabOpensTheLadiesTab() {
        startSignedIn()
        // Both a bare home link and one whose tab value names no tab must fall back to the same
        // tab.
        for (home in listOf("home", "home?tab=nosuch")) {
            link(home)
            val tabs = fragment<FeedFragment>()?.view?.findViewById<TabLayout>(R.id.tab)
            assertEquals(home, "Ladies", tabs?.getTabAt(tabs.selectedTabPosition)?.text)
        }
    }

    @Test
    fun aLinkTheAppCannotOpenToastsPageNotFound() {
        startSignedIn()
        link("nosuchplace")

        // ShadowToast records each shown toast; only the latest one is compared.
        assertEquals("Page not found", ShadowToast.getTextOfLatestToast())
    }
}
