/*
 * A ConstraintLayout compound view that inflates its own layout and fills its icon and label from
 * XML attributes.
 */
package jp.ralvebex.android.dailystyling.ui.member.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.IconButtonBinding
import app.di.StyleableIds
import jp.ralvebex.android.dailystyling.R

class IconButton : ConstraintLayout {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // attachToRoot is true, so the inflated children are added directly to this view.
        val binding = IconButtonBinding.inflate(LayoutInflater.from(context), this, true)

        // Index 0 is read as the icon drawable and index 1 as the label, so this relies on the
        // order of StyleableIds.iconButtonAttrs.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.iconButtonAttrs, defStyleAttr, 0)
        binding.iconPrimary.setImageDrawable(typedArray.getDrawable(0))
        binding.label.text = typedArray.getString(1)
        // The typed array must not be used after recycle().
        typedArray.recycle()

        // Set after the superclass constructor, so it replaces any background given in XML.
        setBackgroundResource(R.drawable.background_icon_button)
    }
}
