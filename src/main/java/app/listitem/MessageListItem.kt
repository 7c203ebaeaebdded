/*
 * Shows a message with an action button in a list. The item stores only string resource ids. They
 * are resolved to text at bind time through the row's MessageView, and a button tap is reported
 * back through the click callback.
 */
package app.listitem

import app.databinding.EmptyBinding
import app.ext.StringResources
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.MessageView
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * メッセージ + ボタンを表示する
 */
data class MessageListItem(
    val messageId: Int,
    val buttonTextId: Int
) : BaseListItem(), BaseListItem.Countable {

    /**
     * The id is the class name, so every instance shares one id whatever its message.
     */
    override val id: String = MessageListItem::class.java.simpleName

    private val backgroundColor: Int = R.color.windowBackground

    override val size: Int get() = backgroundColor

    companion object {

        fun createItemDelegate() = ListItemComponentData(
            R.layout.view_holder_message,
            EmptyBinding::class,
            MessageListItem::class
        ) { item, onClick ->
            (root as? MessageView)?.apply {
                // Because of the safe cast above, nothing is bound and no listener is set when the
                // root is not a MessageView.
                message = StringResources.getString(item.messageId, context)
                buttonText = StringResources.getString(item.buttonTextId, context)
                setOnActionListener {
                    // The event carries the button text resource id, which is the only value here
                    // that tells one message's action from another.
                    onClick(ListItemClickEvent.MessageDone(item.buttonTextId))
                }
            }
        }
    }
}
