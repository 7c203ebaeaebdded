/*
 * Opens a news and a live detail from their links and checks what each shows: the title, date and
 * WebView body, the message for a news that doesn't exist, and the close buttons, which must show
 * an icon and remove their screen.
 */
package jp.ralvebex.android.dailystyling.ui.news

import android.util.Base64
import android.webkit.WebView
import android.widget.ImageButton
import jp.ralvebex.android.dailystyling.ui.home.viewsOf
import livedetail.LiveDetailFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import start.AppTest

class NewsDetailTest : AppTest() {
    @Test
    fun aNewsShowsItsTitleDateAndBody() {
        startSignedIn()
        link("news?newsId=1")
        val shown = idleUntil { fragment<NewsDetailFragment>() != null && shows("Winter sale starts") && shows("2026/1") }

        assertTrue(texts().toString(), shown)
        // Robolectric's WebView shadow records the last loadData call; its data is Base64 encoded,
        // so it is decoded before the body text is searched.
        val web = shadowOf(viewsOf(fragment<NewsDetailFragment>()!!.requireView()).filterIsInstance<WebView>().first())
        assertTrue(String(Base64.decode(web.lastLoadData.data, Base64.DEFAULT)).contains("Up to 30% off selected items."))
    }

    @Test
    fun aNewsThatIsNotThereSaysSo() {
        startSignedIn()
        link("news?newsId=99")

        assertTrue(texts().toString(), idleUntil { fragment<NewsDetailFragment>() != null && shows("news 99 not found") })
    }

    @Test
    fun theNewsAndTheLiveDetailsCloseButtonsShowTheirIconAndClose() {
        startSignedIn()
        link("news?newsId=1")
        idleUntil { fragment<NewsDetailFragment>() != null && shows("Winter sale starts") }
        // The back view must carry a drawable, then Close must remove the detail from the
        // fragments.
        assertTrue((view("back") as ImageButton).drawable != null)
        tap("Close")
        assertTrue(idleUntil { fragment<NewsDetailFragment>() == null })

        link("liveDetail?showId=LV02")
        idleUntil { fragment<LiveDetailFragment>() != null && shows("Sneaker talk") }
        assertTrue((view("back") as ImageButton).drawable != null)
        tap("Close")
        assertTrue(idleUntil { fragment<LiveDetailFragment>() == null })
    }
}
