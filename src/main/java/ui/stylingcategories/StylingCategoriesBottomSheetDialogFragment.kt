/*
 * Shows related stylings in a full-height bottom sheet and opens a styling's detail screen when
 * one of its images is tapped. show() packs the list into the fragment arguments. onCreate sets
 * the dialog theme, onCreateDialog builds the BottomSheetDialog and sizes its sheet once it is
 * shown, and onViewCreated reads the list back and hands it to the injected actions object. The
 * rows shown come from the view model's categories LiveData. The screen view is reported on every
 * resume.
 */
package ui.stylingcategories

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import app.injection.MainView
import app.model.RelatedStyling
import app.util.trackScreen
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.databinding.FragmentStylingCategoriesBottomSheetBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.dialog.StylingCategoriesActions
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.dialog.StylingCategoriesViewModel
import jp.ralvebex.android.dailystyling.ui.util.autoClearedValue

class StylingCategoriesBottomSheetDialogFragment : BaseHiltBottomSheetFragment() {

    companion object {
        private const val KEY_RELATED_STYLINGS = "KEY_RELATED_STYLINGS"

        /**
         * Passes no tag to show(), so the dialog cannot be looked up again by tag.
         */
        fun show(
            relatedStylings: List<RelatedStyling>,
            fragmentManager: FragmentManager,
        ) {
            val dialog = StylingCategoriesBottomSheetDialogFragment()
            dialog.arguments = bundleOf(KEY_RELATED_STYLINGS to relatedStylings)
            dialog.show(fragmentManager, null)
        }
    }

    @Inject
    lateinit var actionCreator: StylingCategoriesActions

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var tracker: AnalyticsTracker

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // getTheme() already returns the style set in onCreate, which runs before the dialog is
        // created.
        val dialog = BottomSheetDialog(requireContext(), getTheme())

        // The sheet container can only be found once the dialog is shown, so sizing waits for this
        // listener.
        dialog.setOnShowListener { dialogInterface ->
            setupBottomSheet(dialogInterface)
        }

        return dialog
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // If the container is not found, the sheet keeps its default behavior.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            // Both peek and max height use the screen height, so a 2400 px tall screen gives 2400
            // for both and the sheet opens fully expanded.
            val peekHeight = resources.displayMetrics.heightPixels
            behavior.setPeekHeight(peekHeight)
            behavior.setMaxHeight(peekHeight)
            // With collapsing skipped, dragging the sheet down goes straight to hidden.
            behavior.setSkipCollapsed(true)
            behavior.setHideable(true)
        }
    }

    private fun onCloseClick() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FilterBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentStylingCategoriesBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Reported both to the injected tracker and through trackScreen, again on each resume.
        val screen = AppScreen.PARENT_STYLING_LIST_MODAL
        tracker.sendScreenView(screen.screenName)
        trackScreen(screen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is attached before the list is handed over below.
        viewModel.categories.observe(viewLifecycleOwner) {
            binding.recyclerView.listItems = it
        }

        binding.recyclerView.setOnClickItem {
            when(it) {
                is ListItemClickEvent.StylingCategoryImage -> {
                    // Logs the tap, navigates using the tapped item's stylingId, then closes the
                    // sheet.
                    tracker.logUserAction("ParentStylingListModal", "Styling")
                        transitionManager.staffStylingDetail(it.stylingId)
                        dismiss()
                }

                else -> {
                    // Do nothing
                }
            }
        }

        binding.backButton.setOnClickListener {
            onCloseClick()
        }

        // Falls back to an empty list when there are no arguments or no value under the key.
        val relatedStyling = arguments?.let {
            BundleCompat.getParcelableArrayList(it, KEY_RELATED_STYLINGS, RelatedStyling::class.java)
        } ?: emptyList()
        actionCreator.setRelatedStylings(relatedStyling)

    }

    /**
     * Scoped to this fragment's own viewModelStore, so it is not shared with the host.
     */
    private val viewModel: StylingCategoriesViewModel by createViewModelLazy(
        StylingCategoriesViewModel::class,
        { viewModelStore },
        { defaultViewModelCreationExtras },
        { defaultViewModelProviderFactory },
    )

    /**
     * Assigned in onCreateView and must not be read before that.
     */
    private var binding: FragmentStylingCategoriesBottomSheetBinding by autoClearedValue()
}
