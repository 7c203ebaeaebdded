/*
 * A touch-ignoring toolbar that fades in once the sibling AppBarLayout has scrolled past
 * startFraction of its range, and fades out below that point. It supplies its own
 * CoordinatorLayout behavior, which depends on any AppBarLayout. On each change, the behavior
 * computes the scrolled fraction and calls show or hide. Both of these go through animateAlpha,
 * which skips repeated targets and cancels any running fade.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import app.di.StyleableIds

class CollapsedAnimateToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr), CoordinatorLayout.AttachedBehavior {

    companion object {}

    private var lastTargetAlpha: Float? = null

    private var animator: ViewPropertyAnimator? = null

    var startFraction = 0.8f

    init {
        alpha = 0f
        val array = context.obtainStyledAttributes(
            attrs,
            StyleableIds.CollapsedAnimateToolbar,
            0,
            0
        )
        // Index 0 of the styleable holds the start fraction, and the default of 0.8 is kept when
        // the attribute is absent.
        startFraction = array.getFloat(0, startFraction)
        array.recycle()
    }

    private fun animateAlpha(alpha: Float) {
        // Returning early when the view is already at the target, or already fading toward it,
        // stops repeated scroll callbacks from restarting the fade.
        if (this.alpha == alpha || lastTargetAlpha == alpha) {
            return
        }
        lastTargetAlpha = alpha
        animator?.cancel()
        animator = animate().alpha(alpha).also { it.start() }
    }

    fun hide() {
        animateAlpha(0f)
    }

    fun show() {
        animateAlpha(1f)
    }

    override fun getBehavior(): CoordinatorLayout.Behavior<*> = CollapsingAnimateBehavior(context)

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // ignore all touch event
        return false
    }

    class CollapsingAnimateBehavior(context: Context, attrs: AttributeSet? = null) :
        CoordinatorLayout.Behavior<CollapsedAnimateToolbar>(context, attrs) {

        override fun layoutDependsOn(
            parent: CoordinatorLayout,
            child: CollapsedAnimateToolbar,
            dependency: View
        ): Boolean = dependency is AppBarLayout

        override fun onDependentViewChanged(
            parent: CoordinatorLayout,
            child: CollapsedAnimateToolbar,
            dependency: View
        ): Boolean = if (dependency is AppBarLayout) syncWithAppBar(child, dependency).let { true }
        else super.layoutDependsOn(parent, child, dependency)

        private fun syncWithAppBar(toolbar: CollapsedAnimateToolbar, dependency: AppBarLayout) {
            val behavior = (dependency.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
                    as AppBarLayout.Behavior
            // The offset becomes more negative as the bar collapses, so abs gives a fraction from
            // 0 to 1. For example, -160 over a range of 200 gives 0.8, which is not above the
            // default and hides the toolbar, while -170 gives 0.85 and shows it.
            val scrolledFraction =
                abs(behavior.topAndBottomOffset * 1.0f / dependency.totalScrollRange)
            if (toolbar.startFraction < scrolledFraction) {
                toolbar.show()
            } else {
                toolbar.hide()
            }
        }
    }
}
