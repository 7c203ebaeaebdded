/*
 * Wraps a message layout as a list row. It forwards button text, message, message id and action
 * listener to its MessageView.
 */
package app.binding

import android.view.View
import android.view.ViewGroup
import app.recycler.LayoutViewHolder
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.MessageView

class MessageViewHolder(parent: ViewGroup) : LayoutViewHolder(parent, R.layout.view_holder_message) {
    /**
     * The cast requires the layout's root view to be a MessageView.
     */
    private val messageView = itemView as MessageView

    fun setButtonText(buttonText: CharSequence?) {
        messageView.buttonText = buttonText
    }

    fun setMessage(message: CharSequence?) {
        messageView.message = message
    }

    fun setMessageId(messageId: Int) {
        messageView.setMessageId(messageId)
    }

    fun setOnActionListener(listener: View.OnClickListener?) {
        messageView.setOnActionListener(listener)
    }
}
