/*
 * Shows a brand picker as an AlertDialog. It is either a multi-choice list confirmed with OK, or a
 * single-choice list that commits on tap. show() packs the initial selection and the mode flags
 * into the arguments and sets the caller as target fragment. onCreate injects the repository and
 * seeds selected from those arguments. filteredBrands fixes the row order that every clicked index
 * is mapped back through. On commit, the target fragment's listener is handed this dialog, whose
 * getContent() returns selected.
 */
package jp.ralvebex.android.dailystyling.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.ext.StringResources
import app.injection.AppComponent
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import app.master2.MasterRepository
import app.model.MasterBrand
import app.util.trackScreen

class BrandSelectDialog : DialogFragment(), DialogHost {

    @Inject
    lateinit var masterRepository: MasterRepository

    /**
     * The brands passed to show(), used only as the starting selection and to decide which rows
     * start checked; the !! throws if the arguments lack this list.
     */
    private val brands: ArrayList<MasterBrand> by lazy {
        arguments?.let { BundleCompat.getParcelableArrayList(it, ARG_KEY_BRANDS, MasterBrand::class.java) }!!
    }
    /**
     * The current choice returned by getContent(); it is replaced with a new list on every toggle
     * or tap, never mutated in place.
     */
    private var selected: List<MasterBrand> = listOf()
    private val multiSelectable: Boolean by lazy { arguments!!.getBoolean(ARG_KEY_MULTI_SELECTABLE) }
    private val isLabelName: Boolean by lazy { arguments!!.getBoolean(ARG_KEY_IS_LABEL_NAME) }
    override fun getContent(): List<MasterBrand> =
        selected

    private val brandMix: Boolean by lazy { arguments!!.getBoolean(ARG_KEY_BRAND_MIX) }
    private val isStaffBoardBrands: Boolean by lazy { arguments!!.getBoolean(ARG_KEY_STAFF_BOARD_BRANDS) }

    /**
     * Injection runs before super.onCreate and before anything touches filteredBrands, whose lazy
     * block reads masterRepository. At this point content still returns the empty initial list, so
     * selected starts out equal to the passed brands.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        DialogComponent.builder()
            .appComponent(AppComponent.get(context))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        selected = content + brands
    }

    override fun onResume() {
        super.onResume()
        trackScreen(AppScreen.BRAND_SELECT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(
            requireContext(),
            R.style.AlertDialogStyle,
        )
        // Labels and checked flags are both mapped from filteredBrands, so row i, its checked
        // state and the which passed to onBrandToggled all refer to filteredBrands[i].
        if (multiSelectable) {
            dialog
                .setMultiChoiceItems(
                    filteredBrands.map { if (isLabelName) it.labelName else it.name }.toTypedArray(),
                    filteredBrands.map { brands.contains(it) }.toBooleanArray(),
                    ::onBrandToggled,
                )
                .setPositiveButton(android.R.string.ok, ::onPositiveClick)
        } else {
            // allOption is fixed to true, so brand rows are shifted by one. For filteredBrands [A,
            // B, C] with B passed in, the checked index is 1 + 1 = 2. If no passed brand is
            // listed, indexOfFirst gives -1, so the entry at 0 starts checked.
            val allOption = true
            dialog
                .setSingleChoiceItems(
                    (if (allOption) arrayOf(StringResources.getString(R.string.select_all, dialog.context)) else arrayOf()) +
                            filteredBrands.map { it.labelName }.toTypedArray(),
                    filteredBrands.indexOfFirst { brands.contains(it) } + if (allOption) 1 else 0,
                    DialogInterface.OnClickListener { _, clicked ->
                        // The "select all" entry at index 0 clears the selection.
                        val i = if (allOption && clicked == 0) {
                            null
                        } else {
                            // Maps a tapped row back into filteredBrands; with [A, B, C], clicked
                            // 2 becomes index 1, so the selection is [B].
                            clicked - if (allOption) 1 else 0
                        }
                        selected = i?.let { listOf(filteredBrands[it]) } ?: listOf()
                        (targetFragment as DialogHost.DialogHostListener).onHostChanged(this)
                        // Tapping a choice row does not close the dialog, so it is dismissed here
                        // after the host is notified.
                        dismiss()
                    },
                )
        }
        return dialog
            .setNegativeButton(android.R.string.cancel, ::onNegativeClick)
            .create()
            .apply {
                attachScrollRefresh()
            }
    }

    /**
     * Master brands in repository order. Brand-mix entries are dropped when the brandMix argument
     * is set, and only brands marked necessaryForStaffBoard are kept when staffBoardBrands is set;
     * with both flags false, nothing is removed. Being lazy, it is built once after injection and
     * stays fixed for all index lookups.
     */
    private val filteredBrands by lazy {
        masterRepository.master.brands
            .filterNot { brand ->
                val isBrandMixList = brand.isBrandMix
                isBrandMixList && brandMix
            }
            .filter { brand ->
                val isStaffBoardBrand = brand.necessaryForStaffBoard
                isStaffBoardBrand || !isStaffBoardBrands
            }
    }

    /**
     * Builds the new selection from getContent(): checking a row appends its brand, and unchecking
     * removes it.
     */
    private fun onBrandToggled(dialog: DialogInterface, which: Int, selected: Boolean) {
        val current = content
        val brand = filteredBrands[which]
        this.selected = if (selected) current + brand else current - brand
    }

    /**
     * Only notifies the host; the AlertDialog closes itself after a button set on the builder is
     * pressed.
     */
    private fun onPositiveClick(dialog: DialogInterface, which: Int) {
        (targetFragment as DialogHost.DialogHostListener).onHostChanged(this)
    }

    private fun onNegativeClick(dialog: DialogInterface, which: Int) = dismiss()

    companion object {
        private const val ARG_KEY_BRANDS = "brands"
        private const val ARG_KEY_BRAND_MIX = "brand_mix"
        private const val ARG_KEY_STAFF_BOARD_BRANDS = "staff_board_brands"
        private const val ARG_KEY_IS_LABEL_NAME = "is_label_name"
        private const val ARG_KEY_MULTI_SELECTABLE = "multi_selectable"

        // Shows the dialog with no tag through the target's parent fragment manager. selected is
        // copied into an ArrayList so it can be stored in the Bundle. By default the list is
        // multi-select, labelled by name and unfiltered.
        fun show(
            target: Fragment,
            selected: List<MasterBrand>,
            brandMix: Boolean = false,
            staffBoardBrands: Boolean = false,
            multiSelectable: Boolean = true,
            isLabelName: Boolean = false,
        ) = BrandSelectDialog()
            .also { it.setTargetFragment(target, 0) }
            .also {
                it.arguments = bundleOf(
                    ARG_KEY_BRANDS to ArrayList(selected),
                    ARG_KEY_BRAND_MIX to brandMix,
                    ARG_KEY_STAFF_BOARD_BRANDS to staffBoardBrands,
                    ARG_KEY_MULTI_SELECTABLE to multiSelectable,
                    ARG_KEY_IS_LABEL_NAME to isLabelName,
                )
            }
            .show(target.parentFragmentManager, null)
    }
}
