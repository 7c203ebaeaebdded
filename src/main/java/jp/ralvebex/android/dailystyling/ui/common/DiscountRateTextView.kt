/*
 * Shows a formatted discount label when the rate is positive and hides itself otherwise.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import jp.ralvebex.android.dailystyling.R
import app.ext.formattedStringOf

class DiscountRateTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    var discountRate: Long? = null
        set(value) {
            field = value
            text = value?.takeIf { it > 0 }?.let { formattedStringOf(R.string.com_label_discount, context, it) } ?: ""
            // Null, zero and negative rates all give empty text and GONE, so the view takes no
            // layout space.
            visibility = if ((value ?: 0L) > 0) View.VISIBLE else HIDDEN_VISIBILITY
        }

    init {
        if (isInEditMode) {
            discountRate = 44
        }
    }

    companion object {
        private const val HIDDEN_VISIBILITY = View.GONE
    }
}
