package notification

import android.content.Intent
import start.backendDb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import start.AppTest

/** The inbox as the header bell opens it: the notices and the unread count; listing marks them read (1), opening one reads its detail (2); the for-you switch. */
class NotificationListTest : AppTest() {
    private fun readStatus(rId: String) =
        backendDb().getAsJsonArray("notices").map { it.asJsonObject }.first { it.get("rId").asString == rId }.get("readStatus").asString

    @Test
    fun theInboxListsTheNoticesAndTappingAnUnreadOneReadsIt() {
        // unread as seeded: the other cases list the notices too, which marks them read
        backendDb().getAsJsonArray("notices").map { it.asJsonObject }.filter { it.get("rId").asString in setOf("R1", "R2") }.forEach { it.addProperty("readStatus", "0") }
        startSignedIn()
        activity.transitionManager.showStyleGuide()
        val shown = idleUntil { fragment<NotificationListFragment>() != null && shows("A coupon for you") && shows("New arrivals") }

        assertTrue(texts().toString(), shown && shows("Notification title with count: 2"))
        idleUntil { readStatus("R1") == "1" }
        assertEquals("1", readStatus("R1"))
        tap("A coupon for you")
        idleUntil { readStatus("R1") == "2" }
        assertEquals("2", readStatus("R1"))
        // reopened, the inbox still lists the notice that was read
        activity.transitionManager.showStyleGuide()
        assertTrue(texts().toString(), idleUntil { fragment<NotificationListFragment>()?.isResumed == true && shows("A coupon for you") })
    }

    @Test
    fun theForYouSwitchKeepsTheNoticesForYou() {
        startSignedIn()
        activity.transitionManager.showStyleGuide()
        idleUntil { shows("New arrivals") }
        assertTrue(texts().toString(), shows("For you only"))
        tapId("change_for_you_switch")

        assertTrue(texts().toString(), idleUntil { shows("A coupon for you") && shows("Your favorite item is on sale") && !shows("New arrivals") })
    }

    @Test
    fun aTappedNoticeOpensItsLinksWebPage() {
        startSignedIn()
        activity.transitionManager.showStyleGuide()
        idleUntil { shows("New arrivals") }
        tap("New arrivals")

        val page = generateSequence { shadowOf(activity).nextStartedActivity }.lastOrNull { it.action == Intent.ACTION_VIEW }?.data
        assertEquals("http", page?.scheme)
        assertEquals("/web/items", page?.path)
    }
}
