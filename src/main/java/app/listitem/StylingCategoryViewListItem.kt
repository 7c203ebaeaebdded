/*
 * Describes a horizontally scrollable category row for one of three targets. Its single descriptor
 * hands the categories to the category view. It also installs a listener that turns a selection
 * change into a StylingCategory event. Two values in that event are chosen by the row's target.
 */
package app.listitem

import app.binding.CategoryItem
import app.databinding.ScrollableCategoryBinding
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * The id is the target's enum name, so two rows for the same target share one id even with
 * different categories.
 */
data class StylingCategoryViewListItem(
    val categories: List<CategoryItem>?,
    val categoryTarget: CategoryTarget,
    override val id: String = categoryTarget.name,
) : BaseListItem() {

    enum class CategoryTarget {
        STYLING_CATEGORY,
        REVIEW_MOVIE_CATEGORY,
        STYLE_RECOMMEND
    }

    companion object {
        /**
         * Shared by every createDescriptor call; categories may be null and are passed through to
         * the view unchanged.
         */
        private val descriptor: ListItemComponentData<ScrollableCategoryBinding, StylingCategoryViewListItem> = ListItemComponentData(
            R.layout.view_holder_styling_category,
            ScrollableCategoryBinding::class,
            StylingCategoryViewListItem::class,
            bind = { item: StylingCategoryViewListItem, onClickItem: (ListItemClickEvent) -> Unit ->
                categoryView.categories = item.categories
                categoryView.onTagSelectChangedListener = { category: CategoryItem? ->
                    onClickItem.invoke(
                        ListItemClickEvent.StylingCategory(
                            category?.categoryId,
                            when (item.categoryTarget) {
                                // STYLE_RECOMMEND falls to the else branch and sends null as the
                                // key, as would any enum constant added later.
                                CategoryTarget.STYLING_CATEGORY -> "styling_category_styling_id"
                                CategoryTarget.REVIEW_MOVIE_CATEGORY -> "styling_category_review_movie_id"
                                else -> null
                            },
                            category?.categoryName,
                            when (item.categoryTarget) {
                                // This when has no else and covers every constant, so adding a
                                // CategoryTarget value forces a branch here but not in the key
                                // mapping above.
                                CategoryTarget.STYLING_CATEGORY -> "StylingCategory"
                                CategoryTarget.REVIEW_MOVIE_CATEGORY -> "ReviewMovieCategory"
                                CategoryTarget.STYLE_RECOMMEND -> "Category"
                            }
                        )
                    )
                }
            },
        )

        fun createDescriptor(): ListItemComponentData<ScrollableCategoryBinding, StylingCategoryViewListItem> {
            return descriptor
        }
    }
}
