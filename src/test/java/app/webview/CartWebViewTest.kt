package app.webview

import android.webkit.WebView
import app.injection.AppComponent
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import start.AppTest
import start.backendDb

/** E6: the cart opens as a web page at the backend's landing URL; coming back from it reloads the header's cart count. */
class CartWebViewTest : AppTest() {

    @Test
    fun cartPageLandsAndItsReturnUpdatesTheCount() {
        startSignedIn()
        link("item?itemCode=I001")
        tap("Select color and size")
        tap("Add to cart")
        val store = AppComponent.from(activity).activityStore
        assertTrue(idleUntil { store.state.cartItemCount == 1L })
        AppComponent.from(activity).presenter.showReturn()
        idle(3)
        val web = fragment<WebViewFragment>()!!
        assertTrue(idleUntil { shadowOf(webViewIn(web.requireView())).lastLoadedUrl?.contains("/web/Cart?") == true })
        // the member checks out on the page: the backend's cart is empty now
        backendDb().getAsJsonObject("account").getAsJsonObject("favorites").getAsJsonArray("cart").apply { while (size() > 0) remove(0) }
        activity.supportFragmentManager.popBackStack()
        assertTrue(idleUntil { store.state.cartItemCount == 0L })
        assertEquals(0L, store.state.cartItemCount)
    }

    private fun webViewIn(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webViewIn(g.getChildAt(it)) } }
}
