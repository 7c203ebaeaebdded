/*
 * A shared binder that puts a TextItem's gravity, typeface, text colour and optional vertical
 * padding onto the title view.
 */
package app.listitem

import app.databinding.ItemTitleBinding
import app.ext.StringResources
import app.recycler.toPx
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * TextItem の共通バインダ。
 */
internal val TextItemBinder: (ItemTitleBinding, TextItem, (ListItemClickEvent) -> Unit) -> Unit = { binding, data, _ ->
    binding.viewModel = data
    binding.titleText.apply {
        gravity = data.gravity.value
        typeface = data.typeface.value

        val textColor = StringResources.colorOf(data.textColor, context)
        setTextColor(textColor)

        // Left and right keep the view's current padding. Top and bottom use the item's value
        // passed through toPx, or the view's current padding when that value is null.
        val left = paddingLeft
        val top = data.topPadding?.toPx(context) ?: paddingTop
        val right = paddingRight
        val bottom = data.bottomPadding?.toPx(context) ?: paddingBottom
        setPadding(left, top, right, bottom)
    }
}
