package start

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.io.File
import app.splash.SplashFragment
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.MainActivity
import jp.ralvebex.android.dailystyling.ui.itemdetail.ItemDetailFragment
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

/**
 * Base of the tests that run the app as a user does: the real DotStApplication and MainActivity against the backend
 * replacement (a fresh seed for each test class), started from the launcher or a deep link, signed in on Login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDotStApplication::class, ShadowFirebaseAnalytics::class], qualifiers = "w400dp-h780dp")
abstract class AppTest {
    companion object {
        /** the app's deep-link scheme, as AppNavigator reads it */
        val SCHEME: String = Regex("uri.scheme != \"([a-z]+)\"")
            .find(File("src/main/java/app/injection/AppNavigator.kt").readText())!!.groupValues[1]

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendServer.stop()
            System.setProperty("dotst.server.url", "http://127.0.0.1:${BackendServer.start(0)}/")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = BackendServer.stop()
    }

    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    /** Launches MainActivity (with a deep link `SCHEME://link`, if given) and lets the splash run to its end. */
    fun start(link: String? = null, seconds: Long = 40): MainActivity {
        val intent = if (link == null) Intent(Intent.ACTION_MAIN) else Intent(Intent.ACTION_VIEW, Uri.parse("$SCHEME://$link"))
        intent.setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idleUntil(seconds) { activity.supportFragmentManager.findFragmentById(R.id.container).let { it != null && it !is SplashFragment } }
        idle(1)
        return activity
    }

    /** Starts the app and signs in on Login with the seed account, as a user does; ends on Home. */
    fun startSignedIn(): MainActivity {
        start()
        type("id", "member@example.com")
        type("password", "password123")
        tap("Log in")
        idleUntil { fragments().any { it.javaClass.simpleName == "MainFragment" } }
        return activity
    }

    /** Hands MainActivity a deep link `SCHEME://link`, as a tapped link does. */
    fun link(link: String, seconds: Long = 4) {
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("$SCHEME://$link")).setClass(activity, MainActivity::class.java))
        idle(seconds)
    }

    fun idle(seconds: Long) = idleUntil(seconds) { false }

    /** Scrolls the item detail shown to its first row of type [row], once the detail has built one; false if it builds none. */
    fun scrollItemDetailTo(row: kotlin.reflect.KClass<*>): Boolean {
        val detail = fragment<ItemDetailFragment>() ?: return false
        val rows = { detail.viewModelHolder.recommendedItems.value.orEmpty() }
        if (!idleUntil { rows().any { row.isInstance(it) } }) return false
        detail.binding.listView.scrollToPosition(rows().indexOfFirst { row.isInstance(it) })
        return true
    }

    /** Runs the main looper until [done] holds or [seconds] pass; true when it holds. */
    fun idleUntil(seconds: Long = 30, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    /** Like [idleUntil], but lets the clock run and draws the window, so that animations (a drawer's slide) go on. */
    fun framesUntil(seconds: Long = 8, done: () -> Boolean): Boolean {
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(400, 780, android.graphics.Bitmap.Config.ARGB_8888))
        return idleUntil(seconds) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            activity.window.decorView.draw(canvas)
            done()
        }
    }

    fun back(seconds: Long = 3) {
        activity.onBackPressedDispatcher.onBackPressed()
        idle(seconds)
    }

    /** Every fragment added, child fragments included. */
    fun fragments(fm: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }

    inline fun <reified T : Fragment> fragment(): T? = fragments().filterIsInstance<T>().lastOrNull { it.isAdded }

    /** The windows shown, dialogs first. */
    fun roots(): List<View> {
        val dialogs = fragments().filterIsInstance<DialogFragment>().mapNotNull { it.dialog }.filter { it.isShowing } +
            ShadowDialog.getShownDialogs().filter { it.isShowing }
        return dialogs.distinct().mapNotNull { (it as Dialog).window?.decorView } + activity.window.decorView
    }

    /** The texts shown, in every window. */
    fun texts(): List<String> = roots().flatMap { texts(it) }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun shows(text: String) = texts().any { it.contains(text) }

    /** Clicks the visible view whose text or content description is [text] (or its clickable parent). */
    fun tap(text: String, seconds: Long = 3) {
        click(roots().firstNotNullOfOrNull { find(it) { v -> (v as? TextView)?.text?.toString()?.trim() == text || v.contentDescription?.toString() == text } }
            ?: error("no visible view with text $text in ${texts()}"))
        idle(seconds)
    }

    /** Clicks the visible view with the id [name]. */
    fun tapId(name: String, seconds: Long = 3) {
        click(view(name))
        idle(seconds)
    }

    fun type(name: String, text: String) {
        (view(name) as EditText).setText(text)
        idle(1)
    }

    fun view(name: String): View = roots().firstNotNullOfOrNull { find(it) { v -> v.id > 0 && runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() == name } }
        ?: error("no visible view with id $name")

    private fun find(v: View, match: (View) -> Boolean): View? = when {
        !v.isShown -> null
        match(v) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), match) }
        else -> null
    }

    private fun click(v: View) {
        var c: View? = v
        while (c != null && !c.isClickable) c = c.parent as? View
        (c ?: v).performClick()
    }
}
