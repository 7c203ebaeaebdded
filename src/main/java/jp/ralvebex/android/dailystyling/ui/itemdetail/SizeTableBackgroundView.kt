/*
 * Inflates the size-table column layout. For a given Column, it adds one value cell per entry in
 * that column's values, without setting any text. The values container is looked up lazily through
 * lazyFindView on first use.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.recycler.lazyFindView
import jp.ralvebex.android.dailystyling.R

class SizeTableBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val values: Lazy<ViewGroup>

    private fun getValues(): ViewGroup {
        return values.value
    }

    init {
        inflate(context, R.layout.view_size_table_column, this)
        // The lookup runs after inflate above, so the values container already exists when it is
        // first read.
        values = lazyFindView(this, R.id.values)
    }

    var column: SizeTableView.Column? = null
        set(value) {
            // An equal column is ignored. null only clears the cells, and a null values list
            // counts as empty. For example, a column with three values yields three cells.
            if (field == value) return
            field = value
            getValues().removeAllViewsInLayout()
            if (value != null) {
                for (text in value.values ?: emptyList()) {
                    val valueView = LayoutInflater.from(context).inflate(
                        R.layout.view_size_table_value,
                        getValues(),
                        false
                    )
                    getValues().addView(valueView)
                }
            }
            requestLayout()
        }
}
