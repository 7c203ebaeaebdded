package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.CategoryItem
import jp.ralvebex.android.dailystyling.R

/**
 * The styling-category row that view_holder_styling_category holds: one tag a category in a
 * horizontal scroll. A tap selects that tag alone; a tap on the selected tag clears the selection.
 * Each change reports the selected category, or null when none is selected.
 */
class StylingCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tags = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }

    var onTagSelectChangedListener: (CategoryItem?) -> Unit = {}

    /** The tags shown; the one whose isCurrent is set starts selected. */
    var categories: List<CategoryItem>? = null
        set(value) {
            if (field == value) return
            field = value
            tags.removeAllViews()
            value.orEmpty().forEach { category ->
                tags.addView(TextView(context).apply {
                    text = category.categoryName
                    showSelected(category.isCurrent)
                    setOnClickListener { select(this, category) }
                })
            }
        }

    init {
        addView(HorizontalScrollView(context).apply { addView(tags) })
    }

    private fun select(tag: TextView, category: CategoryItem) {
        val selected = !tag.isSelected
        for (i in 0 until tags.childCount) (tags.getChildAt(i) as TextView).showSelected(false)
        tag.showSelected(selected)
        onTagSelectChangedListener(if (selected) category else null)
    }

    /** A selected tag shows white text on azure; the others azure text on white. */
    private fun TextView.showSelected(selected: Boolean) {
        isSelected = selected
        setBackgroundColor(ContextCompat.getColor(context, if (selected) R.color.azure else R.color.white_A100))
        setTextColor(ContextCompat.getColor(context, if (selected) R.color.white_A100 else R.color.azure))
    }
}
