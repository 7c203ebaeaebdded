/*
 * Robolectric tests of the login prompt shown to a guest. Each test taps Skip and waits for the
 * tutorial tabs before acting. The first test reaches the prompt through a link and the second
 * through the header heart. The third detaches and re-attaches the header heart to check that it
 * does not gain a second icon.
 */
package jp.ralvebex.android.dailystyling.ui.dialog

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.login.di.LoginFragment
import app.setting.di.TutorialTabsFragment
import jp.ralvebex.android.dailystyling.ui.common.FavoriteIconView
import jp.ralvebex.android.dailystyling.ui.home.viewsOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** I2: a guest who opens a screen that needs an account is asked to log in, and OK leads to Login. */
class ConfirmLoginDialogTest : AppTest() {
    @Test
    fun aGuestOpeningTheEventsIsAskedToLogInAndOkOpensLogin() {
        start()
        tap("Skip")
        idleUntil { fragment<TutorialTabsFragment>() != null }
        link("events")
        assertTrue(idleUntil { fragment<ConfirmLoginDialog>()?.dialog?.isShowing == true })
        (fragment<ConfirmLoginDialog>()!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { fragment<LoginFragment>() != null }
        assertNotNull(fragment<LoginFragment>())
    }

    @Test
    fun aGuestTappingTheHeaderHeartIsAskedToLogIn() {
        start()
        tap("Skip")
        idleUntil { fragment<TutorialTabsFragment>() != null }
        tap("Start")
        // Depth-first search for the first FavoriteIconView that is shown, or null when none is on
        // screen. isShown skips hearts inside hidden views.
        fun heart(v: View): View? = if (v is FavoriteIconView && v.isShown) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { heart(g.getChildAt(it)) } }
        assertTrue(idleUntil { heart(activity.window.decorView) != null })
        heart(activity.window.decorView)!!.performClick()
        assertTrue(idleUntil { fragment<ConfirmLoginDialog>()?.dialog?.isShowing == true })
    }

    @Test
    fun theHeaderHeartShowsOneIconAfterItIsAttachedAgain() {
        start()
        tap("Skip")
        idleUntil { fragment<TutorialTabsFragment>() != null }
        tap("Start")
        val shownHeart = { viewsOf(activity.window.decorView).firstOrNull { it is FavoriteIconView && it.isShown } as FavoriteIconView? }
        assertTrue(idleUntil { shownHeart() != null })
        val heart = shownHeart()!!
        // The heart's child count is taken before the same view is detached and re-added at its
        // old index. An equal count one frame later means attaching again added no second icon.
        val children = heart.childCount
        val parent = heart.parent as ViewGroup
        val index = parent.indexOfChild(heart)
        parent.removeView(heart)
        parent.addView(heart, index)
        idle(1)
        assertEquals(children, heart.childCount)
    }
}
