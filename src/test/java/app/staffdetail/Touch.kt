package app.staffdetail

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import jp.ralvebex.android.dailystyling.ui.dialog.SingleChoiceDialogFragment
import start.AppTest

/** Touches the middle of [v] as a finger does: a down and an up there, which go to whatever view lies on top at that point. */
internal fun AppTest.touch(v: View) {
    val at = IntArray(2).also(v::getLocationInWindow)
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
    idle(3)
}

/** Picks the row [text] of the choice dialog shown, as a finger on the row does. */
internal fun AppTest.choose(text: String) {
    val list = (fragment<SingleChoiceDialogFragment>()!!.dialog as AlertDialog).listView
    val i = (0 until list.count).first { list.getItemAtPosition(it).toString() == text }
    list.performItemClick(null, i, list.getItemIdAtPosition(i))
    idle(2)
}
