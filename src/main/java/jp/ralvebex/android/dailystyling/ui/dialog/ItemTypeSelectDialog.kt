/*
 * Shows every ReviewStarRating value as a checkable row, pre-checks those whose value is in the
 * integer list passed in, and reports the result to the target fragment. The ids arrive through
 * the arguments bundle, and onCreate injects dependencies and seeds selection from the matching
 * values. Each tap adds or removes one value, and OK calls the target's onHostChanged so it can
 * read getContent.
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
import jp.ralvebex.android.dailystyling.gateways.enums.ReviewStarRating

/**
 * アイテム選択ダイアログ
 */
class ItemTypeSelectDialog : DialogFragment(), DialogHost {

    companion object {
        fun show(target: Fragment, selectedTypes: List<Int>) {
            ItemTypeSelectDialog().apply {
                setTargetFragment(target, 0)
                arguments = bundleOf("item_type" to ArrayList(selectedTypes))
            }.show(target.parentFragmentManager, null)
        }
    }

    @Inject
    internal lateinit var master: MasterRepository

    private var selection = emptyList<ReviewStarRating>()
    private val allItemTypes by lazy {
        ReviewStarRating.values().asList()
    }
    /**
     * Throws NullPointerException if the arguments or the "item_type" list are missing. Ids with
     * no matching value are dropped, and the result keeps enum order rather than the caller's
     * order.
     */
    private val selectedItemTypes by lazy {
        arguments?.let { args ->
            val ids = args.getIntegerArrayList("item_type")
                ?: throw NullPointerException()
            ReviewStarRating.values().filter { it.value in ids }
        } ?: throw NullPointerException()
    }

    /**
     * which indexes allItemTypes, which lists every value in declaration order, so the row labels,
     * the initial ticks and this lookup stay aligned.
     */
    private fun onItemTypeChecked(dialog: DialogInterface, which: Int, isChecked: Boolean) {
        selection = when {
            isChecked -> selection + allItemTypes[which]
            else -> selection - allItemTypes[which]
        }
    }

    /**
     * The target must implement DialogHost.DialogHostListener, or this cast throws ClassCastException.
     */
    private fun onPositiveClick(dialog: DialogInterface, which: Int) {
        (targetFragment as DialogHost.DialogHostListener).onHostChanged(this@ItemTypeSelectDialog)
    }

    /**
     * Cancel closes the dialog without calling the target, so the target gets no new selection.
     */
    private fun onNegativeClick(dialog: DialogInterface, which: Int) {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = context?.let { context ->
        AlertDialog.Builder(context, R.style.AlertDialogStyle)
            .setMultiChoiceItems(
                allItemTypes.map { it.nameResId.asString(context) }.toTypedArray(),
                allItemTypes.map { it in selectedItemTypes }.toBooleanArray(),
                ::onItemTypeChecked)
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

        // Seeded after injection so that pressing OK without any taps returns the preselected
        // values.
        selection = selection + selectedItemTypes
    }

    override fun onResume() {
        super.onResume()
        trackScreen(AppScreen.STAR_COUNT_SELECT)
    }
}
