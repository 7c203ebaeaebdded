/*
 * Builds a row that shows an answer count and, when its value text is tapped, sends a
 * ShowAllAnswer event built from the question id, the item response and the optional brand.
 */
package app.listitem

import app.databinding.LongValueBinding
import app.list.ListItemComponentData
import app.model.ItemV2Response
import app.model.MasterBrand
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * The id defaults to the simple class name, so rows of this type share one id unless it is passed
 * in.
 */
data class QaShowAllListItem(
    val answerCount: Long,
    val questionId: Long,
    val itemResponse: ItemV2Response,
    val brand: MasterBrand?,
    override val id: String = QaShowAllListItem::class.java.simpleName,
) : BaseListItem() {
    companion object {
        fun create(): ListItemComponentData<*, *> =
            ListItemComponentData(
                resId = R.layout.view_holder_qa_show_all_answer,
                bindingType = LongValueBinding::class,
                itemType = QaShowAllListItem::class,
                bind = { item, onClickItem ->
                    val binding = this
                    binding.setAnswerCount(item.answerCount)
                    binding.valueText.setOnClickListener {
                        // brand is nullable and is passed through as is.
                        onClickItem(
                            ListItemClickEvent.ShowAllAnswer(
                                item.questionId,
                                item.itemResponse,
                                item.brand,
                            )
                        )
                    }
                }
            )
    }
}
