package app.list

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.listitem.BaseListItem
import app.recycler.DataBindingViewHolder

/**
 * Finds the data-binding component of an item among [components]: the first whose item class
 * matches (and whose tag matches, for a tagged item). The view type is the hash code of the
 * component's binding class.
 */
class ListItemComponentRouter(private vararg val components: DbComponentType) {

    private fun findComponent(item: BaseListItem): ListItemComponentDataForViewBinding<*, *>? =
        components.firstOrNull {
            item::class == it.component.itemType &&
                (item !is BaseListItem.TaggedItem || item.tag == it.component.tag)
        }?.component

    fun getViewType(item: BaseListItem): Int? = findComponent(item)?.bindingType?.hashCode()

    fun createViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder? =
        components.firstOrNull { it.component.bindingType.hashCode() == viewType }
            ?.component?.createBinding?.invoke(parent)
            ?.let { DataBindingViewHolder(it as ViewDataBinding) }

    fun createBinding(parent: ViewGroup, viewType: Int): DataBindingViewHolder =
        requireNotNull(createViewHolder(parent, viewType)) { "No component for view type $viewType" }

    fun bind(binding: ViewDataBinding, item: BaseListItem, onClickItem: OnClickListItem): Unit? =
        findComponent(item)?.bindItem(binding, item, onClickItem)
}
