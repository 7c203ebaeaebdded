/*
 * Shows a view-based message with an action button inside Compose by building it in an AndroidView
 * factory; the caller's modifier is always stretched to full width.
 */
package app.ui.message

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import jp.ralvebex.android.dailystyling.ui.common.MessageView

/**
 * Hosts the view-based message view inside Compose.
 */
@Composable
fun MessageView(
    modifier: Modifier = Modifier,
    message: String,
    buttonText: String? = null,
    onAction: () -> Unit,
) {
    AndroidView(
        factory = { context ->
            MessageView(context).apply {
                this.message = message
                setOnActionListener { onAction() }
                // Null leaves whatever button text the view already has; the factory sets these
                // values when the view is created.
                if (buttonText != null) {
                    this.buttonText = buttonText
                }
            }
        },
        modifier = modifier
            .fillMaxWidth()
    )
}
