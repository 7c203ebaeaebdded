/*
 * Drives the live-show screens through AppTest against the backend replacement. Each case signs
 * in, reaches a screen by deep link or a transitionManager call, waits with idleUntil for the
 * fragment and its texts, then checks what is shown or what the backend's JSON now holds. The
 * retry case writes a show into the backend's liveMovies array mid-test. The bridge case calls the
 * WebView's registered JavaScript interface directly instead of running page script.
 */
package livedetail

import android.webkit.WebView
import app.livemovielist.LiveMovieListFragment
import app.injection2.LiveStreamingFragment
import app.injection2.LiveStreamingWebViewInterface
import jp.ralvebex.android.dailystyling.ui.brand.BrandDetailFragment
import jp.ralvebex.android.dailystyling.ui.home.backendAccount
import jp.ralvebex.android.dailystyling.ui.home.viewsOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import start.AppTest
import start.backendDb

/** A live show's detail and items, the live-shopping WebView and its JS bridge, the list of all lives. */
class LiveShowsTest : AppTest() {
    @Test
    fun aLiveShowsDetailShowsItsTitleAndItems() {
        startSignedIn()
        link("liveDetail?showId=LV02")
        // idleUntil waits up to its 30-second default, and shows matches substrings, so a longer
        // text that contains the title also passes.
        val shown = idleUntil { fragment<LiveDetailFragment>() != null && shows("Sneaker talk") && shows("Canvas sneakers") }

        // Passing texts() as the message prints every shown text when the wait timed out.
        assertTrue(texts().toString(), shown)
        // the brand's follow button and the show's watch button say what they do
        assertTrue(texts().toString(), texts().containsAll(listOf("Follow", "Watch")))
        // the brand's row opens the brand
        tap("Brisk")
        // tap has already idled 3 seconds; this still waits for the brand screen to be added.
        assertTrue(idleUntil { fragment<BrandDetailFragment>() != null })
    }

    @Test
    fun retryOnALoadErrorReloadsTheShow() {
        startSignedIn()
        // The seed has no LV99, so the detail ends on its not-found error row.
        link("liveDetail?showId=LV99")
        assertTrue(texts().toString(), idleUntil { fragment<LiveDetailFragment>() != null && shows("LV99 not found") })
        // the show is added at the backend; the error row's Retry loads it
        val movies = backendDb().getAsJsonArray("liveMovies")
        // deepCopy leaves the LV02 entry as it is while the copy takes the new id and title;
        // nothing here removes the added show afterwards.
        movies.add(movies.first { it.asJsonObject["id"].asString == "LV02" }.deepCopy().asJsonObject.apply { addProperty("id", "LV99"); addProperty("title", "Back on air") })
        tap("Retry")

        assertTrue(texts().toString(), idleUntil { shows("Back on air") })
    }

    @Test
    fun theLiveShoppingPageFavoritesAnItemThroughItsJsBridge() {
        startSignedIn()
        activity.transitionManager.showPhotoUpload("LV01", "Linen live")
        idleUntil { fragment<LiveStreamingFragment>()?.view != null }

        val web = shadowOf(viewsOf(fragment<LiveStreamingFragment>()!!.requireView()).filterIsInstance<WebView>().first())
        // ShadowWebView records the last URL loaded, which must end with the show id as its showID
        // parameter.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.endsWith("?showID=LV01"))
        // The bridge is looked up by the name it was registered under; the cast fails if another
        // object sits under that name.
        val bridge = web.getJavascriptInterface("Android") as LiveStreamingWebViewInterface
        // Called directly, as page script would, it returns a string that the next line checks for
        // the success flag.
        val result = bridge.addFavoriteItem("I001", "I001-01-M", "01", "M")

        assertTrue(result, result.contains("\"success\":true"))
        // The favorite must also reach the backend account's favorite items, not only be reported
        // as a success.
        assertTrue(backendAccount().getAsJsonObject("favorites").getAsJsonArray("items").toString().contains("I001"))
    }

    @Test
    fun theLiveListShowsEveryLive() {
        startSignedIn()
        // Both seeded shows must appear in the one list.
        activity.transitionManager.liveMovieList(null, null, true)
        val shown = idleUntil { fragment<LiveMovieListFragment>() != null && shows("Linen live") && shows("Sneaker talk") }

        assertTrue(texts().toString(), shown)
    }
}
