/*
 * Shows brand details in a bottom sheet, reading the BrandViewModel of the parent fragment.
 * onCreate injects dependencies and sets the sheet style. onCreateDialog makes the sheet open
 * fully expanded. onViewCreated hands the view model to the binding and ties the binding to the
 * view lifecycle. Each onResume sends a brand screen event, and the close button dismisses the
 * sheet.
 */
package brandinfo

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import app.di.BeaconTracker
import app.injection.AppComponent
import app.recycler.setRoundedOutline
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.DialogBrandInfoBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.brand.BrandViewModel
import jp.ralvebex.android.dailystyling.ui.dialog.DialogComponent
import jp.ralvebex.android.dailystyling.ui.util.autoClearedValue
import jp.ralvebex.android.dailystyling.ui.util.trackBrandScreen

class BrandInfoDialogFragment : BottomSheetDialogFragment() {
    @Inject lateinit var injector: BeaconTracker

    @Inject lateinit var tracker: AnalyticsTracker

    private var binding by autoClearedValue<DialogBrandInfoBinding>()

    // Shared with the parent fragment, which owns the brand view model.
    private val viewModel by viewModels<BrandViewModel>({ requireParentFragment() })

    /**
     * The sheet view only exists once the dialog is shown, so its behaviour is changed in the show
     * listener.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener {
                with(it as BottomSheetDialog) {
                    // If the sheet container is not found, the sheet keeps its default behaviour.
                    findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { bottomSheet ->
                        BottomSheetBehavior.from(bottomSheet).apply {
                            state = BottomSheetBehavior.STATE_EXPANDED
                            // With skipCollapsed set, dragging the sheet down hides it instead of
                            // stopping at the peek height.
                            skipCollapsed = true
                            isHideable = true
                        }
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that tracker is set before onResume reads it.
        DialogComponent.builder()
            .appComponent(AppComponent[context])
            .build()
            .inject(this)
        // This must run before onCreateDialog, since the theme passed to BottomSheetDialog there
        // is the style set here.
        setStyle(STYLE_NORMAL, R.style.RadiusBottomSheetDialogTheme)
        super.onCreate(savedInstanceState)
    }

    /**
     * The root is inflated with no parent because the dialog attaches it to the sheet.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogBrandInfoBinding.inflate(inflater, null, false)
            .also { binding = it }
            .root

    override fun onResume() {
        // When no brand is selected, a null code is passed.
        trackBrandScreen(tracker, AppScreen.BRAND_INTRODUCTION_MODAL, viewModel.selectedBrandFlow.value?.code)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            root.setRoundedOutline(R.dimen.bottom_sheet_corner_radius)
            // The binding observes data with the view's lifecycle, so updates stop once the view
            // is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setBrandInfo(viewModel)

            binding.closeButton.setOnClickListener(::onCloseClicked)
        }
    }

    /**
     * The View parameter is unused but lets the method serve as a click listener reference.
     */
    private fun onCloseClicked(view: View) {
        dismiss()
    }
}
