/*
 * Shows one of two price layouts, chosen by the PriceState subtype. An original price uses a
 * single horizontal row. A discounted price stacks vertically, with the regular price struck
 * through. Each assignment to priceData discards the old layout before inflating the new one, and
 * null leaves the view empty.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.AbstractPriceDiscountBinding
import app.databinding.PriceNormalBinding

/**
 * 通常プライスとセール中のプライスを表示するView。
 */
class PriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var priceData: PriceState? = null
        set(value) {
            // An equal state skips the rebuild. Otherwise the children are removed first, so only
            // one price layout is attached at a time.
            if (field == value) return
            field = value
            removeAllViewsInLayout()
            setupView(value)
            requestLayout()
        }

    private fun setupView(priceState: PriceState?) {
        when (priceState) {
            is PriceState.OriginalPrice -> {
                // Each branch sets orientation itself because the same view can switch between
                // states; after a discounted price it would otherwise stay VERTICAL.
                val binding = PriceNormalBinding.inflate(LayoutInflater.from(context), this, true)
                // 横並びで表示
                orientation = HORIZONTAL
                binding.viewModel = priceState
            }
            is PriceState.DiscountedPrice -> {
                val binding = AbstractPriceDiscountBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    true
                )
                // 縦並びで表示
                orientation = VERTICAL
                binding.viewModel = priceState
                // 打ち消し線を設定
                binding.normalPriceText.paintFlags =
                    binding.normalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            null -> Unit
        }
    }

    init {
        gravity = Gravity.CENTER_VERTICAL
    }
}
