package reviewmovie

import app.reviewquery.ReviewMovieQuery
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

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
    fun aStaffWithoutMoviesShowsTheEmptyMessage() {
        startSignedIn()
        activity.transitionManager.reviewMovie(ReviewMovieQuery(staffId = "ST03"), null)

        assertTrue(idleUntil { shows("Review movie message no item") })
    }
}
