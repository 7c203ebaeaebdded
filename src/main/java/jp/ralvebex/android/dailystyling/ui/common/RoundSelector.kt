/*
 * A TabLayout-based segmented control. Assigning values rebuilds one tab per string, paints a
 * rounded background and a full-height rounded indicator inset by the stroke width, and reports
 * each selection or reselection to onSelectedListener as Params of text and position. Colours,
 * radius and stroke width are read once from styled attributes in init, and the lazily built
 * drawables use them. rebuildTabs and selectPositionSilently detach the internal tab listener
 * while they change tabs, so those changes reach no caller.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import app.di.StyleableIds
import com.google.android.material.tabs.TabLayout

class RoundSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * Every assignment triggers a full rebuild, even of an equal list, which clears and recreates
     * all tabs and resets the selection to firstSelectPosition.
     */
    var values: List<String> = emptyList()
        set(value) {
            field = value
            rebuildTabs()
        }
    // tabsの初期選択順序
    var firstSelectPosition = 0

    /**
     * Receives the tab's text and index on both selection and reselection, so tapping the current
     * tab again reports it a second time.
     */
    var onSelectedListener: (Params) -> Unit = {}

    /**
     * A single lazy instance, so the same object can be removed and re-added around rebuilds and
     * silent selections.
     */
    private val onTabSelectedListener: OnTabSelectedListener by lazy {
        object : OnTabSelectedListener {
            override fun onTabReselected(tab: Tab?) {
                tab?.let { onSelectedListener(Params(it.text.toString(), it.position)) }
            }

            override fun onTabUnselected(tab: Tab?) {
                // do nothing
            }

            override fun onTabSelected(tab: Tab?) {
                tab?.let { onSelectedListener(Params(it.text.toString(), it.position)) }
            }
        }
    }

    private val cornerRadius: Float
    private val selectedTextColor: Int
    private val unselectedTextColor: Int
    @ColorInt
    private val indicatorColor: Int
    @ColorInt
    private val strokeColor: Int
    private val strokeWidth: Int

    /**
     * Used when there is exactly one value: the background is filled with the indicator colour and
     * outlined with the stroke.
     */
    private val oneItemBackground: Drawable by lazy {
        GradientDrawable().apply {
            mutate()
            setStroke(strokeWidth, strokeColor)
            shape = GradientDrawable.RECTANGLE
            cornerRadius = this@RoundSelector.cornerRadius
            setColor(indicatorColor)
        }
    }
    /**
     * Used with zero or several values: a solid fill of the stroke colour, which shows as a
     * strokeWidth border around the inset indicator.
     */
    private val multipleItemsBackground: Drawable by lazy {
        GradientDrawable().apply {
            mutate()
            shape = GradientDrawable.RECTANGLE
            cornerRadius = this@RoundSelector.cornerRadius
            setColor(strokeColor)
        }
    }
    /**
     * Re-evaluated on each access, so it follows the current size of values; one value gives
     * oneItemBackground, while zero or three give multipleItemsBackground.
     */
    private val backgroundDrawable: Drawable get() = if (values.size == 1) {
        oneItemBackground
    } else {
        multipleItemsBackground
    }

    private val selectorDrawable: Drawable by lazy {
        GradientDrawable().apply {
            mutate()
            shape = GradientDrawable.RECTANGLE
            cornerRadius = this@RoundSelector.cornerRadius
        }
    }

    /**
     * Insets the rounded indicator by strokeWidth on every side; with strokeWidth 0 the indicator
     * covers the whole tab.
     */
    private val selectorDrawableLayer: Drawable by lazy {
        LayerDrawable(arrayOf(selectorDrawable)).apply {
            setLayerInset(0, strokeWidth, strokeWidth, strokeWidth, strokeWidth)
        }
    }

    init {
        // hide ripple effect
        tabRippleColor = null

        val typed = context.obtainStyledAttributes(
            attrs,
            StyleableIds.roundSelector,
            defStyleAttr,
            0
        )
        // Each attribute falls back when absent: the radius to DEFAULT_RADIUS pixels, the colours
        // to white or black, and strokeWidth to 0.
        cornerRadius = typed.getDimension(
            2,
            DEFAULT_RADIUS.toFloat()
        )
        selectedTextColor = typed.getColor(
            3,
            Color.WHITE
        )
        unselectedTextColor = typed.getColor(
            0,
            Color.BLACK
        )
        indicatorColor = typed.getColor(
            4,
            Color.BLACK
        )
        strokeColor = typed.getColor(
            1,
            Color.WHITE
        )
        strokeWidth = typed.getDimensionPixelSize(
            5,
            0
        )
        // The TypedArray must be recycled once all values are read, so nothing may read from typed
        // after this.
        typed.recycle()
    }

    private fun refreshBackground() {
        // Reassigns the background only when the current one's hash differs from the drawable
        // chosen for the item count, for example after values changes from one entry to several.
        background?.takeIf { it.hashCode() == backgroundDrawable.hashCode() } ?: run {
            background = backgroundDrawable
        }
    }

    private fun rebuildTabs() {
        removeAllTabs()
        // The listener is detached before tabs are removed and re-added, so neither the removal
        // nor the initial selection below reaches onSelectedListener; it is reattached last.
        removeOnTabSelectedListener(onTabSelectedListener)
        refreshBackground()
        setSelectedTabIndicator(selectorDrawableLayer)
        setSelectedTabIndicatorColor(indicatorColor)
        addTabs()
        setTabTextColors(unselectedTextColor, selectedTextColor)
        selectPosition(firstSelectPosition)
        addOnTabSelectedListener(onTabSelectedListener)
    }

    private fun addTabs() {
        values.forEach { addTab(newTab().setText(it)) }
    }

    /**
     * Runs with the listener attached, so onSelectedListener fires for a new selection and also
     * for a reselected current tab.
     */
    fun selectPosition(position: Int) {
        selectTab(getTabAt(position))
        setScrollPosition(position, 0f, true)
    }

    /**
     * Does the same as selectPosition with the listener detached, so callers can sync the UI
     * without onSelectedListener firing.
     */
    fun selectPositionSilently(position: Int) {
        removeOnTabSelectedListener(onTabSelectedListener)
        selectTab(getTabAt(position))
        setScrollPosition(position, 0f, true)
        addOnTabSelectedListener(onTabSelectedListener)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // stretch the indicator to the full height of the view
        setSelectedTabIndicatorHeight(height)
        super.onLayout(changed, l, t, r, b)
    }

    /**
     * The payload for onSelectedListener: the tab's text as a string and its zero-based index.
     */
    data class Params(val value: String, val position: Int)

    private companion object {
        const val DEFAULT_RADIUS = 8
    }
}
