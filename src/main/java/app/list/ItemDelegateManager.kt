/*
 * Finds the view-binding delegate for each list item among the given components. An item matches a
 * component by its exact class and, for a tagged item, by its tag. View types are the hash code of
 * a delegate's binding type, so getItemId and createViewHolder resolve to the same component.
 */
package app.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.listitem.BaseListItem
import app.recycler.BindingViewHolder

internal class ItemDelegateManager(private vararg val components: DetailComponentType) {

    /**
     * Returns the first component, in constructor order, whose item type equals the item's exact
     * class (subclasses don't match) and, for a TaggedItem, whose tag also matches; null when none
     * does.
     */
    private fun findDelegate(item: BaseListItem): ListItemComponentDataForViewBinding<*, *>? {
        components.forEach {
            if (item::class != it.component.itemType) {
                return@forEach
            }

            if (item is BaseListItem.TaggedItem && item.tag != it.component.tag) {
                return@forEach
            }

            return it.component
        }

        return null
    }

    /**
     * Returns null when no delegate matches, so nothing is bound; otherwise returns the Unit from
     * bindItem.
     */
    fun bind(binding: ViewBinding, item: BaseListItem, onClickItem: OnClickListItem): Unit? {
        return findDelegate(item)?.bindItem(binding, item, onClickItem)
    }

    /**
     * Null when no component's binding type hashes to viewType, or when that component's
     * createBinding is null.
     */
    fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return findDelegateByViewType(viewType)?.createBinding?.invoke(parent)?.let {
            BindingViewHolder(it)
        }
    }

    // The view type is the hash code of the component's binding type.
    fun findDelegateByViewType(viewType: Int): ListItemComponentDataForViewBinding<*, *>? {
        components.forEach {
            if (it.component.bindingType.hashCode() == viewType) {
                return it.component
            }
        }

        return null
    }

    /**
     * Serves as the view type; items without a delegate get null.
     */
    fun getItemId(item: BaseListItem): Int? {
        return findDelegate(item)?.bindingType?.hashCode()
    }
}
