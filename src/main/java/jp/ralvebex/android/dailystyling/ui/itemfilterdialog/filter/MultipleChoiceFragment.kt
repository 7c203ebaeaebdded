package jp.ralvebex.android.dailystyling.ui.itemfilterdialog.filter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.databinding.FilterListBindingBase
import app.itemfilter.dialog.FilterNavigator
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel
import jp.ralvebex.android.dailystyling.ui.util.dataBinding

/**
 * The filter sheet's page for a category that takes several codes: lists the view model's
 * multipleChoiceItems, and a tap adds or removes that row's code from the category's selection.
 * The sheet's button submits the selection.
 */
class MultipleChoiceFragment : Fragment(R.layout.fragment_multiple_choice), FilterNavigator {
    // Shared with the sheet's host, as FilterSelectFragment does.
    private val viewModel: FilterViewModel by viewModels(ownerProducer = { requireParentFragment().requireParentFragment() })
    private val binding by dataBinding<FilterListBindingBase>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.choiceList.onClick = { item ->
            val checked = viewModel.multipleChoiceItems.value.orEmpty().filter { it.isChecked }.map { it.code }
            findActionCreator().selectFilterItem(if (item.isChecked) checked - item.code else checked + item.code)
        }
    }
}
