/*
 * Shows one column of a size table: a header and a vertical list of value cells, both inflated
 * from the column layout. Setting column fills both. In the first column, tapping a value whose
 * last line is ellipsized shows a balloon with the full text. onMeasure fixes the width from the
 * header text measured with paint, padded on both sides and never below a dimension resource.
 * textSize keeps the header and the measuring paint in step, so changing it leads to a re-measure.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail

import android.content.Context
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.skydoves.balloon.Balloon
import app.ext.StringResources
import app.recycler.lazyFindView
import app.recycler.setOnClickListenerWithDebounce
import com.skydoves.balloon.showAsDropDown
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import jp.ralvebex.android.dailystyling.R

class SizeTableColumnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val header: Lazy<TextView>
    private val values: Lazy<LinearLayout>

    /** テキストの水平方向のPaddingサイズ */
    private val horizontalPadding: Int

    /**
     * Starts from a pixel dimension resource. The setter applies the size to the header in px
     * units, then swaps in a new paint whose own setter requests a layout.
     */
    var textSize: Float = StringResources.getDimensionPixelSize(
        R.dimen.item_detail_size_table_text_size,
        context
    ).toFloat()
        set(value) {
            if (field == value) {
                return
            }
            field = value
            getHeader().setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
            paint = TextPaint().apply { textSize = value }
        }

    /**
     * Used only to measure header text in onMeasure. textSize is declared above, so it is already
     * initialised when this paint takes its size.
     */
    private var paint: TextPaint = TextPaint().apply { textSize = this@SizeTableColumnView.textSize }
        set(value) {
            if (field == value) {
                return
            }
            field = value
            TextPaint().apply { textSize = this@SizeTableColumnView.textSize }
            requestLayout()
        }

    /**
     * Reused across measure passes so onMeasure does not allocate a Rect on each call.
     */
    private val textBounds = Rect()

    init {
        inflate(context, R.layout.view_size_table_column, this)
        horizontalPadding = StringResources.getDimensionPixelSize(
            R.dimen.item_detail_size_table_horizontal_padding,
            context
        )
        // Both lookups are deferred until first access, after the layout above has been inflated.
        header = lazyFindView(this, R.id.header)
        values = lazyFindView(this, R.id.values)
    }

    private fun getHeader(): TextView {
        return header.value
    }

    private fun getValues(): LinearLayout {
        return values.value
    }

    var column: SizeTableView.Column? = null
        set(value) {
            // An equal column is ignored. A null column clears the header text and all cells.
            if (field == value) return
            field = value
            // ヘッダーの値を設定
            getHeader().text = value?.header
            // 値を設定
            getValues().removeAllViewsInLayout()
            // The values container's divider drawable is cleared on every rebuild.
            getValues().dividerDrawable = null
            if (value != null) {
                for (text in value.values) {
                    val valueView = LayoutInflater.from(context).inflate(
                        R.layout.view_size_table_value,
                        getValues(),
                        false
                    ) as TextView
                    valueView.text = text
                    // Only cells of the first column get a tap handler. The ellipsis check runs at
                    // tap time, after layout, so it reflects the cell's actual width.
                    if (value.isFirstColumn) {
                        valueView.setOnClickListenerWithDebounce {
                            if (isColumnEllipsized(valueView)) {
                                valueView.showAsDropDown(
                                    buildBalloon(Balloon.Builder(valueView.context), text)
                                )
                            }
                        }
                    }
                    getValues().addView(valueView)
                }
            }
            requestLayout()
        }

    /**
     * The balloon dismisses itself after 2,000 ms, takes no focus and is bound to the view tree's
     * lifecycle owner. The arrow is centred on the anchor cell.
     */
    private fun buildBalloon(builder: Balloon.Builder, text: String): Balloon {
        return builder
            .setAutoDismissDuration(2_000L)
            .setMargin(12)
            .setWidth(Int.MIN_VALUE)
            .setHeight(Int.MIN_VALUE)
            .setText(text)
            .setTextColorResource(R.color.white_A100)
            .setTextSize(12f)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowSize(10)
            .setArrowPosition(0.5f)
            .setArrowColorResource(R.color.text_primary)
            .setPadding(12)
            .setCornerRadius(6f)
            .setBackgroundColorResource(R.color.text_primary)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setLifecycleOwner(findViewTreeLifecycleOwner())
            .setAlpha(0.85f)
            .setFocusable(false)
            .build()
    }

    /**
     * テキストが`Ellipsize`されているか判定する。
     * @param textView 判定するTextView
     * @return Boolean trueであれば`Ellipsize`されている
     */
    private fun isColumnEllipsized(textView: TextView): Boolean {
        return with(textView.layout) {
            lineCount > 0 && getEllipsisCount(lineCount - 1) > 0
        }.takeIf { textView.layout != null } ?: false
    }

    fun setTextStyle(style: Int) {
        // Keeps the current typeface and only changes its style, for example bold.
        getHeader().setTypeface(getHeader().typeface, style)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With no column, the header text is empty, so the text width is 0 and the width falls
        // back to the minimum.
        val headerText = column?.header ?: ""
        // 幅を算出する
        paint.getTextBounds(headerText, 0, headerText.length, textBounds)
        val textWidth = textBounds.width()
        // 列サイズの基準値を取得する
        val largeColumnSize =
            StringResources.getDimensionPixelSize(R.dimen.item_detail_size_column_max_size, context)
        // 幅の指示
        val size = if (textWidth + horizontalPadding * 2 > largeColumnSize) {
            (textWidth + horizontalPadding * 2)
        } else {
            largeColumnSize
        }
        // The width is forced to exactly size, while the parent's height spec passes through
        // unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), heightMeasureSpec)
    }

    companion object
}
