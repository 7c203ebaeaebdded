/*
 * Shows a price range slider tied to a filter view model and reports the chosen bounds through the
 * action creator. The slider's steps come from the view model's id strings. Moving a thumb updates
 * the two price texts. Each slider stop or reset sends a low/high pair of ids as strings.
 */
package app.itemfilter.injection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.itemfilter.dialog.FilterNavigator
import app.recycler.setOnClickListenerWithDebounce
import jp.ralvebex.android.dailystyling.R
import app.databinding.FilterDialogBinding
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel
import jp.ralvebex.android.dailystyling.ui.util.dataBinding

class PriceFilterFragment : Fragment(R.layout.fragment_price_filter), FilterNavigator {

    private val binding: FilterDialogBinding by dataBinding()
    /**
     * The view model is resolved from the grandparent fragment, so this fragment must be nested
     * two fragments deep, or requireParentFragment throws.
     */
    private val viewModel: FilterViewModel by viewModels({ requireParentFragment().requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.priceSlider.apply {
            priceValues = viewModel.getIdStrings()
            onChangeThumbsListener = { lowPriceLabel, highPriceLabel ->
                binding.maxPriceText.text = lowPriceLabel
                binding.minPriceText.text = highPriceLabel
            }
            // A null bound becomes an empty string, so the list always has exactly two entries,
            // low first and high second.
            onSliderStopListener = { lowPriceId, highPriceId, _ ->
                this@PriceFilterFragment.findActionCreator().selectFilterItem(
                    arrayOf(
                        lowPriceId?.toString() ?: "",
                        highPriceId?.toString() ?: ""
                    ).toList()
                )
            }
        }

        binding.reset.setOnClickListenerWithDebounce {
            // Reset clears both thumbs and sends two empty strings, the same shape the stop
            // listener sends when both ids are null.
            binding.priceSlider.setPriceRange(null, null)
            this@PriceFilterFragment.findActionCreator()
                .selectFilterItem(listOf("", ""))
        }
    }

}
