/*
 * Implements a two-thumb price range picker on top of Material's RangeSlider, where each slider
 * value is an index into a list of price strings. That list starts with a lower-limit label and
 * ends with a no-upper-limit label. The built-in track and halo are tinted transparent, and draw()
 * paints a custom track plus wide labelled thumbs taken from the `thumbs` list. updateThumbs lays
 * the thumbs out once the view is measured and both values exist; after that, updateAllowedValues
 * builds a per-index table of x positions for the focused thumb, and touch handling, setPriceRange
 * and the change listener move that thumb onto those positions. Drag end reports numeric prices
 * through onSliderStopListener, and each two-thumb update reports formatted labels through
 * onChangeThumbsListener.
 */
package jp.ralvebex.android.dailystyling.ui.itemsearch

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.material.slider.RangeSlider
import com.skydoves.balloon.Balloon
import app.databinding.PriceFilterPopupBinding
import app.ext.StringResources
import jp.ralvebex.android.dailystyling.R
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.showAlignTop
import kotlin.math.abs

class PriceFilterSlider(context: Context, attrs: AttributeSet?) :
    RangeSlider(context, attrs) {
    private val trackSidePadding =
        resources.getDimensionPixelSize(R.dimen.mtrl_slider_track_side_padding)
    private val labelGap = dpToPx(7)
    /**
     * Width of each drawn thumb in pixels; it is also the centre-to-centre spacing kept between
     * the two thumbs, both in the initial layout and in the snap table.
     */
    private val thumbWidth = dpToPx(80)
    private val trackHeight = dpToPx(2)
    /**
     * Resolved on first use, so isShowPopup is read only at that moment; changing it later neither
     * creates nor drops the Balloon, though displayPopup still checks the flag.
     */
    private val popup by lazy {
        if (isShowPopup) {
            Balloon.Builder(context).buildBalloon()
        } else {
            null
        }
    }
    private val popupBinding by lazy {
        PriceFilterPopupBinding.inflate(LayoutInflater.from(context), null, false)
    }
    private val labelPaint = TextPaint().apply {
        color = Color.WHITE
        textSize = spToPx(12)
        textAlign = Paint.Align.CENTER
        isAntiAlias = true
    }
    private val valuePaint = TextPaint().apply {
        textSize = spToPx(12)
        textAlign = Paint.Align.CENTER
        isAntiAlias = true
    }
    private val selectedThumbDrawable =
        ResourcesCompat.getDrawable(resources, R.drawable.background_price_filter_thumb, null)
    private val noLimitThumbDrawable =
        ResourcesCompat.getDrawable(resources, R.drawable.background_no_limit_price_filter_thumb, null)
    private var allowedValues: List<Float> = emptyList()
    private var thumbs: List<ThumbRect> = emptyList()
    /**
     * Raw x of the last ACTION_DOWN on a thumb, or -1 once the drag threshold has been passed or
     * the gesture ended.
     */
    private var touchDownX = -1.0f

    /**
     * The stored list is the given prices with the lower-limit label prepended and the
     * no-upper-limit label appended, and the range becomes 0..lastIndex; for three prices valueTo
     * becomes 4.
     */
    var priceValues: List<String> = emptyList()
        set(value) {
            val newValue = listOf(StringResources.getString(R.string.lower_limit, context))
                .plus(value)
                .plus(listOf(StringResources.getString(R.string.no_upper_limit, context)))
            field = newValue
            this.valueFrom = 0f
            this.valueTo = newValue.size.toFloat() - 1
        }
    /**
     * Called on ACTION_UP with the low and high prices (null for non-numeric or zero entries) and
     * the thumb that was last focused.
     */
    var onSliderStopListener: (Long?, Long?, ThumbPosition?) -> Unit = { _, _, _ ->
    }
    var onChangeThumbsListener: (String, String) -> Unit = { _, _ ->
    }
    var isShowPopup: Boolean = true

    /**
     * A step of 1 keeps values on whole indices, and the transparent tints hide the built-in
     * track, halo and thumb stroke so only drawSlider's painting shows.
     */
    init {
        setLabelFormatter { formatPrice(it) }
        thumbElevation = 0f
        stepSize = 1f
        ContextCompat.getColorStateList(context, R.color.transparent)?.let {
            haloTintList = it
            thumbStrokeColor = it
            trackActiveTintList = it
            trackInactiveTintList = it
        }
    }

    /**
     * Converts both prices to indices and marks each one as changed when it differs from the
     * current value at that position. Once snapping is ready, one unchanged thumb lets the first
     * changed thumb take focus and snap next to the unchanged one. If both changed, updateThumbs
     * rebuilds the layout; if neither changed, nothing moves. Before snapping is ready, only
     * values is set and draw() lays the thumbs out later.
     */
    fun setPriceRange(low: Long?, high: Long?) {
        val newValues = listOf(low, high).mapIndexed { index, price ->
            val value = priceToIndex(price, index == 0)
            Pair(value, values.getOrNull(index)?.let { value == it.toInt() } != true)
        }
        values = newValues.map { it.first.toFloat() }
        if (canSnap()) {
            if (newValues.isNotEmpty() && newValues.any { !it.second }) {
                newValues.indexOfFirst { it.second }.takeIf { it >= 0 }?.let {
                    focusedThumbIndex = it
                    activeThumbIndex = it
                    updateAllowedValues()
                    syncFocusedThumb()
                }
            } else {
                updateThumbs()
            }
        }
    }

    /**
     * Until both thumbs and a snap table exist, every draw retries the initial layout, which
     * succeeds only once the view is measured and holds two values.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (!canSnap()) {
            updateThumbs()
        }
        drawSlider(canvas)
    }

    private fun drawSlider(canvas: Canvas) {
        // トラック全体
        canvas.drawRect(
            trackSidePadding - thumbWidth / 2,
            canvas.height / 2 - trackHeight / 2,
            canvas.width - (trackSidePadding - thumbWidth / 2),
            canvas.height / 2 + trackHeight / 2,
            Paint().apply { color = ContextCompat.getColor(context, R.color.see_more_button_border_primary) })
        // つまみ間の範囲
        if (thumbs.any { it.value.toInt() in (valueFrom + 1).toInt()..(valueTo - 1).toInt() }) {
            // The segment between thumb centres appears only when at least one thumb sits on a
            // real price rather than on either end label.
            canvas.drawRect(
                thumbs.first().rect.centerX().toFloat(),
                canvas.height / 2 - trackHeight / 2,
                thumbs.last().rect.centerX().toFloat(),
                canvas.height / 2 + trackHeight / 2,
                Paint().apply { color = ContextCompat.getColor(context, R.color.text_primary) })
        }

        // Draw thumbs and labels
        thumbs.forEach { thumbRect ->
            StringResources.getDrawable(R.color.white_A100, context)?.apply {
                // A white base goes under each thumb first, then the selected or no-limit drawable
                // on top, both sized to the thumb rectangle.
                bounds = thumbRect.rect
                draw(canvas)
            }
            (if (isInnerThumb(thumbRect)) {
                selectedThumbDrawable
            } else {
                noLimitThumbDrawable
            })?.apply {
                bounds = thumbRect.rect
                draw(canvas)
            }
            val value = formatPrice(thumbRect.value)
            // labelPaint only supplies the baseline offset here; it shares valuePaint's text size,
            // so the text is vertically centred on the track.
            canvas.drawText(
                value,
                thumbRect.rect.centerX().toFloat(),
                canvas.height / 2f + labelPaint.textBaselineOffset(),
                valuePaint.apply {
                    // Inner thumbs get white text and end thumbs get the primary text colour;
                    // valuePaint is shared, so the colour is set again for every thumb.
                    color = if (isInnerThumb(thumbRect)) {
                        Color.WHITE
                    } else {
                        ContextCompat.getColor(context, R.color.text_primary)
                    }
                })
        }
    }

    /**
     * Once snapping is active, a gesture starts only on a thumb rectangle; touches elsewhere are
     * not consumed, so tapping the track never jumps a thumb.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!canSnap()) {
            return super.onTouchEvent(event)
        }
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val tappedThumb =
                    thumbs.firstOrNull {
                        it.rect.contains(
                            event.x.toInt(), event.y.toInt()
                        )
                    }
                        ?: return false
                // The focused thumb decides which side the snap table is built for; values is
                // reset from the drawn thumbs so the slider state matches them.
                focusedThumbIndex = tappedThumb.id
                activeThumbIndex = tappedThumb.id
                updatePopup(tappedThumb)
                values = thumbs.map { it.value }
                touchDownX = event.x
                true
            }

            MotionEvent.ACTION_UP -> {
                popup?.dismiss()
                touchDownX = -1f
                // Prices are read from the final slider values; ThumbPosition is picked by
                // ordinal, so thumb 0 reports LOWER and thumb 1 reports UPPER.
                onSliderStopListener(
                    indexToPrice(values.first()),
                    indexToPrice(values.last()),
                    ThumbPosition.values().getOrNull(focusedThumbIndex)
                )
                super.onTouchEvent(event)
            }

            MotionEvent.ACTION_MOVE -> {
                if (!pickActiveThumb()) {
                    return false
                }
                // Movement under 5 px from the down point is swallowed. The first larger move sets
                // touchDownX to -1, so later moves measure against -1 and normally reach the
                // slider. Example: down at x=100, a move to 103 is ignored and a move to 108
                // starts the drag.
                val dragDistance = abs(touchDownX - event.x)
                if (dragDistance < 5f) {
                    false
                } else {
                    touchDownX = -1f
                    super.onTouchEvent(event)
                }
            }

            else -> {
                popup?.dismiss()
                touchDownX = -1f
                super.onTouchEvent(event)
            }
        }
    }

    /** Convert an actual value in thumb index space to x pixels */
    private fun valueToX(value: Float): Float {
        // Relies on valueFrom being 0, as the priceValues setter sets it. Example: valueTo 10,
        // value 5, width 680 and side padding 40 give barLength 600 and x = 40 + 0.5 * 600 = 340.
        val normalized = value / (valueTo - valueFrom)
        return trackSidePadding + normalized * barLength
    }

    /**
     * True for indices strictly inside the range, meaning real prices rather than the end labels;
     * with valueTo 4, the values 1 to 3 are inner.
     */
    private fun isInnerThumb(thumbRect: ThumbRect): Boolean {
        val valueFrom = valueFrom.toInt()
        val valueTo = valueTo.toInt()
        return (valueFrom + 1) <= thumbRect.value.toInt() && thumbRect.value.toInt() < valueTo
    }

    /**
     * Half the text height measured from the baseline; adding it to the vertical centre puts the
     * baseline where the glyphs appear centred.
     */
    private fun Paint.textBaselineOffset(): Float {
        return -(ascent() + descent()) / 2
    }

    private val barLength: Int
        get() = width - trackSidePadding * 2

    /**
     * Shape, colours and arrow of the price bubble; its content is the inflated popup binding, and
     * it does not take focus.
     */
    private fun Balloon.Builder.buildBalloon(): Balloon =
        setMargin(12)
            .setWidth(Int.MIN_VALUE)
            .setHeight(Int.MIN_VALUE)
            .setCornerRadius(20f)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
            .setArrowSize(10)
            .setArrowPosition(0.5f)
            .setArrowColorResource(R.color.black_A100)
            .setTextColorResource(R.color.white_A100)
            .setBackgroundColorResource(R.color.black_A100)
            .setBalloonAnimation(BalloonAnimation.NONE)
            .setLifecycleOwner(this@PriceFilterSlider.findViewTreeLifecycleOwner())
            .setLayout(popupBinding)
            .setFocusable(false)
            .build()

    /**
     * Places both thumbs at their value positions, each a thumbWidth-wide box spanning the text
     * height plus labelGap above and below the centre line.
     */
    private fun updateThumbs() {
        if (!canInitializedThumbs) {
            return
        }
        val newThumbs = values.mapIndexed { index, value -> Pair(index, value) }.map {
            val x = valueToX(it.second)
            val top = height / 2 - labelPaint.textBaselineOffset() - labelGap
            val end = x + thumbWidth / 2
            val bottom = height / 2 + labelPaint.textBaselineOffset() + labelGap
            val pRect = Rect()
            RectF(x - thumbWidth / 2, top, end, bottom).roundOut(pRect)
            ThumbRect(value = it.second, id = it.first, rect = pRect)
        }

        // When the boxes overlap, the thumb nearest the view's horizontal centre is pushed outward
        // (lower thumb left, upper thumb right) until the centres are exactly thumbWidth apart.
        // Example: thumbWidth 240 and centres 100 apart give a shift of 140.
        if (newThumbs.thumbsOverlap) {
            // 中央からの距離で判定
            val target = newThumbs.minByOrNull {
                abs(measuredWidth / 2 - it.rect.centerX())
            } ?: newThumbs.first()
            val direction = if (target.id == 0) {
                -1
            } else {
                1
            }
            target.rect.offset(direction * (thumbWidth - newThumbs.thumbDistance()).toInt(), 0)
        }
        setThumbs(newThumbs)
        updateAllowedValues()
    }

    private fun List<ThumbRect>.thumbDistance(): Int {
        return abs(last().rect.centerX() - first().rect.centerX())
    }

    /**
     * Sum of half of each thumb's width; with equal widths this equals thumbWidth.
     */
    private val List<ThumbRect>.minThumbSpacing: Int
        get() =
            last().rect.width() / 2 + first().rect.width() / 2

    private val List<ThumbRect>.thumbsOverlap: Boolean
        get() {
            return thumbDistance() < minThumbSpacing
        }

    /**
     * Requires the laid-out thumb pair and a built position table; until then, touch and drawing
     * use the default slider path.
     */
    private fun canSnap() = thumbs.size == 2 && allowedValues.isNotEmpty()

    // Snap x positions for the focused thumb, indexed by value
    private fun updateAllowedValues() {
        // The other thumb stays fixed. Indices on the focused thumb's side are spread so they stop
        // one thumbWidth short of it; far-side indices start at its centre, or one thumbWidth past
        // it when the upper thumb is focused. Each run is split evenly and the runs are joined, so
        // allowedValues[i] is the x for index i. Example: lower focused, upper at index 3 centred
        // at 500, thumbWidth 240, valueToX(0) 40: indices 0 to 2 map to 40, 150 and 260.
        if (thumbs.size != 2) {
            return
        }
        val mappingRanges = if (focusedThumbIndex == 0) {
            listOf(
                MappingRange(
                    start = valueToX(valueFrom),
                    end = thumbs[unfocusedThumbIndex].rect.centerX() - thumbWidth,
                    range = IntRange(valueFrom.toInt(), (values[unfocusedThumbIndex] - 1).toInt())
                ),
                MappingRange(
                    start = thumbs[unfocusedThumbIndex].rect.centerX().toFloat(),
                    end = valueToX(valueTo),
                    range =
                    IntRange(values[unfocusedThumbIndex].toInt(), valueTo.toInt())
                )
            )
        } else {
            listOf(
                MappingRange(
                    start = valueToX(valueFrom),
                    end = thumbs[unfocusedThumbIndex].rect.centerX().toFloat(),
                    range = IntRange(valueFrom.toInt(), values[unfocusedThumbIndex].toInt())
                ),
                MappingRange(
                    start = thumbs[unfocusedThumbIndex].rect.centerX() + thumbWidth,
                    end = valueToX(valueTo),
                    range =
                    IntRange(
                        (values[unfocusedThumbIndex] + 1).toInt(), valueTo.toInt()
                    )
                ),
            )
        }
        val finalItem = mappingRanges.map {
            val diff = it.end - it.start
            // A one-index run divides by 1 instead of 0 and yields just its start; an empty run
            // contributes nothing.
            val gap = diff / (it.range.toList().size - 1).coerceAtLeast(1)
            it.range.mapIndexed { index, _ ->
                it.start + index * gap
            }
        }.flatten()
        allowedValues = finalItem
    }

    /**
     * Looks the price up by its decimal string; a null or unlisted price falls back to the first
     * index for the low end and the last for the high end.
     */
    private fun priceToIndex(price: Long?, isLow: Boolean): Int {
        return priceValues.indexOf(price.toString()).takeIf { it >= 0 } ?: if (isLow) {
            valueFrom.toInt()
        } else {
            valueTo.toInt()
        }
    }

    /**
     * Returns null for out-of-range indices, entries that don't parse as a Long, and zero.
     */
    private fun indexToPrice(index: Float) =
        priceValues.getOrNull(index.toInt())?.toLongOrNull()?.takeIf { it != 0L }

    private fun syncFocusedThumb() {
        moveFocusedThumb(values[focusedThumbIndex])
    }

    /**
     * Does nothing when the index has no snap position; otherwise rebuilds the focused box at that
     * x, keeps the other thumb as is, and sorts by id so position 0 stays the lower thumb.
     */
    private fun moveFocusedThumb(value: Float) {
        val unFocusThumb = thumbs[unfocusedThumbIndex]
        val x = allowedValues.getOrNull(value.toInt()) ?: return
        val top = height / 2 - labelPaint.textBaselineOffset() - labelGap
        val end = x + thumbWidth / 2
        val bottom = height / 2 + labelPaint.textBaselineOffset() + labelGap
        val pRect = Rect()
        RectF(x - thumbWidth / 2, top, end, bottom).roundOut(pRect)
        val thumbs = listOf(
            unFocusThumb,
            ThumbRect(id = focusedThumbIndex, value = value, rect = pRect)
        )
        setThumbs(thumbs.sortedBy { it.id })
    }

    /**
     * Thumb ids are 0 and 1, so this always picks the other one.
     */
    private val unfocusedThumbIndex: Int
        get() = (focusedThumbIndex + 1) % 2

    /**
     * Layout needs both values and a measured size, since thumb positions derive from width and
     * height.
     */
    private val canInitializedThumbs: Boolean
        get() {
            return values.size == 2 && measuredHeight > 0 && measuredWidth > 0
        }

    private fun dpToPx(dp: Int): Float {
        return dp * context.resources.displayMetrics.density
    }

    private fun spToPx(sp: Int): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp.toFloat(),
            context.resources.displayMetrics
        )
    }

    /**
     * Numeric entries go through the price label format; the end labels and other text are
     * returned as is, and an index outside the list gives an empty string.
     */
    private fun formatPrice(value: Float): String {
        val text = priceValues.getOrNull(value.toInt()) ?: ""
        return text.toIntOrNull()?.let {
            StringResources.getString(R.string.com_label_price, context, it)
        } ?: text
    }

    /**
     * Listeners hear about the pair only when both thumbs are present, before the new list is
     * stored.
     */
    private fun setThumbs(newThumbs: List<ThumbRect>) {
        if (newThumbs.size == 2) {
            onChangeThumbsListener(
                formatPrice(newThumbs.first().value),
                formatPrice(newThumbs.last().value)
            )
        }
        thumbs = newThumbs
    }

    /**
     * Shown when a thumb is pressed; the x offset is taken from the view's centre, so half the
     * measured width is subtracted from the thumb's centre.
     */
    private fun updatePopup(thumbRect: ThumbRect) {
        val popup = popup ?: return
        popupBinding.label.text = formatPrice(values[focusedThumbIndex])
        showAlignTop(
            popup,
            thumbRect.rect.centerX() - measuredWidth / 2,
            measuredHeight / 2 - dpToPx(6).toInt()
        )
    }

    /**
     * Used while dragging: the bubble is anchored under the view and moved up by its own height,
     * half the view and 6 dp, and left by half its width, so it sits centred over the focused
     * thumb.
     */
    private fun displayPopup(popup: Balloon) {
        if (!isShowPopup) {
            return
        }
        popupBinding.label.text = this.formatPrice(values[focusedThumbIndex])
        popup.showAsDropDown(
            this,
            -popup.getContentView().width / 2 + thumbs[focusedThumbIndex].rect.centerX(),
            -(popup.getContentView().height + measuredHeight / 2 + dpToPx(6)).toInt()
        )
    }

    // Keeps the thumbs on their snap positions while the user drags
    private fun handleThumbChange(value: Float, fromUser: Boolean) {
        // Programmatic changes are ignored. A user move onto the other thumb's index is undone by
        // restoring values from the drawn thumbs, so the two never share an index; any other move
        // rebuilds the snap table, moves the focused thumb and refreshes the bubble.
        if (!fromUser) {
            return
        }
        val unFocusThumbId = thumbs[unfocusedThumbIndex].value.toInt()
        if (unFocusThumbId == value.toInt()) {
            values = thumbs.map { it.value }
            return
        }
        if (canSnap()) {
            updateAllowedValues()
            moveFocusedThumb(value)
            popup?.let {
                displayPopup(it)
            }
        }
    }

    /**
     * The listener is added on attach, and every change listener, including any added from
     * outside, is cleared on detach, so reattaching does not stack duplicates.
     */
    override fun onAttachedToWindow() {
        addOnChangeListener { _, value, fromUser ->
            handleThumbChange(value, fromUser)
        }

        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        clearOnChangeListeners()
    }

    /**
     * A run of indices spread evenly between two x positions.
     */
    data class MappingRange(val start: Float, val end: Float, val range: IntRange)

    /**
     * id is the thumb position (0 lower, 1 upper); value is the index into priceValues.
     */
    data class ThumbRect(val id: Int, val value: Float, val rect: Rect)

    companion object {}

    /**
     * Entry order matters: onTouchEvent looks the position up by the focused thumb index.
     */
    enum class ThumbPosition {
        LOWER,
        UPPER
    }
}
