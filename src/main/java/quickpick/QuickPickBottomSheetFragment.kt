/*
 * Shows a bottom sheet where the user picks an amount from 1 to 5 and places a quick pick order
 * for one item at one store. The caller passes a QuickPickParam through show, which puts it in the
 * fragment arguments; the fragment reads it lazily and gives it to the action creator, which then
 * loads the item's SKUs. After that, the view model's LiveData drive the sheet: a selected variant
 * is passed to transitionManager.showTag and closes the sheet, an error opens a confirm dialog,
 * and the unavailable flag turns a retry action on the message view on or off. Confirming calls
 * loadQuickPick with the amount and the item detail the view model holds.
 */
package quickpick

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.Spinner
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.injection.MainView
import app.recycler.setRoundedOutline
import app.util.errorMessage
import app.util.trackScreen
import account.AccountSession
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import app.databinding.QuickPickBottomSheetBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmDialogFragment
import jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.QuickPickViewModel
import jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.flux.QuickPickActionCreator
import jp.ralvebex.android.dailystyling.ui.util.autoClearedValue
import kotlinx.coroutines.launch
import params.QuickPickParam

class QuickPickBottomSheetFragment : BaseBottomSheetFragment() {

    companion object {
        private const val KEY_PARAM = "KEY_PARAM"

        /**
         * Spinner labels "1" to "5". The spinner position indexes this list, and the chosen label
         * is parsed back with toLong when ordering.
         */
        private val AMOUNT_OPTIONS: List<String> = (1..5).map { it.toString() }

        /**
         * The param travels in the arguments bundle, so it is still there when the FragmentManager
         * recreates the fragment. No tag is given.
         */
        fun show(param: QuickPickParam, fragmentManager: FragmentManager) {
            QuickPickBottomSheetFragment().apply {
                arguments = bundleOf(KEY_PARAM to param)
            }.show(fragmentManager, null)
        }
    }

    @Inject
    lateinit var navigator: AccountSession

    @Inject
    lateinit var actionCreator: QuickPickActionCreator

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var transitionManager: MainView

    private var binding: QuickPickBottomSheetBinding by autoClearedValue()

    /**
     * Read on first use; requireNotNull throws if the arguments lack the parcelable under
     * KEY_PARAM.
     */
    private val param: QuickPickParam by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), KEY_PARAM, QuickPickParam::class.java))
    }

    private val viewModel by viewModels<QuickPickViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RadiusBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { di ->
            // Size the sheet to 70% of the screen height.
            val bottomSheet: FrameLayout? = (di as BottomSheetDialog)
                .findViewById(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
                // Peek and max height are both 70% of the display height, for example 1400 pixels
                // on a 2000 pixel screen. Skipping the collapsed state means a downward drag hides
                // the sheet instead of stopping partway.
                val sheetHeight = (resources.displayMetrics.heightPixels * 0.7f).toInt()
                sheetBehavior.setPeekHeight(sheetHeight)
                sheetBehavior.setMaxHeight(sheetHeight)
                sheetBehavior.setSkipCollapsed(true)
                sheetBehavior.setHideable(true)
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = QuickPickBottomSheetBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Each resume reports the screen twice: once to the tracker by screen name and once
        // through trackScreen.
        AppScreen.QUICKPICK_MODAL.let {
            tracker.screenView(it.screenName)
            trackScreen(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local copy shadows the property. Setting the lifecycle owner lets LiveData bound in
        // the layout update the views.
        val binding = binding.apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@QuickPickBottomSheetFragment.viewModel)
        }
        binding.root.setRoundedOutline(R.dimen.bottom_sheet_corner_radius)

        binding.amountSpinner.apply {
            // Each selection replaces the confirm button's click listener, so a tap orders the
            // amount selected last. No listener is set here until a selection is reported.
            setupAmountSpinner(this) { value ->
                binding.confirmButton.setOnClickListener {
                    tracker.logUserAction("QuickPickModal", "Order", value)
                    lifecycleScope.launch {
                        // The order is dropped without any message if the item detail, its sku or
                        // its isReserveItem is null.
                        val itemDetail = viewModel.itemDetail.value ?: return@launch
                        actionCreator.loadQuickPick(
                            value.toLong(),
                            param.itemCode,
                            itemDetail.sku ?: return@launch,
                            itemDetail.isReserveItem ?: return@launch,
                            param.storeCode
                        )
                    }
                }
            }
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        // Both calls run in order in one coroutine, so the param is set before the SKUs are
        // loaded.
        lifecycleScope.launch {
            actionCreator.setQuickPickParam(param)
            actionCreator.loadItemSkus(param.itemCode)
        }
        // Null values are ignored; a non-null variant opens its tag view and closes this sheet.
        viewModel.selectedVariant.observe(viewLifecycleOwner) {
            it ?: return@observe
            transitionManager.showTag(it)
            dismiss()
        }
        viewModel.error.observe(viewLifecycleOwner) {
            it ?: return@observe
            // requireNotNull throws if errorMessage returns null for this error.
            ConfirmDialogFragment.show(
                requireNotNull(it.errorMessage(viewModel.context)),
                childFragmentManager
            )
        }
        // While unavailable, the message view has no action; otherwise its action reloads the SKUs
        // as a retry.
        viewModel.unavailable.observe(viewLifecycleOwner) { unavailable ->
            val messageView = this@QuickPickBottomSheetFragment.binding.messageView
            if (unavailable) {
                messageView.setOnActionListener(null)
            } else {
                messageView.setOnActionListener {
                    lifecycleScope.launch {
                        actionCreator.loadItemSkus(param.itemCode)
                    }
                }
            }
        }
    }

    /**
     * Fills the spinner from AMOUNT_OPTIONS, reports each selection as its label string, and makes
     * the spinner visible.
     */
    private fun setupAmountSpinner(spinner: Spinner, onSelected: (String) -> Unit) {
        spinner.adapter = ArrayAdapter(
            spinner.context,
            android.R.layout.simple_spinner_item,
            AMOUNT_OPTIONS
        )

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                onSelected(AMOUNT_OPTIONS[position])
            }

            // Leaves the last selected amount's listener on the confirm button.
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        spinner.isVisible = true
    }
}
