/*
 * Shows a full-width drop-down with one row per QaSortOption, marks the current option, and
 * reports a tapped option through onSelect before closing. Each call to show builds a new
 * PopupWindow and stores its dismiss action in the observable field, so a later show or a dispose
 * closes the window still open.
 */
package app.itemlist

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.ext.string
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.QaSortOption
import kotlin.properties.Delegates

class SortOrderPopup(private val context: Context?, private val onSelect: (QaSortOption) -> Unit) : Disposable {

  // Replacing the disposable disposes the previous one.
  private var disposable: Disposable by Delegates.observable(Disposables.empty()) { _, before, _ -> before.dispose() }

  fun show(selected: QaSortOption, anchor: View) {
    val popup = PopupWindow(context).apply {
      width = ViewGroup.LayoutParams.MATCH_PARENT
      height = ViewGroup.LayoutParams.WRAP_CONTENT
      // Being focusable, with the non-null background set next, lets the window take input and
      // close on an outside touch.
      isFocusable = true
      setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }

    val inflater = LayoutInflater.from(context)
    val root = inflater.inflate(R.layout.window_popup, null) as ViewGroup

    QaSortOption.values().forEach { option ->
      with(inflater.inflate(R.layout.row_popup, root, false) as TextView) {
        text = string(option.label, context)
        // Each enum value gets one row, so at most one row is marked selected.
        isSelected = selected == option
        setOnClickListener {
          onSelect(option)
          popup.dismiss()
        }
        root.addView(this)
      }
    }

    popup.contentView = root
    // This assignment disposes the previous action, which dismisses any popup from an earlier
    // show.
    disposable = Disposables.fromAction { popup.dismiss() }
    popup.showAsDropDown(anchor)
  }

  /**
   * Dismisses the current popup; isDisposed then stays true until the next show stores a fresh
   * action.
   */
  override fun dispose() = disposable.dispose()

  override fun isDisposed(): Boolean = disposable.isDisposed
}
