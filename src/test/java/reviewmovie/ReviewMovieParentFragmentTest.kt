package reviewmovie

import android.widget.ImageView
import app.reviewquery.ReviewMovieQuery
import jp.ralvebex.android.dailystyling.R
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import start.backendDb

/** G9: a staff member's review movies, as the staff profile opens them: the movie, or the empty message. */
class ReviewMovieParentFragmentTest : AppTest() {
    @Test
    fun theStaffsMovieShows() {
        startSignedIn()
        activity.transitionManager.reviewMovie(ReviewMovieQuery(staffId = "ST01", stylingCategoryId = "1"), "RM01")

        val ok = framesUntil(20) { fragment<ReviewMovieFragment>()?.view?.isShown == true }
        assertTrue(texts().toString() + fragments(), ok)
        assertFalse(shows("Review movie message no item"))
    }

    @Test
    fun favoriteKeepsTheMovieOnTheBackendAndLightsTheHeart() {
        startSignedIn()
        activity.transitionManager.reviewMovie(ReviewMovieQuery(staffId = "ST01", stylingCategoryId = "1"), "RM01")
        assertTrue(framesUntil(20) { fragment<ReviewMovieFragment>()?.view?.isShown == true })
        val movies = { backendDb().getAsJsonObject("account").getAsJsonObject("favorites").getAsJsonArray("staffs/reviewMovies") }
        val heart = { shadowOf((view("favorite_icon") as ImageView).drawable).createdFromResId }

        tapId("favorite")
        assertTrue(idleUntil { movies()?.any { it.asString == "RM01" } == true && heart() == R.drawable.ic_rm_favorite_active })
        tapId("favorite")
        assertTrue(idleUntil { movies()!!.none { it.asString == "RM01" } && heart() == R.drawable.ic_rm_favorite_inactive })
    }

    @Test
    fun aStaffWithoutMoviesShowsTheEmptyMessage() {
        startSignedIn()
        activity.transitionManager.reviewMovie(ReviewMovieQuery(staffId = "ST03"), null)

        assertTrue(idleUntil { shows("Review movie message no item") })
    }
}
