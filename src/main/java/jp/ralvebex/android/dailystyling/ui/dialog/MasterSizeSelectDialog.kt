/*
 * Lets the user pick MasterSize values, every one except PLACE_HOLDER, from a multi-choice list,
 * pre-checking those whose value appears in the passed-in id list. The ids arrive through the
 * arguments bundle, and onCreate turns them into the initial selection. Each tap adds or removes
 * one size, and OK passes this dialog to the target's onHostChanged, which reads the choice
 * through getContent.
 */
package jp.ralvebex.android.dailystyling.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.ext.asString
import app.injection.AppComponent
import app.master2.MasterRepository
import app.util.trackScreen
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.gateways.enums.MasterSize

/**
 * サイズ選択ダイアログ
 */
class MasterSizeSelectDialog : DialogFragment(), DialogHost {

    companion object {
        fun show(target: Fragment, fits: List<Int>) {
            MasterSizeSelectDialog().apply {
                setTargetFragment(target, 0)
                arguments = bundleOf("fit" to ArrayList(fits))
            }.show(target.parentFragmentManager, null)
        }
    }

    @Inject
    internal lateinit var master: MasterRepository

    private var selection = emptyList<MasterSize>()
    /**
     * PLACE_HOLDER is left out, so row indexes are positions in this filtered list, not ordinal
     * positions in the enum.
     */
    private val allSizes by lazy {
        MasterSize.values().filterNot { it == MasterSize.PLACE_HOLDER }
    }
    /**
     * Matches against all values, PLACE_HOLDER included, so an id matching it stays in selection
     * though no row shows it. A missing list fails with IllegalStateException.
     */
    private val selectedSizes by lazy {
        val ids = arguments?.getIntegerArrayList("fit") ?: error("selected MasterSize must be set")
        MasterSize.values().filter { it.value in ids }
    }

    /**
     * With filtered sizes [X, Y, Z] and Y preselected, unticking Y and then ticking Z gives
     * selection [Z].
     */
    private fun onSizeChecked(dialog: DialogInterface, which: Int, isChecked: Boolean) {
        selection = when {
            isChecked -> selection + allSizes[which]
            else -> selection - allSizes[which]
        }
    }

    /**
     * The target must implement DialogHost.DialogHostListener, or this cast throws ClassCastException.
     */
    private fun onPositiveClick(dialog: DialogInterface, which: Int) {
        (targetFragment as DialogHost.DialogHostListener).onHostChanged(this@MasterSizeSelectDialog)
    }

    private fun onNegativeClick(dialog: DialogInterface, which: Int) {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = context?.let { context ->
        AlertDialog.Builder(context, R.style.AlertDialogStyle)
            .setMultiChoiceItems(
                allSizes.map { it.nameResId.asString(context) }.toTypedArray(),
                allSizes.map { it in selectedSizes }.toBooleanArray(),
                ::onSizeChecked)
            .setPositiveButton(android.R.string.ok, ::onPositiveClick)
            .setNegativeButton(android.R.string.cancel, ::onNegativeClick)
            .create()
    } ?: super.onCreateDialog(savedInstanceState)

    override fun getContent() = selection

    override fun onCreate(savedInstanceState: Bundle?) {
        DialogComponent.builder()
            .appComponent(AppComponent.from(context))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate, so the arguments are set; pressing OK without any taps
        // returns the preselection.
        selection = selection + selectedSizes
    }

    override fun onResume() {
        super.onResume()
        trackScreen(AppScreen.SIZE_FIT_SELECT)
    }
}
