/*
 * Shows a full-width drop-down list of review sort orders under an anchor view, marking the
 * currently selected order and passing the tapped one to onSelect before the window closes. Each
 * call to showPopup builds a new window and stores a disposable that dismisses it; replacing the
 * disposable disposes the old one, so any earlier window is dismissed. dispose() closes the window
 * shown last.
 */
package app.filter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import jp.ralvebex.android.dailystyling.R
import kotlin.properties.Delegates

class OrderByPopup(
    private val context: Context?,
    private val values: List<ReviewSortOrder>,
    private val onSelect: (item: ReviewSortOrder) -> Unit
) : Disposable {

    // Assigning a new disposable disposes the previous one
    private var disposable: Disposable by Delegates.observable(Disposables.empty()) { _, oldValue, _ ->
        oldValue.dispose()
    }

    override fun dispose() {
        disposable.dispose()
    }

    override fun isDisposed(): Boolean = disposable.isDisposed

    fun showPopup(selected: ReviewSortOrder?, anchor: View) {
        val window = PopupWindow(context)
        window.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.isFocusable = true
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        with(LayoutInflater.from(context)) {
            // Rows are added to this root one per value, in the order of values.
            val root = inflate(R.layout.window_popup, null) as ViewGroup
            values.forEach {
                val row = inflate(R.layout.row_popup, root, false) as TextView
                row.apply {
                    text = context.getString(it.nameResId)
                    // With a null selected value, no row is marked.
                    isSelected = selected == it
                    setOnClickListener { view ->
                        onItemClick(it, window, view)
                    }
                }
                root.addView(row)
            }
            window.contentView = root
        }
        // This assignment first disposes the previous disposable through the observable delegate,
        // dismissing any window shown before.
        disposable = Disposables.fromAction { dismissWindow(window) }
        window.showAsDropDown(anchor)
    }

    /**
     * onSelect runs before the window is dismissed, so the choice is reported even though the
     * window then closes.
     */
    private fun onItemClick(orderBy: ReviewSortOrder, window: PopupWindow, view: View) {
        onSelect(orderBy)
        window.dismiss()
    }

    private fun dismissWindow(window: PopupWindow) {
        window.dismiss()
    }

}
