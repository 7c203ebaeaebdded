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

/** A5: Home's frame as the signed-in user sees it: the drawer, the tab strip, the bottom navigation, the header. */
class FeedFragmentShellTest : AppTest() {
    private val drawer get() = fragment<FeedFragment>()!!.requireView() as DrawerLayout

    @Test
    fun theDrawerIsClosedAtStartAndTheMenuButtonOpensItsRows() {
        startSignedIn()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(shows("Settings genre height"))

        tap("Menu")
        assertTrue(framesUntil { drawer.isDrawerOpen(GravityCompat.START) })
        tap("Facebook")

        assertEquals("www.facebook.com", shadowOf(activity).nextStartedActivity.data!!.host)
        assertTrue(framesUntil { !drawer.isDrawerVisible(GravityCompat.START) })
    }

    @Test
    fun theTabStripScrollsAndTheTutorialLeavesWithHomeAndEndsWhenTappedThrough() {
        startSignedIn()
        assertEquals(TabLayout.MODE_SCROLLABLE, fragment<FeedFragment>()!!.requireView().findViewById<TabLayout>(R.id.tab).tabMode)
        assertTrue(idleUntil { overlay() != null })

        link("item?itemCode=I001")
        assertTrue(idleUntil { overlay() == null })
        back()
        assertTrue(idleUntil { overlay() != null })
        repeat(3) { idleUntil { overlay() != null }; tapTarget(overlay()!!) }

        assertTrue(idleUntil { overlay() == null })
        assertTrue(fragment<FeedFragment>()!!.appPref.isFirstLaunch)
    }

    @Test
    fun theBottomNavigationSwitchesTheTabs() {
        startSignedIn()
        tap("Search")
        assertTrue(idleUntil { fragment<SearchFragment>() != null && fragment<FeedFragment>() == null })
        tap("Home")
        assertTrue(idleUntil { fragment<FeedFragment>() != null && fragment<SearchFragment>() == null })
    }

    @Test
    fun theHeaderIconsOpenTheirScreensAndShowTheCounts() {
        startSignedIn()
        val toolbar = fragment<FeedFragment>()!!.requireView().findViewById<Toolbar>(R.id.toolbar)
        val notifications = toolbar.menu.findItem(R.id.menu_notification).actionView!!
        controller.pause().resume()
        assertTrue(idleUntil { notifications.findViewById<TextView>(R.id.badge).text == "2" })

        notifications.performClick()
        assertTrue(idleUntil { fragment<NotificationListFragment>() != null })
    }

    private fun overlay() = (activity.window.decorView as android.view.ViewGroup).let { d -> (0 until d.childCount).map(d::getChildAt).filterIsInstance<TapTargetView>().firstOrNull() }

    /** Taps the middle of the overlay's target, as a user does to go on. */
    private fun tapTarget(v: TapTargetView) {
        val r = TapTargetView::class.java.getDeclaredField("targetBounds").apply { isAccessible = true }.get(v) as Rect
        v.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0))
        v.performClick()
        idle(2)
    }
}
