package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Layout to wrap a scrollable component inside a ViewPager2.
 */
class NestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var startX = 0f
    private var startY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // The scroll direction has the opposite sign of the finger movement, e.g. delta 1f checks
        // direction -1.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // 0 and 1 are the horizontal and vertical orientation values of ViewPager2 and
            // RecyclerView.
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleTouchEvent(e: MotionEvent) {
        val parentViewPager = getParentViewPager() ?: return
        val orientation = parentViewPager.orientation

        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }

        if (e.action == MotionEvent.ACTION_DOWN) {
            startX = e.x
            startY = e.y
            // Claim the gesture on down so the pager cannot intercept before the direction is
            // known.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - startX
            val dy = e.y - startY
            val isVpHorizontal = orientation == RecyclerView.HORIZONTAL

            // Movement along the pager's axis counts half
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

            // True when the scaled movement runs mostly across the pager's axis, e.g. horizontal
            // pager, dx 30, dy 40: 15 < 40, so true and ancestors may intercept again. Also true
            // when the child cannot scroll further along the pager's axis in that direction.
            val canScroll = if (isVpHorizontal == (scaledDy > scaledDx)) true
                else !canChildScroll(orientation, if (isVpHorizontal) dx else dy)
            
            // Below the touch slop the disallow set on down stays in force.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                parent.requestDisallowInterceptTouchEvent(canScroll.not())
            }
        }
    }

    private val child: View?
        get() = if (childCount > 0) this.getChildAt(0) else null

    private fun getParentViewPager(): ViewPager2? {
        var v = parent
        while (v != null && v !is ViewPager2) {
            v = v.parent
        }
        return v as? ViewPager2
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }
}
