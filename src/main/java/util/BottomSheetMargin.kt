package util

import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * The bottom margin that puts a snackbar, anchored to the window content, just above this
 * fragment's bottom sheet: the height of the sheet's visible part (0 before the sheet is laid out).
 */
fun DialogFragment.calculateBottomMargin(context: Context?): Int {
    context ?: return 0
    val sheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return 0
    val parent = sheet.parent as? View ?: return 0
    return (parent.height - sheet.top).coerceAtLeast(0)
}
