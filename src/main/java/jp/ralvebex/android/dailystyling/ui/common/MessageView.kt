/*
 * Shows a message above an action button in a centered vertical LinearLayout, with a divider drawn
 * between the two children. The init block styles and pads the layout, inflates view_message into
 * itself, copies texts from XML attributes and, outside the layout editor, injects the tracker
 * through CommonComponent. The button keeps the visibility the layout gives it until
 * setOnActionListener decides it. Each click then logs a user action and a screen before reaching
 * the caller's listener.
 */
package jp.ralvebex.android.dailystyling.ui.common

import app.util.trackScreen
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import app.injection.AppComponent
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import app.ext.StringResources
import app.di.StyleableIds
import app.recycler.lazyFindView

class MessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val messageView: TextView by lazyFindView(R.id.message_view_message)
    private val actionButton: Button by lazyFindView(R.id.message_view_button)

    init {
        dividerDrawable = StringResources.getDrawable(R.drawable.divider_error_view, context)
        this.gravity = Gravity.CENTER_HORIZONTAL
        this.orientation = LinearLayout.VERTICAL
        val verticalPadding = StringResources.getDimenPixels(R.dimen.common_message_vertical_padding, context)
        val horizontalPadding = StringResources.getDimenPixels(R.dimen.common_message_horizontal_padding, context)
        this.setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        this.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE

        // Passing this as root attaches the inflated children here, so the message and button
        // views exist for the reads below.
        View.inflate(context, R.layout.view_message, this)

        // Index 1 holds the message text, index 0 the button text
        val a = context.obtainStyledAttributes(attrs, StyleableIds.MessageView, defStyle, 0)
        // A missing attribute gives null, so the text set in the layout file stays.
        messageView.text = a.getString(1) ?: messageView.text
        actionButton.text = a.getString(0) ?: actionButton.text
        a.recycle()

        // Skipped in the layout editor, so tracker is never set there.
        if (!isInEditMode) {
            val component = CommonComponent.builder()
                .appComponent(AppComponent.from(context))
                .build()
            component.injectMessageView(this)
        }

    }

    /**
     * Read on every button click, so it must have been set by injectMessageView before any click.
     */
    @Inject lateinit var tracker: AnalyticsTracker

    var buttonText: CharSequence?
        get() = actionButton.text
        set(value) {
            actionButton.text = value
        }

    var message: CharSequence?
        get() = messageView.text
        set(value) {
            messageView.text = value
        }

    fun setMessageId(@StringRes value: Int) {
        messageView.setText(value)
    }

    fun setOnActionListener(listener: View.OnClickListener?) {
        // A null listener hides the button but still installs the logging click handler.
        actionButton.visibility = if (listener !== null) View.VISIBLE else View.GONE
        actionButton.setOnClickListener {
            tracker.logUserAction("CommonError", "Retry")
            trackScreen(AppScreen.COMMON_ERROR)
            listener?.onClick(it)
        }
    }
}
