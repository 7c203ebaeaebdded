/*
 * Describes a large section header and binds it. bind resolves the title to text, shows the
 * view-all flag and paints the background. Only when the item carries an attachment does valueText
 * send a ViewAll event with that attachment.
 */
package app.listitem

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import app.databinding.ValueTextBinding
import app.list.ListItemComponentData
import app.recycler.bindString
import app.recycler.setBackgroundColorRes
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * id defaults to the title's toString, so two headers with equal titles get the same id.
 */
data class LargeHeaderListItem(
    val title: BaseListItem.UiText,
    val isViewAllVisible: Boolean = false,
    @ColorRes
    val backgroundColorRes: Int,
    override val id: String = title.toString()
) : BaseListItem() {
    /**
     * A resource-id shortcut that hides view-all; it delegates to the three-argument constructor
     * below, which wraps the id.
     */
    constructor(
        @StringRes resId: Int,
        @ColorRes backgroundColorRes: Int
    ) : this(resId = resId, isViewAllVisible = false, backgroundColorRes = backgroundColorRes)

    /**
     * The resource id is wrapped as UiText.Resource so bind can resolve it with its format args.
     */
    constructor(
        @StringRes resId: Int,
        isViewAllVisible: Boolean,
        @ColorRes backgroundColorRes: Int
    ) : this(
        title = BaseListItem.UiText.Resource(resId),
        isViewAllVisible = isViewAllVisible,
        backgroundColorRes = backgroundColorRes
    )

    companion object {
        // Built anew on each access. Text titles are shown as they are; Resource titles go through
        // bindString with their args spread into an array.
        val spec
            get() = ListItemComponentData(
                resId = R.layout.view_holder_large_header,
                bindingType = ValueTextBinding::class,
                itemType = LargeHeaderListItem::class,
                bind = { item, onClickItem ->
                    setText(
                        when (val title = item.title) {
                            is BaseListItem.UiText.Text -> title.text
                            is BaseListItem.UiText.Resource -> bindString(
                                res = title.resId,
                                args = title.args.toTypedArray()
                            )
                        }
                    )
                    setFlag(item.isViewAllVisible)
                    setBackgroundColorRes(item.backgroundColorRes)
                    item.attachment?.let { type ->
                        valueText.setOnClickListener {
                            // Sends the attachment itself as the ViewAll type; the trailing elvis
                            // runs only when attachment is null, since the let block's result here
                            // is never null.
                            onClickItem(ListItemClickEvent.ViewAll(type))
                        }
                    } ?: valueText.setOnClickListener(null)
                }
            )
    }
}
