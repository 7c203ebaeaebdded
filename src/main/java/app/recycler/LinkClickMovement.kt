/*
 * Handles touches on links in a TextView: a down on a link selects the link's text and an up opens
 * it, with URLSpan links sent to linkClickHandler as a parsed Uri instead of running their own
 * onClick.
 */
package app.recycler

import android.net.Uri
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class LinkClickMovement : LinkMovementMethod() {
    /**
     * The default does nothing, so tapping a URL link has no effect until a handler is set.
     */
    var linkClickHandler: (tv: TextView, uri: Uri?) -> Unit = { _, _ -> }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            // Turns the touch point into text-layout coordinates: padding is removed and scroll is
            // added, so the offset lookup below matches what is drawn.
            var x = event.x.toInt()
            var y = event.y.toInt()
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            // Spans that cover the touched character; when several overlap, only the first is
            // used.
            val link = buffer.getSpans(off, off, ClickableSpan::class.java)
            if (link.isNotEmpty()) {
                when (action) {
                    MotionEvent.ACTION_UP -> when (val span = link[0]) {
                        is URLSpan -> linkClickHandler(widget, Uri.parse(span.url))
                        else -> span.onClick(widget)
                    }
                    MotionEvent.ACTION_DOWN -> Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]))
                }
                return true
            } else {
                // A touch away from any link clears an earlier link selection before the base
                // class handles the event.
                Selection.removeSelection(buffer)
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
