/*
 * Base class for a filter bottom sheet that shares its FilterViewModel with the parent fragment,
 * so parent and sheet work on the same filter state. The dialog opens as a full-height, expanded
 * sheet. Once the view exists, it observes the filter category to restyle the title and forwards
 * sort-state changes to the subclass through onFilterAction. The cancel, apply and reset buttons
 * send FilterState commands through the action creator from FilterNavigator. Dismissing the sheet
 * discards the staging filter item.
 */
package app.itemfilter.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.filter.model.FilterCategory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.FilterDialogBinding3
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.flux.FilterState
import jp.ralvebex.android.dailystyling.ui.util.autoClearedValue

abstract class ItemFilterBottomSheetFragment : HiltBottomSheetFragment(), FilterNavigator {
    @Inject
    lateinit var tracker: AnalyticsTracker

    private var binding by autoClearedValue<FilterDialogBinding3>()

    /**
     * requireParentFragment throws when the sheet is not hosted as a child fragment, so the sheet
     * must be shown from within a parent fragment.
     */
    private val parentOwner by lazy(LazyThreadSafetyMode.NONE) { requireParentFragment() }
    /**
     * Uses the parent's ViewModelStore, so the sheet gets the parent's existing FilterViewModel
     * instead of its own. Creation extras and the factory come from the parent when it provides
     * defaults. Otherwise the extras are Empty and the sheet's own factory is used.
     */
    protected val filterViewModel: FilterViewModel by createViewModelLazy(
        viewModelClass = FilterViewModel::class,
        storeProducer = { parentOwner.viewModelStore },
        extrasProducer = {
            (parentOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryProducer = {
            (parentOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the theme that onCreateDialog reads back through `theme`.
        setStyle(STYLE_NORMAL, R.style.FilterBottomSheetDialogTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // The sheet container only exists once the dialog is shown, so sizing happens here. A
            // missing container is skipped.
            setOnShowListener {
                val bottomSheet = (it as BottomSheetDialog)
                    .findViewById<FrameLayout>(R.id.design_bottom_sheet)
                bottomSheet?.run {
                    layoutParams = layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
                    BottomSheetBehavior.from(this).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        // A peek height equal to the full screen height, together with
                        // STATE_EXPANDED and skipCollapsed, makes a drag down hide the sheet
                        // instead of leaving it half open.
                        peekHeight = Resources.getSystem().displayMetrics.heightPixels
                        isHideable = true
                        skipCollapsed = true
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent because the dialog supplies the container.
        binding = FilterDialogBinding3.inflate(inflater, null, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismiss, whether from cancel, a swipe or an outside tap, before the base
        // class finishes dismissing.
        findActionCreator().discardStagingFilterItem()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        filterViewModel.filterType.observe(viewLifecycleOwner) {
            showFilterForCategory(it)
            // Id-based categories get a 14sp regular title. All other categories get a 17sp bold
            // title.
            if (it is FilterCategory.IdFilterCategory) {
                binding.titleText.textSize = 14F
                binding.titleText.setTypeface(null, Typeface.NORMAL)
            } else {
                binding.titleText.textSize = 17F
                binding.titleText.setTypeface(null, Typeface.BOLD)
            }
        }

        filterViewModel.sortState.observe(viewLifecycleOwner) {
            onFilterAction(it)
        }

        // Lets LiveData expressions in the layout update with the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = filterViewModel

        binding.apply {
            cancelButton.setOnClickListener {
                findActionCreator().sendEvent(FilterState.FilterCommand.BACK)
            }

            applyButton.setOnClickListener {
                // The "DrillDown" event is logged only when the view model has a gaCategory. The
                // FILTER command is sent either way.
                filterViewModel.gaCategory?.let { gaCategory ->
                    tracker.logUserAction(
                        category = gaCategory,
                        action = "DrillDown",
                    )
                }
                findActionCreator().sendEvent(FilterState.FilterCommand.FILTER)
            }

            resetButton.setOnClickListener {
                findActionCreator().sendEvent(FilterState.FilterCommand.SUBMIT)
            }
        }
    }

    /**
     * Receives every sortState value, including null.
     */
    abstract fun onFilterAction(filterCommand: FilterState.FilterCommand?)
}
