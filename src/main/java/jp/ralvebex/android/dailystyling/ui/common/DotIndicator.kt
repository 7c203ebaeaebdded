/*
 * Shows one dot per item of an attached RecyclerView and highlights the first completely visible
 * item. Both counts are read from its LinearLayoutManager. Updates are driven by window scroll
 * events and by adapter inserts and removals. updateIndicator compares the current position and
 * count with the last ones it saw, then either rebuilds every dot or moves the highlight between
 * two existing dots. Resetting lastPosition or lastItemCount to null is how other methods force
 * the next update through.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.StyleableIds

class DotIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val dotSize: Int
    private val dotSpacing: Int

    @DrawableRes
    private val selectedDotRes: Int

    @DrawableRes
    private val unselectedDotRes: Int

    private val dotLayoutParams: LayoutParams

    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        updateIndicator()
    }

    private val adapterObserver = AdapterObserver()

    private var recyclerView: RecyclerView? = null

    private var dots = emptyList<ImageView>()
    private var lastPosition: Int? = null
    private var lastItemCount: Int? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, StyleableIds.DotIndicator, defStyleAttr, 0)
        // Attributes are read by index into the styled array. The size and spacing defaults are
        // raw pixels, and the drawable defaults are 0, meaning no image.
        dotSize = ta.getDimensionPixelSize(2, 20)
        dotSpacing = ta.getDimensionPixelSize(1, 12)
        selectedDotRes = ta.getResourceId(0, 0)
        unselectedDotRes = ta.getResourceId(3, 0)
        ta.recycle()

        // All dots share this one params object. Margins on both sides make the gap between
        // neighbouring dots twice dotSpacing.
        dotLayoutParams = LayoutParams(dotSize, dotSize).apply {
            setMargins(dotSpacing, 0, dotSpacing, 0)
        }
    }

    /**
     * Without a LinearLayoutManager the count is null and every dot is removed. With four items
     * and position 1 visible, four dots are added and only the second uses the selected drawable.
     */
    private fun rebuildDots() {
        dots = getItemCount()?.let { itemCount ->
            (0 until itemCount).map { index ->
                ImageView(context).apply {
                    layoutParams = dotLayoutParams
                    setImageResource(
                        if (index == getCurrentPosition()) {
                            selectedDotRes
                        } else {
                            unselectedDotRes
                        }
                    )
                }
            }
        } ?: emptyList()
        removeAllViews()
        dots.forEach(::addView)
    }

    private fun updateIndicator() {
        // Nothing is done while no item is fully visible, for example partway through a swipe
        // between pages.
        if (getCurrentPosition() == RecyclerView.NO_POSITION) {
            return
        }
        // A repeat event at the same position does nothing, even if the count changed. Callers
        // null lastPosition to get past this check.
        if (getCurrentPosition() != lastPosition) {
            // Right after attaching, lastItemCount is null, so the first valid update always
            // rebuilds.
            if (getItemCount() != lastItemCount) {
                rebuildDots()
            } else {
                highlightCurrentDot()
            }
            lastPosition = getCurrentPosition()
            lastItemCount = getItemCount()
        }
    }

    private fun getCurrentPosition(): Int {
        // Returns NO_POSITION when nothing is attached or the layout manager is not a
        // LinearLayoutManager.
        return (recyclerView?.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
            ?: RecyclerView.NO_POSITION
    }

    private fun getItemCount(): Int? {
        return (recyclerView?.layoutManager as? LinearLayoutManager)?.itemCount
    }

    private fun highlightCurrentDot() {
        val currDot = dots
        // Only the previous and current dots are changed. getOrNull ignores positions outside the
        // dot list.
        lastPosition?.let { lastPos ->
            currDot.getOrNull(lastPos)?.setImageResource(unselectedDotRes)
            currDot.getOrNull(getCurrentPosition())?.setImageResource(selectedDotRes)
        }
    }

    /**
     * Clears both remembered values so the next update rebuilds. The dots only appear after the
     * next scroll event or adapter insert or removal, not during this call.
     */
    fun attachRecyclerView(pager: RecyclerView) {
        lastPosition = null
        lastItemCount = null

        try {
            // Only the adapter present now is observed. If there is no adapter yet, nothing is
            // registered. The pager attached before stops being observed.
            recyclerView?.adapter?.unregisterAdapterDataObserver(adapterObserver)
            pager.adapter?.registerAdapterDataObserver(adapterObserver)
        } catch (ise: IllegalStateException) {
            // Thrown when the observer is already registered, or was not registered
        }

        recyclerView = pager
    }

    override fun onAttachedToWindow() {
        // Forces the dots to refresh on the next scroll event.
        lastPosition = null
        super.onAttachedToWindow()
        // This listener is on the whole view tree, so any scroll in the window triggers a check,
        // not just the pager. It is removed when this view leaves the window.
        viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        super.onDetachedFromWindow()
    }

    inner class AdapterObserver : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            // Nulling the position lets the changed count reach rebuildDots in updateIndicator.
            this@DotIndicator.lastPosition = null

            this@DotIndicator.updateIndicator()

            super.onItemRangeRemoved(positionStart, itemCount)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            this@DotIndicator.lastPosition = null

            this@DotIndicator.updateIndicator()

            super.onItemRangeInserted(positionStart, itemCount)
        }
    }

    companion object
}
