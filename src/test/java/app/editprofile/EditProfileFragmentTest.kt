/*
 * Opens the profile from the drawer, drives its form through the views under EditProfileFragment's
 * root, and checks the backend's stored account; one test stops the backend server to force a
 * failure.
 */
package app.editprofile

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.avatar.AvatarSelectionFragment
import jp.ralvebex.android.dailystyling.R
import android.view.ViewGroup
import android.widget.EditText
import jp.ralvebex.android.dailystyling.ui.common.FormSpinner
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmDialogFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import start.backendDb
import stubs.backend.BackendServer

/** I11: the profile from the drawer shows the member's account; its update and the avatar chosen reach the backend. */
class EditProfileFragmentTest : AppTest() {
    /**
     * Lists the view and all its descendants depth first, each parent before its children; rebuilt
     * on every call, so it sees the current tree.
     */
    private fun views(v: View = fragment<EditProfileFragment>()!!.requireView()): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun edits(): List<EditText> = views().filterIsInstance<EditText>()

    private fun openProfile(signIn: Boolean = true) {
        if (signIn) startSignedIn()
        tap("Menu")
        // Wrapping view() in runCatching lets the wait poll a lookup that can throw before the
        // drawer row is laid out.
        assertTrue(framesUntil { runCatching { view("settings_profile") }.isSuccess })
        tapId("settings_profile")
        assertTrue(idleUntil { fragment<EditProfileFragment>() != null && edits().any { it.text.toString() == "Member" } })
    }

    @Test
    fun theProfileShowsTheAccountAndSavesItsChanges() {
        openProfile()
        // each label sits above its own field, in the form's order
        val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        val label = { text: String -> views().first { (it as? android.widget.TextView)?.text?.toString() == text && it !is EditText } }
        val field = { text: String -> edits().first { it.text.toString() == text } }
        val form = listOf(label("Nickname"), field("Member"), label("Gender"), label("Height"), field("160"), label("Weight (kg)"), field("50"), label("Foot size"))
        // Sorting by top must leave the list unchanged, so labels and fields run top to bottom in
        // this order.
        assertEquals(form, form.sortedBy(top))
        assertEquals(form.size, form.map(top).distinct().size)

        edits().first { it.text.toString() == "Member" }.setText("Hanako")
        tap("Update")
        assertTrue(idleUntil { shows("Updated") })
        assertEquals("Hanako", backendDb().getAsJsonObject("account").get("nickname").asString)
    }

    @Test
    fun aShoeSizeSetToNoneIsClearedAndTheProfileOpensAgain() {
        openProfile()
        val spinner = views().filterIsInstance<FormSpinner>().first()
        // Position 1 is then chosen as the no-size option; after Update the account must have no
        // shoeSize key at all.
        assertEquals("23.5cm", spinner.selectedItem)
        spinner.setSelection(1)
        // Waiting for the store's selectedFootPosition makes sure the selection reached the state
        // before Update is tapped.
        assertTrue(framesUntil { fragment<EditProfileFragment>()!!.store.state.selectedFootPosition == 1 })
        tap("Update")
        assertTrue(idleUntil { shows("Updated") })
        assertFalse(backendDb().getAsJsonObject("account").has("shoeSize"))
        tap("OK")
        openProfile(signIn = false)
    }

    @Test
    fun theAvatarChosenFromTheProfileIsSaved() {
        openProfile()
        tap("Edit avatar")
        // The avatar grid's view holders exist only after layout, so position 1 is awaited before
        // it is clicked.
        val avatars = fragment<AvatarSelectionFragment>()!!.requireView().findViewById<RecyclerView>(R.id.binding_1)
        assertTrue(idleUntil { avatars.findViewHolderForAdapterPosition(1) != null })
        avatars.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        tap("Update")
        assertTrue(idleUntil { shows("Avatar selection updated") })
        assertTrue(backendDb().getAsJsonObject("account").get("avatarImageUrl").asString.endsWith("avatar2.png"))
    }

    /** I11: an update that fails shows its error, and closing that error leaves the profile open. */
    @Test
    fun aFailedUpdateKeepsTheProfileOpenWhenItsErrorIsClosed() {
        openProfile()
        // The port is read before stopping, so the finally block restarts the server where the app
        // still points, even if an assertion fails.
        val port = Uri.parse(System.getProperty("dotst.server.url")).port
        BackendServer.stop()
        try {
            tap("Update")
            assertTrue(idleUntil { fragment<ConfirmDialogFragment>() != null })
            tap("OK")
            idle(2)
            assertTrue(fragment<EditProfileFragment>() != null)
        } finally {
            BackendServer.start(port)
        }
    }
}
