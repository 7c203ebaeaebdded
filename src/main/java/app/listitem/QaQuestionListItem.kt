/*
 * Shows a Q&A question as a list item bound to a section layout. Tapping the question text sends
 * an event to show every answer, but only when the question is answered.
 */
package app.listitem

import app.databinding.ConstraintSectionBinding
import app.list.ListItemComponentData
import app.model.ItemV2Response
import app.model.MasterBrand
import app.qa.answer.QaQuestionDpo
import app.recycler.setOnClickListenerWithDebounce
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * The id joins the class's simple name with dpo's hash code. The item response and brand play no
 * part in it, so two items whose dpo hash codes match get the same id.
 */
data class QaQuestionListItem(
    val dpo: QaQuestionDpo,
    val itemResponse: ItemV2Response,
    val brand: MasterBrand?,
    override val id: String = "${QaQuestionListItem::class.java.simpleName}_${dpo.hashCode()}"
) : BaseListItem() {

    companion object {
        fun viewDescriptor() = ListItemComponentData(
            R.layout.view_holder_qa_question,
            ConstraintSectionBinding::class,
            QaQuestionListItem::class
        ) { item, onClick ->
            viewModel = item.dpo

            if (item.dpo.answered) {
                // The event carries the question id together with the item response and brand,
                // which the handler needs to show all answers.
                contentText.setOnClickListener { v ->
                    onClick.invoke(
                        ListItemClickEvent.ShowAllAnswer(
                            item.dpo.id,
                            item.itemResponse,
                            item.brand
                        )
                    )
                }
            } else {
                // Clearing the listener keeps one set during an earlier bind of this binding from
                // firing for an unanswered question.
                contentText.setOnClickListener(null)
            }

            // The badge gets an empty debounced listener, so a tap on it sends no click event.
            badgeView.root.setOnClickListenerWithDebounce {}
        }
    }
}
