package jp.ralvebex.android.dailystyling.ui.favorite.staffboard

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.staffdetail.backendFavorites
import app.staffdetail.touch
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.ReviewMovieRecyclerView
import jp.ralvebex.android.dailystyling.ui.favorite.staffboard.reviewmovie.FavoriteReviewMovieFragment
import jp.ralvebex.android.dailystyling.ui.favorite.staffboard.style.FavoriteStyleFragment
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.StaffStylingDetailFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** H2: the favorites staff board's Styles and Review movies tabs lay out the member's favorites from the backend; a movie's heart takes it off. */
class FavoriteStaffBoardTest : AppTest() {
    private fun movies(v: View): ReviewMovieRecyclerView? =
        v as? ReviewMovieRecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { movies(g.getChildAt(it)) } }

    private fun styles() = fragment<FavoriteStyleFragment>()?.view?.findViewById<RecyclerView>(R.id.styleList)

    @Test
    fun theStylesTabLaysOutTheFavoriteStylings() {
        startSignedIn()
        link("favoriteStaffBoard")

        // The backend is shared by the class's tests, so the count is read from it.
        assertTrue(idleUntil { styles()?.childCount == backendFavorites("staffs/stylings").size })
    }

    @Test
    fun aStylingFavoritedOnItsDetailIsReadBackByTheStylesTab() {
        startSignedIn()
        link("favoriteStaffBoard")
        assertTrue(idleUntil { styles()?.childCount == 2 })
        link("styling?stylingId=SY03")
        assertTrue(idleUntil { fragment<StaffStylingDetailFragment>() != null && shows("Styling SY03") })

        tapId("binding_1")
        assertTrue(idleUntil { "SY03" in backendFavorites("staffs/stylings") })
        back()
        assertTrue(idleUntil { styles()?.childCount == 3 })
    }

    @Test
    fun theReviewMoviesTabLaysOutTheFavoriteMovies() {
        startSignedIn()
        link("favoriteStaffBoard")
        tap("Review movies")

        assertTrue(idleUntil { fragment<FavoriteReviewMovieFragment>()?.view?.let(::movies)?.childCount == 2 })
        // a finger on a movie's heart takes it off the favorites
        touch(fragment<FavoriteReviewMovieFragment>()!!.view!!.let(::movies)!!.getChildAt(0).findViewById(R.id.binding_1))
        assertTrue(idleUntil { backendFavorites("staffs/reviewMovies").size == 1 })
    }
}
