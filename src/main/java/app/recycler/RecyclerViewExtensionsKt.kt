/*
 * Smoothly scrolls a RecyclerView to an adapter position and ends with the target item centered in
 * the visible area along the given orientation. smoothScrollToPositionOriented builds a
 * LinearSmoothScroller through createSmoothScroller. When the target view is found, the scroller's
 * onTargetFound measures its distance from the center with centerOffset and replaces the scroll
 * action with a decelerating one over that distance. Layout managers that are not
 * ScrollVectorProviders get no scroller, and the call then does nothing.
 */
package app.recycler

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

private fun createSmoothScroller(
    context: Context,
    layoutManager: RecyclerView.LayoutManager,
    scrollOrientation: Orientation
): LinearSmoothScroller? {
    return if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
        null
    } else object : LinearSmoothScroller(context) {
        override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {
            when (scrollOrientation) {
                Orientation.HORIZONTAL -> {
                    val helper = OrientationHelper.createHorizontalHelper(layoutManager)
                    val dx = centerOffset(layoutManager, targetView, helper)
                    val time = calculateTimeForDeceleration(abs(dx))
                    // A zero offset gives zero time, and the action is then left as it is.
                    if (time > 0) {
                        action.update(dx, 0, time, mDecelerateInterpolator)
                    }
                }
                Orientation.VERTICAL -> {
                    val helper = OrientationHelper.createVerticalHelper(layoutManager)
                    val dy = centerOffset(layoutManager, targetView, helper)
                    val time = calculateTimeForDeceleration(abs(dy))
                    if (time > 0) {
                        action.update(0, dy, time, mDecelerateInterpolator)
                    }
                }
            }
        }
    }
}

// Distance from the child's center to the center of the layout's visible area.
private fun centerOffset(
    layoutManager: RecyclerView.LayoutManager,
    child: View,
    helper: OrientationHelper
): Int {
    val childStart = helper.getDecoratedStart(child)
    val childMeasurement = helper.getDecoratedMeasurement(child)
    val containerCenter: Int
    if (layoutManager.getClipToPadding()) {
        containerCenter = helper.getStartAfterPadding() + helper.getTotalSpace() / 2
    } else {
        // Without padding clipping, the center is half the full end coordinate, padding included.
        containerCenter = helper.getEnd() / 2
    }
    // A positive result means the child lies past the center. Example: start after padding 16 and
    // total space 1000 give a center of 516; a child starting at 900 and 200 long yields 900 + 100
    // - 516 = 484.
    return childStart + childMeasurement / 2 - containerCenter
}

fun RecyclerView.getGridLayoutManager(): GridLayoutManager {
    // Throws if the layout manager is null or is not a GridLayoutManager.
    return this.layoutManager as GridLayoutManager
}

fun RecyclerView.smoothScrollToPositionOriented(
    position: Int,
    scrollOrientation: Orientation
) {
    val layoutManager = this.layoutManager
    if (layoutManager != null) {
        val context = this.context
        val smoothScroller =
            createSmoothScroller(context, layoutManager, scrollOrientation)
        if (smoothScroller != null) {
            // startSmoothScroll rejects a scroller whose target position is unset, so it is set
            // first.
            smoothScroller.targetPosition = position
            layoutManager.startSmoothScroll(smoothScroller)
        }
    }
}
