/*
 * Shows a vertical list of items being compared, with one row per item that has an image, the
 * brand, the item name and a size table. Setting `compareItems` replaces all rows under
 * `binding.layout`. Each `CompareItemRowView` turns the item's measures into table columns: the
 * first measure is marked as the first column and every later one becomes a column with a single
 * value. In the layout editor, sample items and a launcher icon are used instead of real data and
 * image loading.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.CompareItemChildBinding
import app.databinding.ViewCompareItemBinding
import app.model.CompareItem
import app.model.CompareMeasure
import app.recycler.dpToPx
import jp.ralvebex.android.dailystyling.R

class CompareItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The setter ignores null and any list equal to the current one, so assigning null keeps the
     * rows already shown.
     */
    var compareItems: List<CompareItem>? = emptyList()
        set(b) {
            if (field == b || b == null) return
            field = b
            // Views are removed with the "InLayout" variant, and `requestLayout` below runs once
            // after all new rows have been added.
            binding.layout.removeAllViewsInLayout()
            b.map {
                CompareItemRowView(context).apply {
                    compareItem = it
                }
            }.forEach {
                // Each row fills the width and wraps its content in height.
                binding.layout.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            }
            requestLayout()
        }

    val binding = ViewCompareItemBinding.inflate(LayoutInflater.from(context), this@CompareItemView, true)

    /**
     * This runs after `binding` is initialized, which the `compareItems` setter needs. Moving this
     * block above `binding` would make the setter use the binding before it has been inflated.
     */
    init {
        orientation = VERTICAL

        if (isInEditMode) {
            compareItems = listOf(
                CompareItem(
                    brandName = "SAMPLE BRAND",
                    itemName = "スソタックフハクコンビプルオーバー",
                    sizes = listOf(
                        CompareMeasure("着丈", "52.5"),
                        CompareMeasure("ゆき丈", "44"),
                        CompareMeasure("胸囲", "104"),
                        CompareMeasure("天幅", "18")
                    ),
                    imageUrl = "inEditMode"
                ),
                CompareItem(
                    brandName = "SAMPLE BRAND",
                    itemName = "スソタックフハクコンビプルオーバー",
                    sizes = listOf(
                        CompareMeasure("着丈", "52.5"),
                        CompareMeasure("ゆき丈", "44"),
                        CompareMeasure("胸囲", "104"),
                        CompareMeasure("天幅", "18")
                    ),
                    imageUrl = "inEditMode"
                ),
                CompareItem(
                    brandName = "SAMPLE BRAND",
                    itemName = "スソタックフハクコンビプルオーバー",
                    sizes = listOf(
                        CompareMeasure("着丈", "52.5"),
                        CompareMeasure("ゆき丈", "44"),
                        CompareMeasure("胸囲", "104"),
                        CompareMeasure("天幅", "18")
                    ),
                    imageUrl = "inEditMode"
                )
            )
        }

    }

    class CompareItemRowView(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr) {

        /**
         * Setting an equal item does nothing. A null item sets the image and both texts to null.
         */
        var compareItem: CompareItem? = null
            set(b) {
                if (field == b) return
                field = b
                // Image loading is skipped in the layout editor, where the launcher icon set on
                // the binding is shown.
                if (!isInEditMode) {
                    binding.image.setImageURI(b?.imageUrl)
                }
                binding.nameText.text = b?.brandName
                binding.valueText.text = b?.itemName
                // A null or empty size list never calls `setColumns`.
                b?.sizes?.takeIf {
                    it.isNotEmpty()
                }?.let {
                    // Example: for measures (着丈, 52.5) and (ゆき丈, 44), the first column has header
                    // 着丈, values [52.5] and isFirstColumn true. The rest holds one column with
                    // header ゆき丈 and values [44].
                    binding.sizeTable.setColumns(SizeTableView.Columns(
                        it.first().toSizeRow(true),
                        it.drop(1).map {
                            it.toSizeRow()
                        }
                    ))
                }
            }

        val binding = CompareItemChildBinding.inflate(LayoutInflater.from(context), this@CompareItemRowView, true).apply {
            val padding = dpToPx(16, context)
            // `setPadding` and `isInEditMode` here refer to the row view itself, because the
            // binding has no such members. The padding is 16 dp converted to pixels on all sides.
            setPadding(padding, padding, padding, padding)
            if (isInEditMode) {
                image.setBackgroundResource(R.mipmap.ic_launcher)
            }
        }

        /**
         * Each measure becomes a column with exactly one value; the column is marked as first only
         * if the caller asks for it.
         */
        private fun CompareMeasure.toSizeRow(isFirstColumn: Boolean = false): SizeTableView.Column {
            return SizeTableView.Column(
                header = label,
                values = listOf(value),
                isFirstColumn = isFirstColumn
            )
        }

    }
}
