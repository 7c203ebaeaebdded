package jp.ralvebex.android.dailystyling.ui.itemfilterdialog.filter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.databinding.SingleChoiceBinding
import app.itemfilter.dialog.FilterNavigator
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.flux.FilterState
import jp.ralvebex.android.dailystyling.ui.util.dataBinding

/**
 * The filter sheet's page for a category that takes one code: lists the view model's
 * singleChoiceItems; a tap picks that row (the "all" row, with no code, picks none) and submits
 * the choice back to the list of filters.
 */
class SingleChoiceFragment : Fragment(R.layout.fragment_single_choice), FilterNavigator {
    // Shared with the sheet's host, as FilterSelectFragment does.
    private val viewModel: FilterViewModel by viewModels(ownerProducer = { requireParentFragment().requireParentFragment() })
    private val binding by dataBinding<SingleChoiceBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.singleChoiceList.onClick = { item ->
            findActionCreator().selectFilterItem(listOfNotNull(item.code))
            findActionCreator().sendEvent(FilterState.FilterCommand.SUBMIT)
        }
    }
}
