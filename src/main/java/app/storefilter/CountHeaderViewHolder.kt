/*
 * Header row that shows a store count through a formatted string resource. bindCount assigns the
 * count, and the property setter rewrites the label on every assignment.
 */
package app.storefilter

import android.view.ViewGroup
import android.widget.TextView
import app.ext.StringResources
import app.recycler.LayoutViewHolder
import app.recycler.lazyFindItemView
import jp.ralvebex.android.dailystyling.R

class CountHeaderViewHolder(parent: ViewGroup) : LayoutViewHolder(parent, R.layout.view_holder_stores_header) {
    private var count: Long = 0L
        set(value) {
            field = value
            countView.text = StringResources.format(R.string.com_label_count, itemView.context, value)
        }
    private val countView by lazyFindItemView<TextView>(R.id.count)

    fun bindCount(count: Long) {
        this.count = count
    }
}
