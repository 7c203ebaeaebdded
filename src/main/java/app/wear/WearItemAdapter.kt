/*
 * Shows a list of WearItem rows followed by one footer row, and passes the tapped item to the
 * callback given at construction. Setting items diffs the old list against the new one and
 * dispatches the row changes, then inserts or removes the footer on its own. Item count, view
 * type, id and binding all treat any position at or past items.size as the footer.
 */
package app.wear

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ext.ListDiffer
import jp.ralvebex.android.dailystyling.R
import kotlin.properties.Delegates

class WearItemAdapter(private val onItemClick: (WearItem) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private enum class ItemViewType(val typeInt: Int) {
        ITEM(0),
        FOOTER(1)
    }

    /**
     * The diff only covers item rows; for example, going from 0 to 3 items inserts rows 0 to 2, so
     * the footer goes in at position 3.
     */
    var items: List<WearItem> by Delegates.observable(emptyList()) { _, old, new ->
        ListDiffer(old, new) { this }.calculateDiff().dispatchUpdatesTo(this)
        // The footer row comes with the first item and goes with the last.
        if (old.isEmpty() && new.isNotEmpty()) notifyItemInserted(new.size)
        // After the diff removes every item row, the old footer has shifted to position 0; for
        // example, 3 old items put it at 3 and then at 0.
        if (old.isNotEmpty() && new.isEmpty()) notifyItemRemoved(0)
    }

    // One extra row for the footer, shown only when there are items.
    override fun getItemCount() =
        if (items.isEmpty()) 0
        else items.size + 1

    /**
     * The footer returns -1 and each item row returns its code.
     */
    override fun getItemId(position: Int): Long {
        return if (position >= items.size) -1
        else items[position].code.toLong()
    }

    override fun getItemViewType(position: Int) =
        if (position >= items.size) ItemViewType.FOOTER.typeInt
        else ItemViewType.ITEM.typeInt

    override fun onCreateViewHolder(p: ViewGroup, vt: Int) = when (vt) {
        // The position is read when the row is tapped, not when the holder is created, so it
        // follows later list changes; footer holders get no listener.
        ItemViewType.ITEM.typeInt ->  WearItemViewHolder(p)
            .apply { itemView.setOnClickListener { onItemClick(items[adapterPosition]) } }

        else -> WearItemViewHolder(p, R.layout.view_wear_item_footer)
    }

    fun bindItem(holder: WearItemViewHolder, i: Int) {
        // Footer positions have no WearItem, so nothing is bound for them.
        if (i >= items.size) return
        holder.bind(items[i])
    }

    override fun onBindViewHolder(h: RecyclerView.ViewHolder, i: Int) {
        bindItem(h as WearItemViewHolder, i)
    }
}
