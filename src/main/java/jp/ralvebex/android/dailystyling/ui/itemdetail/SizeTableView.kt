/*
 * Renders an item's size chart as a table: a fixed first column of size names and a horizontally
 * scrolling list of one column per measurement location. Assigning itemSizeDetails pivots the flat
 * detail list into Column objects and hands them to setColumns. setColumns gives the size column
 * to both the header view and the background view, and gives the location columns to the
 * RecyclerView's adapter. Text size and style come from styleable attributes read once in init and
 * are applied to the header and to every bound column.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.StyleableIds
import app.ext.ListDiffer
import app.ext.resolveDimensionPixelSize
import app.ext.resolveString
import app.model.ItemSizeDetail
import app.recycler.LayoutViewHolder
import app.recycler.isLayoutRtl
import app.recycler.lazyFindView
import jp.ralvebex.android.dailystyling.R
import kotlin.properties.Delegates

class SizeTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val columnHeader by lazyFindView<SizeTableColumnView>(R.id.column_header)

    private val background by lazyFindView<SizeTableBackgroundView>(R.id.background)

    private val columnAdapter: ColumnAdapter
    private val columnRecycler by lazyFindView<RecyclerView>(R.id.column_recycler)

    // Builds one column of size names followed by one column per measurement location;
    // null is ignored and keeps the current table.
    var itemSizeDetails: List<ItemSizeDetail>? = null
        set(value) {
            // Equal lists are skipped, so reassigning the same data rebuilds nothing.
            if (field != value && value != null) {
                field = value
                val names = value.map { it.name }.distinct()
                val locations = value.map { it.location }.distinct()
                // For each location, maps size name to measured value; if a location repeats a
                // name, toMap keeps the last value. Example: (S, chest, 50), (M, chest, 52), (S,
                // length, 70) gives {chest: {S: 50, M: 52}, length: {S: 70}}.
                val rows = value.groupBy({ it.location }, { it.name to it.size }).mapValues { it.value.toMap() }
                val column0 = Column(
                    header = resolveString(R.string.item_detail_size, context),
                    values = names,
                    isFirstColumn = true
                )
                // Cells follow the order of names, so rows stay aligned with column0; a missing
                // pair becomes an empty string. For the example above, the length column's values
                // are ["70", ""].
                val column1 = locations.map { location ->
                    Column(
                        location,
                        names.map { rows[location]?.get(it) ?: "" }
                    )
                }
                setColumns(Columns(column0, column1))
            }
        }

    init {
        // Inflation must come first, because the lazyFindView properties look up children that
        // only exist after this call.
        View.inflate(context, R.layout.view_size_table, this)

        val a =
            context.obtainStyledAttributes(attrs, StyleableIds.SizeTableView, defStyleAttr, 0)
        // Attribute index 0 is the text size, falling back to a dimension resource; index 1 is the
        // typeface style, falling back to NORMAL.
        val textSize = a.getDimension(
            0,
            resolveDimensionPixelSize(R.dimen.item_detail_size_table_text_size, context).toFloat()
        )
        val textStyle = a.getInt(1, Typeface.NORMAL)
        columnHeader.textSize = textSize
        columnHeader.setTextStyle(textStyle)
        columnAdapter = ColumnAdapter(textSize, textStyle)
        a.recycle()

        columnRecycler.isNestedScrollingEnabled = false
        columnRecycler.adapter = columnAdapter
        // The horizontal list is reversed in right-to-left layouts so the columns run away from
        // the fixed first column.
        columnRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, isLayoutRtl())
    }

    /**
     * Can also be called directly with prebuilt columns, which bypasses the equality check in the
     * itemSizeDetails setter.
     */
    fun setColumns(columns: Columns) {
        columnHeader.column = columns.size
        background.column = columns.size
        columnAdapter.columns = columns.location
    }

    data class Column(
        val header: String,
        val values: List<String>,
        val isFirstColumn: Boolean = false
    )

    data class Columns(
        val size: Column,
        val location: List<Column>
    )

    class ColumnAdapter(private val textSize: Float, private val textStyle: Int) :
        RecyclerView.Adapter<ColumnViewHolder>() {

        /**
         * Each assignment diffs the old list against the new one through ListDiffer, with the
         * column header passed as the key, and dispatches the changes instead of refreshing
         * everything.
         */
        var columns: List<Column> by Delegates.observable(listOf()) { _, old, new ->
            ListDiffer(old, new) { it.header }.calculateDiff().dispatchUpdatesTo(this)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColumnViewHolder {
            return ColumnViewHolder(parent)
        }

        override fun getItemCount(): Int {
            return columns.size
        }

        /**
         * Text size and style are reapplied on every bind because holders are recycled.
         */
        override fun onBindViewHolder(holder: ColumnViewHolder, position: Int) {
            holder.column.column = columns[position]
            holder.column.textSize = textSize
            holder.column.setTextStyle(textStyle)
        }
    }

    class ColumnViewHolder(parent: ViewGroup) :
        LayoutViewHolder(parent, R.layout.view_holder_size_table_column) {

        /**
         * The root of view_holder_size_table_column must be a SizeTableColumnView, or this cast
         * throws when the holder is created.
         */
        val column = itemView as jp.ralvebex.android.dailystyling.ui.itemdetail.SizeTableColumnView
    }
}
