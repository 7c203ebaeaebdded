/*
 * Draws a bar chart of review fit counts as a two-column grid, with one name label and one
 * progress bar per fit in list order. Assigning reviewFits rebuilds all children, and each bar
 * shows that fit's share of the total count as a percentage. In the layout editor it fills itself
 * with sample data.
 */
package jp.ralvebex.android.dailystyling.ui.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.gridlayout.widget.GridLayout
import com.google.android.material.progressindicator.LinearProgressIndicator
import jp.ralvebex.android.dailystyling.R
import review.ReviewFit

class ReviewFitView
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridLayout(context, attributeSet, defStyleAttr) {

    // A null assignment returns early, so it leaves the current chart and value in place. An equal
    // list also skips the rebuild.
    var reviewFits: List<ReviewFit>? = null
        set(value) {
            // 何度も同じ値を設定し直されても再描画をしない
            if (value == null || reviewFits == value) {
                return
            }
            field = value
            removeAllViewsInLayout()

            // 総数を合計しておく
            val maxFits = value.sumOf { it.count.toInt() }.coerceAtLeast(1)
            // Children are inflated with attachToRoot false so they get the grid's layout params,
            // then added by hand. The label goes first so it lands in the first column.
            val inflater = LayoutInflater.from(context)
            value.forEach { fit ->
                (inflater.inflate(
                        R.layout.view_review_fit_name,
                        this@ReviewFitView,
                        false
                    ) as TextView).apply {
                    text = fit.name
                    addView(this)
                }

                (inflater.inflate(
                        R.layout.view_review_fit_bar,
                        this@ReviewFitView,
                        false
                    ) as LinearProgressIndicator).apply {
                    // This is an integer percentage, rounded down. With the preview data the total
                    // is 36, so 22 gives 2200 / 36 = 61 and 9 gives 25.
                    progress = (fit.count.toInt()) * 100 / maxFits
                    addView(this)
                }
            }
            // removeAllViewsInLayout does not request a layout itself, so one is requested
            // explicitly after the rebuild.
            requestLayout()
        }

    init {
        // Horizontal orientation with two columns puts each label and bar pair on its own row.
        orientation = HORIZONTAL
        columnCount = 2
        // Sample data for the layout preview only, because isInEditMode is false on a device.
        if (isInEditMode) {
            reviewFits =
                listOf(
                    ReviewFit("", "大きめ", 1),
                    ReviewFit("", "やや大きめ", 9),
                    ReviewFit("", "ぴったり", 22),
                    ReviewFit("", "やや小さめ", 4),
                    ReviewFit("", "小さめ", 0)
                )
        }
    }

    companion object
}
