/*
 * Bottom sheet for one multiple-choice filter category: show() selects the category on the action
 * creator before the sheet appears, so it opens on that category, and the sheet closes on either
 * BACK or SUBMIT.
 */
package app.itemfilter.dialog

import androidx.fragment.app.FragmentManager
import app.filter.model.FilterCategory
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.flux.FilterActionCreator
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.flux.FilterState

class MultipleFilterSheet : ItemFilterBottomSheetFragment() {

    companion object {

        fun show(childFragmentManager: FragmentManager, filterActionCreator: FilterActionCreator, filterCategory: FilterCategory) {
            filterActionCreator.selectCategory(filterCategory)
            MultipleFilterSheet().run {
                show(childFragmentManager, null)
            }
        }
    }

    override fun onFilterAction(action: FilterState.FilterCommand?) {
        when (action) {
            FilterState.FilterCommand.BACK -> dismiss()
            // Submitting stages the chosen items, then resets, then closes, while BACK closes
            // without staging anything.
            FilterState.FilterCommand.SUBMIT -> {
                findActionCreator().updateStagingFilterItem()
                findActionCreator().resetFilterItem()
                dismiss()
            }
            else -> {}
        }
    }
}
