/*
 * Shows every master age range as a checkable row, pre-checks those passed in by the caller, and
 * reports the choice to the target fragment. onCreate injects the repository and seeds selection
 * from the arguments. Each tap adds or removes one age, and OK calls the target's onHostChanged,
 * which can read getContent.
 */
package jp.ralvebex.android.dailystyling.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.injection.AppComponent
import app.model.QaMasterAge
import app.master2.MasterRepository
import app.util.trackScreen
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen

/**
 * 年齢選択ダイアログ
 */
class AgeSelectDialog : DialogFragment(), DialogHost {

    companion object {
        fun show(target: Fragment, ages: List<QaMasterAge>) {
            AgeSelectDialog().apply {
                setTargetFragment(target, 0)
                arguments = bundleOf("age" to ArrayList(ages))
            }.show(target.parentFragmentManager, null)
        }
    }

    @Inject
    internal lateinit var master: MasterRepository

    private var selection = emptyList<QaMasterAge>()
    /**
     * Lazy, so first use must come after injection in onCreate; its order fixes the row indexes,
     * and missing ages give an empty list.
     */
    private val allAges by lazy {
        master.masterData.qaAges ?: emptyList()
    }
    private val selectedAges by lazy {
        arguments?.let { args ->
            BundleCompat.getParcelableArrayList(args, "age", QaMasterAge::class.java)
        } ?: throw NullPointerException()
    }

    /**
     * which is the row index in allAges. With allAges [A, B, C] and B preselected, ticking A makes
     * selection [B, A] and then unticking B leaves [A].
     */
    private fun onAgeChecked(dialog: DialogInterface, which: Int, isChecked: Boolean) {
        selection = when {
            isChecked -> selection + allAges[which]
            else -> selection - allAges[which]
        }
    }

    /**
     * Throws ClassCastException if the target does not implement DialogHost.DialogHostListener.
     */
    private fun onPositiveClick(dialog: DialogInterface, which: Int) {
        (targetFragment as DialogHost.DialogHostListener).onHostChanged(this@AgeSelectDialog)
    }

    private fun onNegativeClick(dialog: DialogInterface, which: Int) {
        dismiss()
    }

    /**
     * Rows are ticked by equals(), so a passed-in age shows as checked only if it compares equal
     * to its master entry. Without a context the base dialog is returned instead.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = context?.let { context ->
        AlertDialog.Builder(context, R.style.AlertDialogStyle)
            .setMultiChoiceItems(
                allAges.map { it.ageRange }.toTypedArray(),
                allAges.map { it in selectedAges }.toBooleanArray(),
                ::onAgeChecked)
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

        // Seeds selection with the caller's choice so that pressing OK without any taps returns it
        // unchanged.
        selection = selection + selectedAges
    }

    override fun onResume() {
        super.onResume()
        trackScreen(AppScreen.AGE_SELECT)
    }
}
