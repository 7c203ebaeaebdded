/*
 * Builds a custom toast view with an optional icon and title text, and shows it as a long,
 * top-centred platform toast through the companion's show method. Each call cancels the toast last
 * recorded as showing and builds a fresh toast and view. On API 30 and above a callback keeps the
 * shared currentToast and nextToast fields up to date. A toast requested while another is recorded
 * as showing waits in nextToast until a hidden callback shows it. Below API 30 currentToast is
 * never set, so every toast is shown at once.
 */
package io.channel.plugin.android.view.toast

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater

import androidx.core.view.isVisible

import com.dordavel.channel.plugin.android.databinding.ChViewBezierToastBinding
import com.dordavel.channel.plugin.android.manager.GlideManager
import com.dordavel.channel.plugin.android.util.AssetUtils
import com.dordavel.channel.plugin.android.util.Utils

import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.model.color.ColorSpec

internal class Toast @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseView<ChViewBezierToastBinding>(context, attrs, defStyleAttr) {

    /**
     * Null hides the icon view. An Image sets a drawable resource and applies its tint only when
     * one is given. An Emoji loads a remote image, using its URL-encoded name, through
     * GlideManager.
     */
    private var icon: Icon? = null
        set(value) {
            with(binding.chIconBezierToast) {
                if (value == null) {
                    isVisible = false
                } else {
                    isVisible = true
                    when (value) {
                        is Image -> {
                            setImageResource(value.iconId)
                            value.tint?.let { setTint(it) }
                        }
                        is Emoji -> {
                            GlideManager.with(this@Toast.context).load(
                                String.format(
                                    "https://cf.channel.io/asset/emoji/images/44/%s.png",
                                    AssetUtils.urlEncode(value.emojiName)
                                )
                            ).centerCrop().dontAnimate().cacheOrigin().into(this)
                        }
                    }
                }
            }
            field = value
        }

    override fun initBinding(): ChViewBezierToastBinding {
        return ChViewBezierToastBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Delegates to the title TextView's text property, so reads and writes go straight to the
     * binding.
     */
    private var text: CharSequence by binding.chTextBezierToastTitle::text

    companion object {
        /**
         * Set only from the API 30+ shown callback and cleared when that toast hides.
         */
        private var currentToast: android.widget.Toast? = null
        /**
         * Holds at most one waiting toast: a later request replaces it, so the earlier one is
         * never shown.
         */
        private var nextToast: android.widget.Toast? = null

        fun show(context: Context, message: String, icon: Icon? = null) {
            // Captured before the cancel below clears currentToast, so the queueing choice further
            // down still knows a toast was on screen.
            val isShowing: Boolean = currentToast != null

            currentToast?.cancel()
            currentToast = null

            val toast = android.widget.Toast(context)
            val toastLayout = Toast(context).apply {
                this.text = message
                this.icon = icon
            }
            toast.view = toastLayout
            // Pinned to the top centre, pushed down by 10dp converted to pixels for this context.
            toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, Utils.dpToPx(context, 10f).toInt())
            toast.duration = android.widget.Toast.LENGTH_LONG
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                toast.addCallback(object : android.widget.Toast.Callback() {
                    override fun onToastShown() {
                        currentToast = toast
                    }

                    override fun onToastHidden() {
                        currentToast = null
                        // nextToast is cleared before show so the same toast cannot be shown
                        // twice.
                        nextToast?.let {
                            nextToast = null
                            it.show()
                        }
                    }
                })
            }
            // While another toast is showing on API 30+, queue this one instead of showing it now
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && isShowing) {
                nextToast = toast
            } else {
                toast.show()
            }
        }

        fun showMessage(context: Context, message: String) {
            show(context, message, null)
        }
    }

    /**
     * Sealed with two subclasses, so the when in the icon setter covers every case without an
     * else.
     */
    sealed class Icon

    class Image(val iconId: Int, val tint: ColorSpec?) : Icon()

    class Emoji(val emojiName: String) : Icon()
}
