/*
 * A video view that turns the first qualifying tap into one of three present colours and hands
 * that colour to onSelectedPresentListener. A tap is resolved to a region of the view, then the
 * matching colour is reported and a click is performed. After that, taps no longer select, but
 * every event is still passed to VideoView.
 */
package jp.ralvebex.android.dailystyling.ui.home.onedayonechance

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.VideoView
import jp.ralvebex.android.dailystyling.ui.home.onedayonechance.flux.OneDayOneChanceState

class SelectPresentView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : VideoView(context, attrs, defStyle) {
    // Defaults to a no-op. A tap made before a listener is assigned still sets selectionMade, so
    // that selection is lost.
    var onSelectedPresentListener: (OneDayOneChanceState.SelectType) -> Unit = EmptySelectionListener::ignore

    private var selectionMade = false

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (selectionMade) {
            return super.onTouchEvent(event)
        }

        when (event?.let(::resolveRegion)) {
            TouchRegion.BOTTOM -> {
                notifySelected(OneDayOneChanceState.SelectType.RED)
                performClick()
            }
            TouchRegion.TOPLEFT -> {
                notifySelected(OneDayOneChanceState.SelectType.YELLOW)
                performClick()
            }
            TouchRegion.TOPRIGHT -> {
                notifySelected(OneDayOneChanceState.SelectType.BLUE)
                performClick()
            }
            TouchRegion.OTHER,
            null,
            -> Unit
        }
        return super.onTouchEvent(event)
    }

    private fun notifySelected(selectType: OneDayOneChanceState.SelectType) {
        onSelectedPresentListener(selectType)
        // Set only after the listener has run. Nothing here resets it, so each view instance
        // reports at most one selection.
        selectionMade = true
    }

    override fun performClick(): Boolean = super.performClick()

    enum class TouchRegion {
        TOPLEFT, TOPRIGHT, BOTTOM, OTHER
    }

    // The bottom half is checked before left and right. With width 200 and height 400, a release
    // at (50, 100) is TOPLEFT, which gives YELLOW, and a release at (150, 300) is BOTTOM, which
    // gives RED.
    private fun resolveRegion(event: MotionEvent): TouchRegion {
        return when {
            !isTapInside(event) -> TouchRegion.OTHER
            event.y > height / 2 -> TouchRegion.BOTTOM
            event.x < width / 2 -> TouchRegion.TOPLEFT
            else -> TouchRegion.TOPRIGHT
        }
    }

    private fun isTapInside(event: MotionEvent): Boolean {
        // Only a finger release counts, and the bounds are inclusive. Coordinates are truncated
        // first, so x = -0.5 becomes 0 and still counts as inside.
        return event.action == MotionEvent.ACTION_UP &&
            event.x.toInt() >= 0 &&
            event.x.toInt() <= width &&
            event.y.toInt() >= 0 &&
            event.y.toInt() <= height
    }

    private object EmptySelectionListener {
        fun ignore(type: OneDayOneChanceState.SelectType) = Unit
    }
}
