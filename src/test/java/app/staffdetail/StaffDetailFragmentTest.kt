/*
 * Opens staff profiles by deep link and checks their texts, Back, missing-staff error and View all
 * links. Following is checked against the backend's favorite staff set; backendConfig sets the
 * follow limit before sign-in. With a limit of 1, following asks first and leaves only the new
 * staff followed. The cases share the backend's favorites, so one counts followers by whether an
 * earlier case left ST01 followed.
 */
package app.staffdetail

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.livemovielist.LiveMovieListFragment
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.stylingsummarylist.StylingSummaryListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** G2, G10 and G11: a staff profile from its deep link, its Back and its summaries' View all; following keeps the staff on the backend, past the limit after asking. */
class StaffDetailFragmentTest : AppTest() {
    @Test
    fun aStaffProfileShowsTheStaffAndFollowingIsKeptOnTheBackend() {
        // A limit of 100 keeps this follow clear of the limit, whatever other cases left followed.
        backendConfig("favoriteLimit", 100)
        startSignedIn()
        link("staff?staffId=ST03")

        assertTrue(idleUntil { fragment<StaffDetailFragment>() != null && shows("Sneakers every day.") && shows("Follow") })
        tap("Follow")
        // The follow must reach the backend's staff favorites, not only change the button.
        assertTrue(idleUntil { "ST03" in backendFavorites("staffs") })
        assertTrue(idleUntil { shows("Following") })
    }

    @Test
    fun aStaffProfileShowsTheStaffsNameShopAndFollowers() {
        startSignedIn()
        link("staff?staffId=ST01")

        // The seed's 120 followers, and the member if the class's other tests left her following
        val followers = 120 + if ("ST01" in backendFavorites("staffs")) 1 else 0
        // E.g. when ST01 is already followed, 121 followers must show.
        assertTrue(texts().toString(), idleUntil { shows("Aurora Aurora Shibuya") && shows("$followers followers") })
        assertEquals("Aoi", (view("name_text") as TextView).text.toString())
        // The message view stays hidden when the staff loads.
        assertFalse(fragment<StaffDetailFragment>()!!.requireView().findViewById<View>(R.id.message_view).isShown)
        tap("Back")
        // Back removes the profile screen.
        assertTrue(idleUntil { fragment<StaffDetailFragment>() == null })
    }

    @Test
    fun aStaffThatIsNotThereSaysSoAboveARetryButton() {
        startSignedIn()
        link("staff?staffId=ST99")

        // The backend's not-found text and a Retry button show in place of the profile.
        assertTrue(texts().toString(), idleUntil { shows("staffs ST99 not found") && shows("Retry") })
    }

    @Test
    fun theLiveSectionsViewAllListsTheStaffsLiveShows() {
        startSignedIn()
        link("staff?staffId=ST01")
        idleUntil { fragment<StaffDetailFragment>() != null && shows("Linen live") }
        // The live section's View all is tapped once its live show is laid out.
        tap("View all")

        assertTrue(texts().toString(), idleUntil { fragment<LiveMovieListFragment>()?.isResumed == true })
    }

    @Test
    fun theSummariesViewAllListsTheStaffsSummaries() {
        startSignedIn()
        link("staff?staffId=ST01")
        val list = view("item_list") as RecyclerView
        // Scrolls inside the wait so each pass reaches the current last row, as more rows lay out.
        assertTrue(idleUntil { list.scrollToPosition(list.adapter!!.itemCount - 1); shows("A week of linen") })
        // the profile's last View all, under its summaries
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<View>(R.id.view_all) }.last().performClick()

        assertTrue(texts().toString(), idleUntil { fragment<StylingSummaryListFragment>()?.isResumed == true })
    }

    @Test
    fun followingPastTheLimitAsksAndThenFollowsInPlaceOfTheFirst() {
        // A limit of 1 makes the follow below go past the limit.
        backendConfig("favoriteLimit", 1)
        startSignedIn()
        link("staff?staffId=ST02")
        idleUntil { shows("Follow") }

        tap("Follow")
        assertTrue(idleUntil { shows("You follow as many staff as you can") })
        tap("Yes")
        // Equality with a one-element set shows the earlier followed staff was dropped, not only
        // that ST02 was added.
        assertTrue(idleUntil { backendFavorites("staffs") == setOf("ST02") })
    }
}
