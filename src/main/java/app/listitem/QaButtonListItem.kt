/*
 * Builds the Q&A button row from a question count, an item response and an optional brand. It
 * binds two buttons to click events: the secondary one shows all questions for that item and
 * brand, and the primary one posts a question, with debounced clicks.
 */
package app.listitem

import app.databinding.ButtonBinding
import app.list.ListItemComponentData
import app.model.ItemV2Response
import app.model.MasterBrand
import app.recycler.setOnClickListenerWithDebounce
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * The default id is the class name alone, so such rows share an id unless one is passed.
 */
data class QaButtonListItem (
        val qaTotalCount: Long,
        val itemResponse: ItemV2Response,
        val brand: MasterBrand?,
        override val id: String = QaButtonListItem::class.java.simpleName
) : BaseListItem() {

    companion object {
        // Binds the Q&A button view holder to this list item.
        fun factory() = ListItemComponentData(
                resId = R.layout.view_holder_qa_button,
                bindingType = ButtonBinding::class,
                itemType = QaButtonListItem::class,
                bind = { item, onClick ->
                    viewModel = item

                    secondaryButton.setOnClickListener {
                        onClick(ListItemClickEvent.ShowAllQuestion(item.itemResponse, item.brand))
                    }

                    primaryButton.setOnClickListenerWithDebounce {
                        onClick(ListItemClickEvent.PostQuestionsClick)
                    }
                }
        )
    }
}
