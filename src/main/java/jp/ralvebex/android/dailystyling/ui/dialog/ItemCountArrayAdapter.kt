/*
 * Renders each ItemCountItem as a data-bound checkbox row for a list dialog. It reuses convertView
 * when one is given and otherwise inflates a new binding. It then rebinds the item, sets the
 * checkbox state and writes the formatted count into the title view.
 */
package jp.ralvebex.android.dailystyling.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.databinding.CheckboxDialogBinding
import jp.ralvebex.android.dailystyling.R

class ItemCountArrayAdapter(context: Context, var items: List<ItemCountItem>) :
    ArrayAdapter<ItemCountArrayAdapter.ItemCountItem>(context, R.layout.view_multi_item_count, items) {

    data class ItemCountItem(val name: String, val itemCount: Long?, val selected: Boolean)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var v = convertView
        if (v == null) {
            val vi: LayoutInflater
            vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            v = DataBindingUtil.inflate<CheckboxDialogBinding>(vi, R.layout.view_multi_item_count, parent, false).root
        }
        /**
         * The binding is read back from the root view, so both reused and freshly inflated rows go
         * through the same path.
         */
        val binding: CheckboxDialogBinding? = DataBindingUtil.getBinding(v!!)

        val item = items[position]
        /**
         * A name change means this recycled row now shows a different item, so the checkbox should
         * snap to its state instead of animating from the old one.
         */
        val updated = binding?.viewModel?.name != item.name
        binding?.viewModel = item
        binding?.checkBox?.isChecked = item.selected
        if (updated) {
            binding?.checkBox?.jumpDrawablesToCurrentState()
        }
        /**
         * Counts below 1000 are shown as plain digits, and a null count becomes an empty string.
         * For example, 999 shows "999", while 1500 goes through the com_format_count string
         * resource.
         */
        binding?.titleView?.text =
            if ((item.itemCount ?: 0L) < 1000) item.itemCount?.toString().orEmpty() else context.getString(R.string.com_format_count, item.itemCount)
        /**
         * Applies the pending data-binding changes now, so the row is complete when it is
         * returned.
         */
        binding?.executePendingBindings()

        return v
    }
}
