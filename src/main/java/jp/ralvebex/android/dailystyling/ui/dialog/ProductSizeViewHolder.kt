/*
 * Binds one size row of a FavoriteItem: size label, stock text, an optional quantity spinner and
 * an action button styled from the item's action. bind() is the entry point. It shows the spinner
 * only for RESERVE items, shrinks the size text when there is stock text, and then styles the
 * button. A chosen quantity is passed back as a Long through onUpdateQuantity, and button taps go
 * to onActionButtonListener.
 */
package jp.ralvebex.android.dailystyling.ui.dialog

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.ext.StringResources.color
import app.ext.StringResources.getDrawable as drawable
import app.ext.string
import jp.ralvebex.android.dailystyling.R
import app.recycler.LayoutViewHolder
import app.recycler.lazyFindItemView
import app.recycler.mutateAndSetTint

class ProductSizeViewHolder( parent: ViewGroup) : LayoutViewHolder(parent, R.layout.view_sku_size_item) {
    companion object {
        /**
         * Spinner choices "1" through "12", shared by all holders.
         */
        private val quantityOptions = (1..12).map { it.toString() }
    }

    private val sizeText by lazyFindItemView<TextView>(R.id.size_text)
    private val stockText by lazyFindItemView<TextView>(R.id.stock_text)
    private val actionButton by lazyFindItemView<AppCompatButton>(R.id.action_button)
    private val spinner by lazyFindItemView<Spinner>(R.id.amount_spinner)
    private val spinnerLabel by lazyFindItemView<TextView>(R.id.amount_spinner_label)

    /**
     * Maps the selected spinner position back to the matching string in list and hands it to
     * onSelect.
     */
    private class SpinnerSelectionListener(val onSelect: (String) -> Unit, val list: List<String>) :
        AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            onSelect(list[position])
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    private fun bindActionButton(item: FavoriteItem, button: AppCompatButton, onActionButtonListener: (FavoriteItem) -> Unit) {
        val context = itemView.context

        val background = if (item.isEnabled) {
            drawable(item.action.color, context)
        } else {
            drawable(R.drawable.button_sku_dialog_gray, context)
        }

        button.background = background

        // Disabled takes precedence over the action style. Solid actions then get white text, and
        // all others use the action's own text color.
        val textColor = when {
            !item.isEnabled -> color(R.color.disable_text, context)
            item.action.isSolid -> Color.WHITE
            else -> color(item.action.textColor, context)
        }
        button.setTextColor(textColor)

        // The icon, if the action has one, is tinted only when disabled, so it matches the gray
        // disabled text.
        val icon = item.action.icon?.let { drawable(it, context) }?.also {
            if (!item.isEnabled) {
                it.mutateAndSetTint(textColor)
            }
        }
        button.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)

        button.setText(item.action.text)
        button.isEnabled = item.isEnabled
        // The button is disabled at once so repeated taps do not fire the listener twice. For
        // every action except NOTIFICATION it returns to item.isEnabled after 500 ms, while a
        // NOTIFICATION button stays disabled until the row is bound again.
        button.setOnClickListener {
            button.isEnabled = false
            onActionButtonListener(item)
            if (item.action != FavoriteItem.FavoriteAction.NOTIFICATION) {
                button.postDelayed({
                                       button.isEnabled = item.isEnabled
                                   }, 500)
            }
        }
    }

    private fun isReserveItem(favoriteItem: FavoriteItem): Boolean {
        return favoriteItem.action == FavoriteItem.FavoriteAction.RESERVE
    }

    private fun hideSpinner(spinner: Spinner) {
        // Clearing the adapter and the listener means a recycled row reused for a non-reserve item
        // keeps no old quantity callback.
        spinner.adapter = null
        spinner.onItemSelectedListener = null
        spinner.visibility = View.GONE
    }

    private fun showSpinner(spinner: Spinner, values: List<String>, current: String, onSelect: (String) -> Unit) {
        spinner.adapter = ArrayAdapter<String>(itemView.context, android.R.layout.simple_spinner_item, quantityOptions)
        // The index comes from values while the adapter shows quantityOptions; bind passes
        // quantityOptions for both, so positions line up.
        val index = values.indexOf(current)
        spinner.setSelection(index)
        spinner.onItemSelectedListener = SpinnerSelectionListener(onSelect, values)
        spinner.visibility = View.VISIBLE
    }

    fun bind(
        item: FavoriteItem,
        onActionButtonListener: (FavoriteItem) -> Unit,
        quantity: Long?,
        onUpdateQuantity: (count: Long) -> Unit,
    ) {
        sizeText.text = item.sizeName.takeIf { it.isNotEmpty() }
                ?.let { string(R.string.com_label_size_name, itemView.context, it) }
                ?: ""

        if (isReserveItem(item)) {
            // A null quantity defaults to 1. For example, quantity 3 selects "3" at index 2, and
            // choosing "5" calls onUpdateQuantity(5).
            showSpinner(spinner, quantityOptions, (quantity ?: 1).toString()) { selectValue ->
                onUpdateQuantity(selectValue.toLong())
            }
        } else {
            hideSpinner(spinner)
        }
        spinnerLabel.visibility = if (isReserveItem(item)) View.VISIBLE else View.GONE

        // The size label drops to 12sp when a stock line is shown beneath it, and stays at 15sp
        // otherwise.
        sizeText.textSize = if (item.stockText.isNotBlank()) {
            12f
        } else {
            15f
        }
        stockText.text = item.stockText
        stockText.visibility = if (item.stockText.isNotBlank()) View.VISIBLE else View.GONE

        bindActionButton(item, actionButton, onActionButtonListener)
    }
}
