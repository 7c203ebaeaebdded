package app.event

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import start.backendKept

/** I12: the events open in their web view at the landing URL that the backend gives for the event list. */
class EventPageFragmentTest : AppTest() {
    @Test
    fun theEventsLinkOpensTheEventListPage() {
        startSignedIn()
        link("events")
        assertTrue(idleUntil { backendKept("landingUrl").any { it.toString().contains("EventList") } })
        assertNotNull(fragment<EventPageFragment>())
    }
}
