/*
 * Wraps a list of categories as one recycler list item, whose default id is built from the class
 * and the categories, and describes how that item binds into the category recycler layout.
 */
package app.listitem

import app.databinding.CategoryListBinding
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

data class CategoriesListItem(val categories: List<CategoryDpo>,
                              override val id: String = BaseListItem.buildId(CategoriesListItem::class, categories)) : BaseListItem() {
    data class CategoryDpo(
            val transitionUrl: String,
            val imageUrl: String,
            val name: String
    )

    companion object {
        /**
         * The bind lambda runs with the binding as receiver: it hands over the whole category list
         * at once and wraps each tapped category in ListItemClickEvent.Category before calling the
         * supplied click callback.
         */
        val itemType = ListItemComponentData(
                resId = R.layout.view_holder_category_recycler,
                bindingType = CategoryListBinding::class,
                itemType = CategoriesListItem::class,
                bind = { item, onClickItem ->
                    this.categories = item
                    categoryList.onClickCategory = { category ->
                        onClickItem(ListItemClickEvent.Category(category))
                    }
                }
        )
    }
}
