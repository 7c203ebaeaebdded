/*
 * Exercises the review-movie screens reached through transitionManager.reviewMovie or the Style
 * tab. The waits use framesUntil, which advances the clock and draws the window so that animations
 * proceed. The cases check the favorite toggle and the follow button against the account JSON in
 * the backend, the empty message for a staff member without movies, and the items-worn dialog
 * leading to item detail. They also check the comment sheet, whose tag opens a second
 * ReviewMovieParentFragment that lists that tag's movies. The follow case restores the account's
 * staff lists in finally.
 */
package reviewmovie

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.listitem.ItemDetailTopListItem
import app.reviewquery.ReviewMovieQuery
import app.wear.WearItemDialogFragment
import jp.ralvebex.android.dailystyling.ui.itemdetail.ItemDetailFragment
import jp.ralvebex.android.dailystyling.ui.reviewmovie.ReviewMovieParentViewModel
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.StaffIconFollowView
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import start.backendDb

/** G9: a staff member's review movies, as the staff profile or the Style tab opens them: the movie, its items worn, or the empty message. */
class ReviewMovieParentFragmentTest : AppTest() {
    @Test
    fun theStaffsMovieShows() {
        startSignedIn()
        activity.transitionManager.reviewMovie(ReviewMovieQuery(staffId = "ST01", stylingCategoryId = "1"), "RM01")

        val ok = framesUntil(30) { fragment<ReviewMovieFragment>()?.view?.isShown == true }
        // On failure the message also lists every added fragment.
        assertTrue(texts().toString() + fragments(), ok)
        // RM01 exists, so the no-item message must stay hidden.
        assertFalse(shows("Review movie message no item"))
        assertEquals("Favorite", (view("favorite_label") as TextView).text)
    }

    @Test
    fun favoriteKeepsTheMovieOnTheBackendAndLightsTheHeart() {
        startSignedIn()
        activity.transitionManager.reviewMovie(ReviewMovieQuery(staffId = "ST01", stylingCategoryId = "1"), "RM01")
        assertTrue(framesUntil(30) { fragment<ReviewMovieFragment>()?.view?.isShown == true })
        // These lambdas re-read the backend on each poll; "staffs/reviewMovies" is one literal
        // key, and the array may be absent, hence the safe call below.
        val movies = { backendDb().getAsJsonObject("account").getAsJsonObject("favorites").getAsJsonArray("staffs/reviewMovies") }
        // createdFromResId gives the resource the drawable was loaded from, so the heart's state
        // is compared by resource id.
        val heart = { shadowOf((view("favorite_icon") as ImageView).drawable).createdFromResId }

        // The first tap adds RM01 and the second removes it; the backend list and the icon must
        // agree each time.
        tapId("favorite")
        assertTrue(idleUntil { movies()?.any { it.asString == "RM01" } == true && heart() == R.drawable.ic_rm_favorite_active })
        tapId("favorite")
        assertTrue(idleUntil { movies()!!.none { it.asString == "RM01" } && heart() == R.drawable.ic_rm_favorite_inactive })
    }

    @Test
    fun followOnAFollowedStaffsMovieUnfollowsThem() {
        val account = backendDb().getAsJsonObject("account")
        // Deep copies snapshot the lists before the app changes them, so finally can restore them.
        val keptStaffs = account.getAsJsonObject("favorites").get("staffs").deepCopy()
        val keptIds = account.get("staffIds").deepCopy()
        try {
            startSignedIn()
            activity.transitionManager.reviewMovie(ReviewMovieQuery(staffId = "ST01", stylingCategoryId = "1"), "RM01")
            assertTrue(framesUntil(30) { fragment<ReviewMovieFragment>()?.view?.isShown == true })
            val staffs = { backendDb().getAsJsonObject("account").getAsJsonObject("favorites").getAsJsonArray("staffs").map { it.asString } }
            // Waits until the icon's staff is marked as followed, so that the tap below unfollows
            // rather than follows.
            assertTrue(idleUntil { (view("staff_icon") as StaffIconFollowView).staff?.isFollowed == true })

            tapId("follow")
            assertTrue(staffs().toString(), idleUntil { "ST01" !in staffs() && (view("staff_icon") as StaffIconFollowView).staff?.isFollowed == false })
        } finally {
            account.getAsJsonObject("favorites").add("staffs", keptStaffs)
            account.add("staffIds", keptIds)
        }
    }

    @Test
    fun aStaffWithoutMoviesShowsTheEmptyMessage() {
        startSignedIn()
        // No category and no movie id, for a staff member whose seed has no movies.
        activity.transitionManager.reviewMovie(ReviewMovieQuery(staffId = "ST03"), null)

        assertTrue(idleUntil { shows("Review movie message no item") })
    }

    @Test
    fun itemsWornListsTheMoviesItemsWithPricesAndOpensOnesDetail() {
        startSignedIn()
        tap("Style")
        assertTrue(idleUntil { shows("Aoi") })
        tap("Aoi")
        assertTrue(fragments().toString(), framesUntil(30) { fragment<ReviewMovieFragment>()?.view?.isShown == true })

        tapId("wearing")
        // The dialog must list both items with brand, colours and prices as shown, with the yen
        // sign.
        assertTrue(texts().toString(), idleUntil { fragment<WearItemDialogFragment>() != null &&
            listOf("Wide denim pants", "Aurora", "Blue", "¥7990", "Chino shorts", "Cobalt", "Beige", "¥4400").all { shows(it) } })
        tap("Wide denim pants")
        // Tapping an item closes the dialog and opens item detail, which is ready once it has
        // built its rows.
        assertTrue(idleUntil { fragment<WearItemDialogFragment>() == null && fragment<ItemDetailFragment>()?.viewModelHolder?.recommendedItems?.value?.isNotEmpty() == true })
        val top = fragment<ItemDetailFragment>()!!.viewModelHolder.recommendedItems.value!!.first() as ItemDetailTopListItem
        // The detail's top row must be the tapped item, code 1002.
        assertEquals("1002" to "Wide denim pants", top.detail?.code to top.detail?.name)
    }

    @Test
    fun theDetailSheetShowsTheMoviesCommentAndATagOpensThatTagsMovies() {
        startSignedIn()
        tap("Style")
        assertTrue(idleUntil { shows("Aoi") })
        tap("Aoi")
        assertTrue(framesUntil(30) { fragment<ReviewMovieFragment>()?.view?.isShown == true })
        // The first parent is kept so that the one the tag opens can be told apart by identity.
        val first = fragment<ReviewMovieParentFragment>()

        tapId("detail")
        assertTrue(texts().toString(), idleUntil { fragment<ReviewMovieCommentDialogFragment>() != null &&
            listOf("How the linen shirt fits", "Try-on review", "Review movie id: RM01", "#linen").all { shows(it) } })
        tap("#linen")
        // takeIf skips the first parent, and ViewModelProvider(it) reads the new fragment's own
        // view model.
        val movies = { fragment<ReviewMovieParentFragment>()?.takeIf { it !== first }
            ?.let { ViewModelProvider(it)[ReviewMovieParentViewModel::class.java].reviewListState.value?.map { m -> m.id } } }
        // The tag's list must hold exactly RM01.
        assertTrue(idleUntil { movies() == listOf("RM01") })
    }
}
