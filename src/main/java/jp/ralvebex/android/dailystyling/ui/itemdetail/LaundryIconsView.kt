/*
 * Fills a flow layout with one icon per laundry mark, loading each image from its URL. setItems
 * replaces all children. A null list leaves the current icons unchanged, while an empty list
 * clears them.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.facebook.drawee.view.SimpleDraweeView
import app.model.LaundryMark
import widget.IconFlowLayout
import jp.ralvebex.android.dailystyling.R

class LaundryIconsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : IconFlowLayout(context, attrs) {

    fun setItems(laundryIcons: List<LaundryMark>?) {
        if (laundryIcons == null) return
        removeAllViewsInLayout()
        val inflater = LayoutInflater.from(context)
        for (laundryMark in laundryIcons) {
            // The inflated root must be a SimpleDraweeView, or this cast throws.
            val simpleDraweeView = inflater.inflate(
                R.layout.view_laundry_icon,
                this,
                false
            ) as SimpleDraweeView
            simpleDraweeView.setImageURI(laundryMark.imageUrl)
            addView(simpleDraweeView)
        }
        requestLayout()
    }
}
