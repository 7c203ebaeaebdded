/*
 * Builds the list component that binds an action-score pickup card. The bind lambda chooses
 * between an error state and a content state from the item's error and actionScore, and routes
 * taps back through the supplied onClick callback as ListItemClickEvent values. Views are reused
 * across binds, so each branch resets the visibility, enabled state and listeners that the other
 * branch changes.
 */
package app.listitem

import android.view.View
import app.databinding.ItemActionScoreBinding
import app.list.ListItemComponentData
import app.model.ActionScore
import app.recycler.bindString
import app.recycler.setOnClickListenerWithDebounce
import app.util.errorMessage
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

data class ActionScorePickupListItem(
    val actionScore: ActionScore?,
    val error: Throwable?,
    override val id: String = ActionScorePickupListItem::class.java.name
) : BaseListItem() {

    companion object {
        fun create(): ListItemComponentData<*, *> {
            return ListItemComponentData(
                R.layout.item_action_score,
                ItemActionScoreBinding::class,
                ActionScorePickupListItem::class,
                bind = { item: ActionScorePickupListItem, onClick: (ListItemClickEvent) -> Unit ->
                    if (item.error != null || item.actionScore == null) {
                        // The error state is taken when error is set or actionScore is null; with
                        // both null, errorMessage is never called and actionError's text is set to
                        // null.
                        groupActionDefault.visibility = View.GONE
                        actionCaution.visibility = View.GONE
                        actionError.visibility = View.VISIBLE
                        actionError.text = item.error?.errorMessage(root.context)
                        buttonViewAllActions.isEnabled = false
                        // Listeners are cleared here because a recycled view may still hold the
                        // debounced listeners from an earlier content-state bind, which would emit
                        // events for a stale score.
                        budgeImage.setOnClickListener(null)
                        buttonViewAllActions.setOnClickListener(null)
                    } else {
                        groupActionDefault.visibility = View.VISIBLE
                        actionError.visibility = View.GONE
                        actionName.text = item.actionScore.actionName
                        subtitleView.text = item.actionScore.overview
                        // The caution line is shown only when scoreFrequencyCode equals the exact
                        // string "0"; any other value, including null, hides it.
                        if (item.actionScore.scoreFrequencyCode == "0") {
                            actionCaution.text =
                                bindString(R.string.explanatory_note, item.actionScore.scoreFrequencyName)
                            actionCaution.visibility = View.VISIBLE
                        } else {
                            actionCaution.visibility = View.GONE
                        }
                        buttonViewAllActions.isEnabled = true
                        budgeImage.setOnClickListenerWithDebounce {
                            onClick(ListItemClickEvent.ActionScoreDetail(item.actionScore))
                        }
                        actionName.setOnClickListenerWithDebounce {
                            onClick(ListItemClickEvent.ActionScoreDetail(item.actionScore))
                        }
                        buttonViewAllActions.setOnClickListenerWithDebounce {
                            onClick(ListItemClickEvent.ActionCollectionItem)
                        }
                    }
                }
            )
        }
    }
}
