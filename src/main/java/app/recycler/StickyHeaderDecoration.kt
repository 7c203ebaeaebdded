/*
 * Draws a copy of the current section's header over a RecyclerView so it stays pinned while the
 * section scrolls. onDrawOver takes the item under the top padding and walks back with isHeader to
 * its header position. It then binds a ViewHolder for that header and caches it in currentHeader
 * until the adapter reports a change or the list is laid out again. When the next real header
 * reaches it, the pinned header is pushed up, either clipped or faded depending on clipPushed. A
 * touch down landing on the pinned header is intercepted, so it does not reach the items under it.
 */
package app.recycler

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEach
import androidx.recyclerview.widget.RecyclerView

class StickyHeaderDecoration(
    parent: RecyclerView,
    private val clipPushed: Boolean,
    private val isHeader: (Int) -> Boolean
) : RecyclerView.ItemDecoration() {
    /**
     * Adapter position and bound holder of the pinned header; null makes createHeaderView create
     * and bind a new one.
     */
    private var currentHeader: Pair<Int, RecyclerView.ViewHolder>? = null

    init {
        // Uses the adapter present at construction; only onChanged clears the cache, so range
        // notifications keep the cached header.
        parent.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                currentHeader = null
            }
        })
        parent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, x: Int, y: Int, r: Int, s: Int, t: Int, u: Int) {
                currentHeader = null
            }
        })
        parent.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            // A down at or above the pinned header's bottom is claimed by this listener; with no
            // cached header the limit is 0.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean =
                e.action == MotionEvent.ACTION_DOWN && e.y <= (currentHeader?.second?.itemView?.bottom ?: 0)
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    private fun drawHeaderAt(c: Canvas, view: View, offset: Int) {
        c.save()
        c.translate(0f, offset.toFloat())
        view.draw(c)
        c.restore()
    }

    /**
     * Measures the detached header within the list's width less its horizontal padding, with
     * unlimited height, and lays it out at the origin so it is placed by translating the canvas.
     */
    private fun layoutHeader(parent: ViewGroup, header: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, header.layoutParams.width)
        val childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, header.layoutParams.height)
        header.measure(childWidth, childHeight)
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
    }

    /**
     * Returns the first attached child whose decorated bounds, margins included, contain offset
     * (top <= offset < bottom).
     */
    private fun findHeaderAt(parent: RecyclerView, offset: Int): View? {
        parent.forEach {
            val rect = Rect().also { rect -> parent.getDecoratedBoundsWithMargins(it, rect) }
            if (rect.bottom > offset && rect.top <= offset) return it
        }
        return null
    }

    /**
     * Walks back from pos to the nearest position isHeader accepts, pos included; with headers at
     * 0 and 5, pos 7 gives 5 and pos 4 gives 0, and with none at or before pos the result is
     * NO_POSITION.
     */
    private fun findHeaderPosition(pos: Int): Int {
        var position = pos
        while (!isHeader(position)) {
            position--
            if (position < 0) return RecyclerView.NO_POSITION
        }
        return position
    }

    private fun createHeaderView(pos: Int, parent: RecyclerView): View? {
        // Without an adapter there is nothing to bind, so no header is drawn.
        val adapter = parent.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder> ?: return null
        val headerPos = findHeaderPosition(pos)
        if (headerPos == RecyclerView.NO_POSITION) return null
        val viewType = adapter.getItemViewType(headerPos)
        // The cached holder is reused only if both position and view type still match; otherwise a
        // new holder is bound.
        currentHeader?.let {
            if (it.first == headerPos && it.second.itemViewType == viewType) {
                return it.second.itemView
            }
        }
        val viewHolder = adapter.createViewHolder(parent, viewType)
        adapter.onBindViewHolder(viewHolder, headerPos)
        layoutHeader(parent, viewHolder.itemView)
        currentHeader = headerPos to viewHolder
        return viewHolder.itemView
    }

    private fun drawPushedHeader(c: Canvas, currentHeader: View, nextHeader: View, offset: Int) {
        c.save()
        when {
            // Without fading, drawing is clipped to the band the header fills when pinned, so the
            // pushed part does not cover the top padding.
            !clipPushed -> c.clipRect(0, offset, c.width, offset + currentHeader.height)
            else -> {
                // Fade the header out as the next header pushes it up
                val bounds = RectF(0f, 0f, c.width.toFloat(), c.height.toFloat())
                // Opacity falls as the next header rises; a 100px header whose top is 50px below
                // offset gives 127 of 255.
                val alpha = ((nextHeader.top - offset).toFloat() / nextHeader.height * 255).toInt()
                c.saveLayerAlpha(bounds, alpha)
            }
        }
        // Puts the pinned header's bottom on the next header's top, so it moves up as that header
        // rises.
        c.translate(0f, (nextHeader.top - currentHeader.height).toFloat())
        currentHeader.draw(c)
        if (clipPushed) {
            // Pops the layer from saveLayerAlpha before the outer save is restored.
            c.restore()
        }
        c.restore()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // The child at the top-left corner inside the padding decides which section's header is
        // pinned; with none there, nothing is drawn.
        val anchor = parent.findChildViewUnder(parent.paddingLeft.toFloat(), parent.paddingTop.toFloat()) ?: return
        val curPos = parent.getChildAdapterPosition(anchor)
        if (curPos == RecyclerView.NO_POSITION) return
        val currentHeader = createHeaderView(curPos, parent) ?: return
        // The header was laid out at 0, so its bottom is its height; this finds the item just
        // below the pinned header, and with none there nothing is drawn.
        val nextHeader = findHeaderAt(parent, currentHeader.bottom + parent.paddingTop) ?: return
        when {
            // If that item is itself a header it pushes the pinned one; otherwise the pinned
            // header is drawn at the top padding.
            isHeader(parent.getChildAdapterPosition(nextHeader)) ->
                drawPushedHeader(c, currentHeader, nextHeader, parent.paddingTop)
            else ->
                drawHeaderAt(c, currentHeader, parent.paddingTop)
        }
    }
}
