/*
 * Drives Home's frame for a signed-in member through the shared AppTest harness: tests act by
 * tapping labels, ids or toolbar action views, then wait with idleUntil or framesUntil for the
 * expected fragment or text. Private lookups re-query the current view tree on each call, so they
 * stay valid after fragments are replaced.
 */
package app.di4

import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import org.robolectric.Shadows.shadowOf
import app.inject.SearchFragment
import android.graphics.Rect
import android.view.MotionEvent
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.getkeepsafe.taptargetview.TapTargetView
import jp.ralvebex.android.dailystyling.R
import notification.NotificationListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import start.backendDb
import app.barcode.di.BarcodeScanFragment
import app.editprofile.EditProfileFragment
import app.fragment.StyleFragment
import app.orderhistory.MemberFragment
import app.webview.WebViewFragment
import com.google.gson.JsonParser
import favorite.FavoriteTabsFragment
import jp.ralvebex.android.dailystyling.ui.brandlist.BrandListFragment
import jp.ralvebex.android.dailystyling.ui.brandlist.BrandListRecyclerView
import jp.ralvebex.android.dailystyling.ui.search.keyword.KeywordSearchFragment

/** A5: Home's frame as the signed-in user sees it: the drawer, the tab strip, the bottom navigation's five tabs, the header's icons. */
class FeedFragmentShellTest : AppTest() {
    /**
     * A getter, so each read finds the FeedFragment attached now; it throws when Home is not
     * shown.
     */
    private val drawer get() = fragment<FeedFragment>()!!.requireView() as DrawerLayout

    @Test
    fun theDrawerIsClosedAtStartAndTheMenuButtonOpensItsRows() {
        startSignedIn()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(shows("Settings genre height"))

        tap("Menu")
        assertTrue(framesUntil { drawer.isDrawerOpen(GravityCompat.START) })
        tap("Facebook")

        // The Facebook row leaves the app: Robolectric records the started intent, and only its
        // URI host is compared.
        assertEquals("www.facebook.com", shadowOf(activity).nextStartedActivity.data!!.host)
        assertTrue(framesUntil { !drawer.isDrawerVisible(GravityCompat.START) })
    }

    @Test
    fun theDrawerNamesTheMemberOnceTheAccountIsRead() {
        startSignedIn()
        start() // started again signed in: the splash reads the member's account
        tap("Menu")

        assertTrue(texts().toString(), framesUntil { shows("Name: Hanako Member") })
    }

    @Test
    fun aScreenOpenedFromTheDrawerLeavesWithOneBack() {
        startSignedIn()
        tap("Menu")
        assertTrue(framesUntil { drawer.isDrawerOpen(GravityCompat.START) })
        tap("Settings profile")
        assertTrue(idleUntil { fragment<EditProfileFragment>() != null })

        back()
        assertTrue(idleUntil { fragment<EditProfileFragment>() == null && fragment<FeedFragment>() != null })
    }

    @Test
    fun theTabStripScrollsAndTheTutorialLeavesWithHomeAndEndsWhenTappedThrough() {
        startSignedIn()
        // MODE_SCROLLABLE lets the tab strip grow past the screen width instead of squeezing its
        // tabs.
        assertEquals(TabLayout.MODE_SCROLLABLE, fragment<FeedFragment>()!!.requireView().findViewById<TabLayout>(R.id.tab).tabMode)
        assertTrue(idleUntil { overlay() != null })

        link("item?itemCode=I001")
        assertTrue(idleUntil { overlay() == null })
        back()
        // Leaving Home removes the tutorial overlay, and coming back with back() shows it again,
        // so it is tied to Home being on screen.
        assertTrue(idleUntil { overlay() != null })
        // Three taps on the target, each after waiting for an overlay, walk through the tutorial's
        // steps.
        repeat(3) { idleUntil { overlay() != null }; tapTarget(overlay()!!) }

        assertTrue(idleUntil { overlay() == null })
        assertTrue(fragment<FeedFragment>()!!.appPref.isFirstLaunch)
    }

    @Test
    fun theBottomNavigationSwitchesTheFiveTabsEachShowingTheBackendsData() {
        startSignedIn()
        tap("Brand")
        // Waiting on both FeedFragment's removal and the brand name rules out passing on a
        // half-made switch; each tab below is checked the same way.
        assertTrue(idleUntil { fragment<FeedFragment>() == null && brandNames().contains("Aurora") })
        tap("Search")
        assertTrue(idleUntil { fragment<BrandListFragment>() == null && fragment<SearchFragment>() != null && shows("Tops") })
        tap("Style")
        assertTrue(idleUntil { fragment<SearchFragment>() == null && fragment<StyleFragment>() != null && shows("Ren") })
        tap("Account")
        assertTrue(idleUntil { fragment<StyleFragment>() == null && fragment<MemberFragment>() != null && shows("1300 pt") })
        tap("Home")
        assertTrue(idleUntil { fragment<MemberFragment>() == null && fragment<FeedFragment>() != null && shows("Ladies") })
    }

    /**
     * Brand names from the AllBrand rows; an absent fragment, view or list gives an empty list, so
     * it can be polled early.
     */
    private fun brandNames() = fragment<BrandListFragment>()?.view?.findViewById<BrandListRecyclerView>(R.id.recyclerView)?.items.orEmpty()
        .filterIsInstance<BrandListRecyclerView.RecyclerItem.AllBrand>().flatMap { it.allBrand }.map { it.brand.name }

    @Test
    fun theHeaderIconsOpenTheirScreensAndShowTheCounts() {
        // Seeds one cart line of quantity 3 before sign-in, which the cart badge is then expected
        // to show.
        backendDb().getAsJsonObject("account").getAsJsonObject("favorites")
            .add("cart", JsonParser.parseString("""[{"sku": "I00101M", "itemCode": "I001", "quantity": 3}]"""))
        startSignedIn()
        controller.pause().resume()
        assertTrue(idleUntil { badge(R.id.menu_notification) == "2" && badge(R.id.menu_cart) == "3" })

        icon(R.id.menu_notification).performClick()
        assertTrue(idleUntil { fragment<NotificationListFragment>() != null })
        back()
        icon(R.id.menu_favorite).performClick()
        assertTrue(idleUntil { fragment<FavoriteTabsFragment>() != null })
        back()
        icon(R.id.menu_cart).performClick()
        assertTrue(idleUntil { fragment<WebViewFragment>() != null })
        back()
        // The barcode icon is in the second toolbar, toolbar_under, so the default toolbar id is
        // overridden.
        icon(R.id.menu_barcode, R.id.toolbar_under).performClick()
        assertTrue(idleUntil { fragment<BarcodeScanFragment>() != null })
        back()
        tapId("search")
        assertTrue(idleUntil { fragment<KeywordSearchFragment>() != null })
    }

    /**
     * Returns the action view of a menu item in one of FeedFragment's toolbars; throws if Home is
     * gone or the item has no action view.
     */
    private fun icon(item: Int, toolbar: Int = R.id.toolbar) =
        fragment<FeedFragment>()!!.requireView().findViewById<Toolbar>(toolbar).menu.findItem(item).actionView!!

    private fun badge(item: Int) = icon(item).findViewById<TextView>(R.id.badge).text.toString()

    /**
     * The overlay is searched among the decor view's direct children, not in the fragment; null
     * when none is shown.
     */
    private fun overlay() = (activity.window.decorView as android.view.ViewGroup).let { d -> (0 until d.childCount).map(d::getChildAt).filterIsInstance<TapTargetView>().firstOrNull() }

    /** Taps the middle of the overlay's target, as a user does to go on. */
    private fun tapTarget(v: TapTargetView) {
        // targetBounds is private in TapTargetView, so reflection reads it to aim the touch at the
        // target's centre.
        val r = TapTargetView::class.java.getDeclaredField("targetBounds").apply { isAccessible = true }.get(v) as Rect
        v.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0))
        v.performClick()
        idle(2)
    }
}
