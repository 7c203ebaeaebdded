/*
 * Wraps an AnswerItem as a list row and routes its views' taps into ListItemClickEvents. The
 * descriptor hands QaAnswerBinder.bind to the list. bind sets the answer as the view model, then
 * wires four taps: image taps become ShowAnswerImage, the filter image becomes QaHelpful, the
 * close button becomes FollowStaff, and the divider becomes QaUserInfoArea. Which event is sent
 * depends on whether the answer is a store, staff or general answer.
 */
package app.listitem

import android.view.View
import app.databinding.QaAnswerItemBinding
import app.list.ListItemComponentData
import app.qa.answer.AnswerItem
import app.recycler.setOnClickListenerWithDebounce
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * The default id embeds dpo's hash code, so two rows holding equal answers end up with the same
 * id.
 */
data class QaAnswerListItem(
    val dpo: AnswerItem,
    override val id: String = "${QaAnswerListItem::class.java.simpleName}_${dpo.hashCode()}",
) : BaseListItem() {

    companion object {
        fun getDescriptor() = ListItemComponentData(
            resId = R.layout.view_holder_qa_answer,
            bindingType = QaAnswerItemBinding::class,
            itemType = QaAnswerListItem::class,
            bind = QaAnswerBinder::bind,
        )

        private object QaAnswerBinder {
            fun bind(binding: QaAnswerItemBinding, item: QaAnswerListItem, onClick: (ListItemClickEvent) -> Unit) {
                binding.apply {
                    viewModel = item.dpo
                    answerImageList.onClick = { onClick(ListItemClickEvent.ShowAnswerImage(it)) }
                    filterImage.setOnClickListenerWithDebounce {
                        onClick(ListItemClickEvent.QaHelpful(item.dpo.isFlagged, item.dpo.id))
                    }
                    closeButton.setOnClickListenerWithDebounce {
                        // A general answer has no profile, so the tap returns here and no follow
                        // event is sent.
                        val staff = when (item.dpo) {
                            is AnswerItem.StoreAnswer -> (item.dpo as AnswerItem.StoreAnswer).storeProfile
                            is AnswerItem.StaffAnswer -> (item.dpo as AnswerItem.StaffAnswer).profile
                            is AnswerItem.GeneralAnswer -> return@setOnClickListenerWithDebounce
                        }
                        // The third argument is the literal "Delete" when the author is already
                        // followed, otherwise the staff's id.
                        onClick(ListItemClickEvent.FollowStaff(staff, item.dpo.isFollowingAuthor, if (item.dpo.isFollowingAuthor) "Delete" else staff.staffId))
                    }
                    answerDivider.setOnClickListener { onRowClick(item.dpo, onClick, it) }
                }
            }

            private fun onRowClick(answer: AnswerItem, onClick: (ListItemClickEvent) -> Unit, view: View) {
                // Store answers are identified by storeId and staff answers by staffName. General
                // answers send nothing.
                when (answer) {
                    is AnswerItem.StoreAnswer -> onClick(ListItemClickEvent.QaUserInfoArea(answer.storeId))
                    is AnswerItem.StaffAnswer -> onClick(ListItemClickEvent.QaUserInfoArea(answer.staffName))
                    is AnswerItem.GeneralAnswer -> {}
                }
            }
        }
    }
}
