/*
 * Wraps a BannerVariable as a list row, and its companion spec gives the layout, binding class and
 * bind block that show the banner image and turn a tap into a click event.
 */
package app.listitem

import app.banner.BannerVariable
import app.databinding.ImageItemBinding
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * The default id joins the simple class name and the banner's hashCode, so two banners with equal
 * hash codes get the same id.
 */
data class BannerVariableListItem(
    private val bannerVariable: BannerVariable,
    override val index: Int,
    override val id: String = BannerVariableListItem::class.java.simpleName + "_" + bannerVariable.hashCode()
) : BaseListItem(), BaseListItem.IndexedViewType {

    override val viewType: Int
        get() = spanSize
    override val totalCount
        get() = paddingBottom
    override val position: Int
        get() = paddingTop

    fun getBannerVariable() = bannerVariable

    companion object {
        private const val paddingBottom = 16
        private const val paddingTop = 12
        private const val spanSize = 3

        val spec: ListItemComponentData<*, *> = ListItemComponentData(
            resId = R.layout.view_holder_banner_variable,
            bindingType = ImageItemBinding::class,
            itemType = BannerVariableListItem::class
        ) { item: BannerVariableListItem, onClickItem ->
            setImage(item)
            root.setOnClickListener {
                // A null transitionUrl is sent as an empty string, so the event always carries a
                // non-null value.
                onClickItem(ListItemClickEvent.BannerVariable((item.bannerVariable.transitionUrl ?: "")))
            }
        }
    }
}
