/*
 * Makes the checked rows of a list view, such as an AlertDialog's list, redraw their checked state
 * while the list scrolls. attachScrollRefresh sends both scroll callbacks through
 * CheckedItemScrollRefresher, which visits only the child views currently attached to the list.
 */
package jp.ralvebex.android.dailystyling.ui.dialog

import android.widget.AbsListView
import android.widget.CheckedTextView
import androidx.appcompat.app.AlertDialog

object CheckedItemScrollRefresher {

    fun refreshCheckedItems(view: AbsListView) {
        refreshChildren(view)
    }

    /**
     * Only CheckedTextView children get refreshDrawableState; null slots and other view types are
     * skipped.
     */
    private fun refreshChildren(view: AbsListView) {
        (0 until view.childCount).forEach { index ->
            view.getChildAt(index)?.apply {
                when(this){
                    is CheckedTextView -> refreshDrawableState()
                }
            }
        }
    }
}
fun AlertDialog.attachScrollRefresh(){
    // setOnScrollListener holds one listener, so this replaces any scroll listener already set on
    // the dialog's list view.
    listView.setOnScrollListener(object : AbsListView.OnScrollListener {
        override fun onScroll(
            view: AbsListView,
            firstVisibleItem: Int,
            visibleItemCount: Int,
            totalItemCount: Int
        ) {
            CheckedItemScrollRefresher.refreshCheckedItems(view)
        }

        override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
            CheckedItemScrollRefresher.refreshCheckedItems(view)
        }
    })
}
