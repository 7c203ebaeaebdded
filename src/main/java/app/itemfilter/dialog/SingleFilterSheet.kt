/*
 * Bottom sheet that opens on the default category and, unlike the multiple-choice sheet, stays
 * open across submissions: BACK and SUBMIT lead back to the default category, and the sheet closes
 * only on BACK from a FILTER-type category or on the FILTER command.
 */
package app.itemfilter.dialog

import androidx.fragment.app.FragmentManager
import app.filter.model.FilterCategory
import app.filter.model.FilterCategory.FilterCategoryType
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.flux.FilterActionCreator
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.flux.FilterState

class SingleFilterSheet : ItemFilterBottomSheetFragment() {
    companion object {
        fun show(childFragmentManager: FragmentManager, filterActionCreator: FilterActionCreator) {
            filterActionCreator.selectCategory(FilterCategory.Defaults.DEFAULT)
            SingleFilterSheet().run {
                show(childFragmentManager, null)
            }
        }
    }
    override fun onFilterAction(action: FilterState.FilterCommand?) {
        when (action) {
            FilterState.FilterCommand.BACK -> {
                //戻るを押されてフィルタータイプの場合はDialogを閉じる
                if (filterViewModel.filterType.value?.type == FilterCategoryType.FILTER) {
                    dismiss()
                } else {
                    // From any category other than FILTER, BACK goes back to the default category
                    // instead of closing the sheet.
                    findActionCreator().selectCategory(FilterCategory.Defaults.DEFAULT)
                }
            }
            // Stages the selection and goes back to the default category, without resetting or
            // dismissing; the reset happens only on the FILTER command.
            FilterState.FilterCommand.SUBMIT -> {
                findActionCreator().updateStagingFilterItem()
                findActionCreator().selectCategory(FilterCategory.Defaults.DEFAULT)
            }
            FilterState.FilterCommand.FILTER -> {
                findActionCreator().resetFilterItem()
                dismiss()
            }
            else -> {}
        }
    }
}
