/*
 * Shows a dropdown of sort options below an anchor view and reports the chosen option through
 * onSelect. Each call to showSortPopup builds a new PopupWindow. The disposable that dismisses it
 * replaces the previous one, which dismisses any earlier popup. As a lifecycle observer, it also
 * dismisses the current popup when the owner is destroyed.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff.result

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import jp.ralvebex.android.dailystyling.R
import app.ext.StringResources
import jp.ralvebex.android.dailystyling.gateways.enums.ListSortType
import kotlin.properties.Delegates

class StaffSortPopupWindow(
        private val context: Context?,
        private val contentList: List<ListSortType>,
        private val onSelect: (ListSortType) -> Unit
) : Disposable, DefaultLifecycleObserver {

    // Replacing the disposable disposes the previous one.
    private var disposable: Disposable by Delegates.observable(Disposables.empty()) { _, old, _ ->
        old.dispose()
    }

    fun showSortPopup(selected: ListSortType, anchor: View) {
        val popup = PopupWindow(context)
        popup.width = ViewGroup.LayoutParams.MATCH_PARENT
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The popup is focusable and has a transparent background, so it takes input and a touch
        // outside it dismisses it.
        popup.isFocusable = true
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val inflater = LayoutInflater.from(context)
        val content = inflater.inflate(R.layout.window_popup, null) as ViewGroup

        contentList.forEach {
            val row = inflater.inflate(R.layout.row_popup, content, false) as TextView
            row.text = StringResources.getString(it.nameResId, row.context)
            // Only the row equal to selected is marked, so the current sort shows as chosen.
            row.isSelected = (selected == it)
            // Here it is the sort type from forEach, and the click's view argument is ignored. A
            // pick calls onSelect first and then dismisses the popup.
            row.setOnClickListener {_ ->
                onSelect.invoke(it)
                popup.dismiss()
            }
            content.addView(row)
        }

        popup.contentView = content

        // This is assigned before the popup is shown, so a second call dismisses the first popup
        // before the new one appears.
        disposable = Disposables.fromAction {
            popup.dismiss()
        }
        popup.showAsDropDown(anchor)
    }

    override fun dispose() {
        disposable.dispose()
    }

    /**
     * This reflects only the latest popup's disposable, so it becomes false again after a new
     * showSortPopup.
     */
    override fun isDisposed(): Boolean {
        return disposable.isDisposed
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dispose()
    }
}
