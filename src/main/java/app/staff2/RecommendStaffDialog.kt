/*
 * Bottom-sheet dialog that lists an "all" entry followed by every master age range, and marks the
 * entry matching the code passed to newInstance. Tapping an age-range item saves its code in
 * content. If the parent fragment implements DialogHost.DialogHostListener, it is told through
 * onHostChanged, and the parent can then read the pick through getContent. The dialog closes after
 * the tap either way. The sheet is forced open fully when shown, and the screen is reported to
 * analytics on each resume.
 */
package app.staff2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.databinding.FilterAgeDialogBinding
import app.ext.resourceString
import app.listitem.AgeFilterListItem
import app.listitem.toList
import app.master2.MasterRepository
import app.model.MasterAgeRange
import app.recycler.setRoundedOutline
import app.util.trackScreen
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.util.autoClearedValue

@AndroidEntryPoint
class RecommendStaffDialog : Hilt_RecommendStaffDialog(), DialogHost {
    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var masterRepository: MasterRepository

    /**
     * Read once, on first use. requireArguments throws if the dialog was created without the
     * bundle that newInstance sets; a null code means the "all" entry is selected.
     */
    private val selectedCodeLazy = lazy { requireArguments().getString(KEY_SELECTED_CODE) }

    private val selectedCode: String?
        get() = selectedCodeLazy.value

    /**
     * Re-read from the repository on every access, not cached.
     */
    private val ageRanges: List<MasterAgeRange>
        get() = masterRepository.master.ageRanges

    /**
     * Stays null until an AgeRange click stores that item's code; it is not saved across
     * recreation.
     */
    private var content: String? = null
    private var binding by autoClearedValue<FilterAgeDialogBinding>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme is the style set by setStyle in onCreate, which runs before this.
        val dialog = BottomSheetDialog(requireContext(), theme)
        // When shown, the sheet opens fully expanded. skipCollapsed makes a downward drag dismiss
        // it instead of stopping at a collapsed height.
        dialog.setOnShowListener { dialog ->
            (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { sheet ->
                val b = BottomSheetBehavior.from(sheet)
                b.state = BottomSheetBehavior.STATE_EXPANDED
                b.skipCollapsed = true
                b.isFitToContents = true
            }
        }
        return dialog
    }

    override fun getContent(): String? = content

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FilterAgeDialogBinding.inflate(inflater, container, false)
        binding.root.setRoundedOutline(R.dimen.bottom_sheet_corner_radius)
        binding.lifecycleOwner = viewLifecycleOwner

        // Example: if selectedCode is "B" and the ranges have codes "A" and "B", only the "B" item
        // is marked selected, and the "all" item below is not.
        val labels = ageRanges.map {
            AgeFilterListItem(
                code = it.code,
                name = it.name,
                isSelected = it.code == selectedCode
            )
        }
        // This item has a null code, so it is marked selected exactly when no code was passed in.
        val readAll = AgeFilterListItem(
            code = null,
            name = resourceString(R.string.select_all, requireContext()),
            isSelected = selectedCode == null
        )

        // The "all" entry always comes first, ahead of the ranges in master order.
        binding.filters = readAll.toList() + labels
        binding.filterList.setOnClickItem {
            when (it) {
                is ListItemClickEvent.AgeRange -> {
                    content = it.code
                    // Only a parent fragment that implements DialogHost.DialogHostListener hears
                    // about the pick. Otherwise the dialog closes with no callback.
                    val parentFragment = (parentFragment as? DialogHost.DialogHostListener)
                    // The parent is called before dismiss, so it can read content while the dialog
                    // is still attached.
                    parentFragment?.onHostChanged(this@RecommendStaffDialog)
                    dismiss()
                }
                else -> {
                }
            }
        }

        return binding.getRoot()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle must run before super.onCreate so the theme is in place before onCreateDialog
        // builds the sheet.
        setStyle(STYLE_NORMAL, R.style.RadiusBottomSheetDialogTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        tracker.sendScreenView(AppScreen.RECOMMEND_STAFF_MODAL.screenName)
        trackScreen(AppScreen.RECOMMEND_STAFF_MODAL)
    }

    companion object {

        private const val KEY_SELECTED_CODE = "KEY_SELECTED_CODE"

        /**
         * The code, which may be null, is kept in arguments so it survives recreation, unlike
         * content.
         */
        fun newInstance(code: String?): RecommendStaffDialog {
            return RecommendStaffDialog().apply {
                arguments = bundleOf(KEY_SELECTED_CODE to code)
            }
        }
    }
}
