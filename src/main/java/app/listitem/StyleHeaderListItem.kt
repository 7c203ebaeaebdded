/*
 * Builds a section header whose text comes from a literal or a string resource, with a
 * height-filter switch and a tap that raises ViewAll. bind rewires both listeners on each bind,
 * since views are reused. A switch toggle reports FittingSwitch only for logged-in users with a
 * response.
 */
package app.listitem

import app.databinding.SwitchSettingBinding
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent
import app.list.ListItemComponentData
import app.model.ItemV2Response
import app.recycler.bindString

data class StyleHeaderListItem(
    val title: BaseListItem.UiText,
    val hasViewAll: Boolean = true,
    val heightFilterChecked: Boolean,
    val itemV2Response: ItemV2Response?,
    val isVisibleHeightFilter: Boolean,
    val isLoggedIn: Boolean,
    override val id: String = StyleHeaderListItem::class.simpleName + "_$title"
) : BaseListItem() {

    companion object {
        fun createComponentData() = ListItemComponentData(
            resId = R.layout.view_holder_style_header,
            bindingType = SwitchSettingBinding::class,
            itemType = StyleHeaderListItem::class,
            bind = { item, onClick ->
                switchView.setOnCheckedChangeListener(null)
                setSetting(item)
                switchView.setOnCheckedChangeListener { _, isChecked ->
                    if (item.isLoggedIn) {
                        // A logged-in user with a null response can toggle the switch, but no
                        // event is sent.
                        if (item.itemV2Response != null) {
                            onClick.invoke(
                                ListItemClickEvent.FittingSwitch(
                                    isChecked, item.itemV2Response
                                )
                            )
                        }
                    } else if (isChecked) {
                        // Guests are asked to log in and the switch is reset
                        onClick.invoke(ListItemClickEvent.LoginDialog)
                        // This re-enters the listener with isChecked false, which matches no
                        // branch for a guest, so there is no loop.
                        switchView.isChecked = false
                    }
                }
                actionText.text = when (item.title) {
                    is BaseListItem.UiText.Text -> item.title.text
                    is BaseListItem.UiText.Resource -> bindString(
                        item.title.resId, *item.title.args.toTypedArray()
                    )
                }
                root.setOnClickListener {
                    // With no attachment, a tap does nothing.
                    val attachment = item.attachment ?: return@setOnClickListener
                    onClick.invoke(
                        ListItemClickEvent.ViewAll(
                            attachment
                        )
                    )
                }
            }
        )
    }
}
