/*
 * Builds the styling categories dialog's list items from the store state. Each state emission is
 * rebuilt into a header with the dialog title, followed by one image item per related styling.
 */
package jp.ralvebex.android.dailystyling.ui.staffstylingdetail.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import jp.ralvebex.android.dailystyling.R
import app.listitem.BaseListItem
import app.listitem.ListBuilder
import app.listitem.ListItemIds
import app.listitem.MiddleHeaderListItem
import app.listitem.StylingCategoryImageListItem
import app.recycler.collectAsLiveData
import ui.stylingcategories.StylingCategoriesState

class StylingCategoriesViewModel(
    store: StylingCategoriesStore
) : ViewModel() {
    private class DialogContent(
        val state: StylingCategoriesState
    ) : ListItemIds {
        /**
         * With two related stylings this yields three items: the header, then image items with
         * index 0 and 1. Each index counts positions in relatedStylings, not in the full list.
         */
        fun buildItems(): List<BaseListItem> =
            ListBuilder {
                addItem(
                    MiddleHeaderListItem(
                        title = BaseListItem.UiText.Resource(R.string.styling_category_dialog_title),
                        titleSize = MiddleHeaderListItem.TitleSize.LARGER,
                        hasViewAll = false
                    )
                )
                addItems(
                    state.relatedStylings.mapIndexed { index, relatedStyling ->
                        StylingCategoryImageListItem(
                            imageUrl = relatedStyling.imageUrl,
                            stylingId = relatedStyling.id,
                            index = index
                        )
                    }
                )
            }.items
    }

    /**
     * A null state throws at the !! check.
     */
    val categories = collectAsLiveData(store).map { DialogContent(it!!).buildItems() }
}
