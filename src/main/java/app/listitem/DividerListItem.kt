/*
 * Describes a plain divider row and the descriptor that binds it. Its background colour comes from
 * a resource, and its margins in dp are converted to pixels on each bind.
 */
package app.listitem

import android.view.ViewGroup
import android.widget.FrameLayout
import app.databinding.ViewOnlyBinding
import app.list.ListItemComponentData
import app.recycler.setBackgroundColorRes
import app.recycler.dpToPx
import jp.ralvebex.android.dailystyling.R

data class DividerListItem(

    val backgroundColorRes: Int = R.color.transparent,
    val margin: Int = 0,
    val marginTop: Int? = null,
    val marginBottom: Int? = null,
    val hasHorizontalMargin: Boolean = true,
    override val id: String = DividerListItem::class.java.simpleName + backgroundColorRes

) : BaseListItem() {

    companion object {
        fun createDescriptor() = ListItemComponentData(
            resId = R.layout.view_holder_divider,
            bindingType = ViewOnlyBinding::class,
            itemType = DividerListItem::class,
            bind = { item, _ ->
                setBackgroundColorRes(item.backgroundColorRes)

                val view = this.view
                val params: ViewGroup.MarginLayoutParams = view.layoutParams as FrameLayout.LayoutParams
                params.setMargins(
                    dpToPx(if (item.hasHorizontalMargin) 16 else 0, view.context),
                    dpToPx(item.marginTop ?: item.margin, view.context),
                    dpToPx(if (item.hasHorizontalMargin) 16 else 0, view.context),
                    dpToPx(item.marginBottom ?: item.margin, view.context)
                )
                view.layoutParams = params
            }
        )
    }
}
