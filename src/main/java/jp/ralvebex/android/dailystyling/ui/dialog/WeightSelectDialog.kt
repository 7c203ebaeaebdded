/*
 * Shows a multi-choice AlertDialog of master weight ranges and returns the checked ones through
 * getContent(). show() stores the current ranges as arguments and sets the caller as target
 * fragment. onCreate injects the repository and seeds selected from those ranges. onWeightToggled
 * edits selected by row index into filteredWeights. OK hands this dialog to the target fragment's
 * listener, and Cancel dismisses it.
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
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import app.master2.MasterRepository
import app.model.QaMasterWeight
import app.util.trackScreen

class WeightSelectDialog : DialogFragment(), DialogHost {

    @Inject
    lateinit var master: MasterRepository

    /**
     * Ranges whose min is 0 are dropped, and a null master list becomes empty. Dialog row indexes
     * refer to this list.
     */
    private val filteredWeights by lazy { master.master.qaWeights.orEmpty().filter { it.min != 0L } }
    private val weights: List<QaMasterWeight> by lazy {
        // The !! throws if the arguments lack the range list.
        arguments?.let { BundleCompat.getParcelableArrayList(it, ARG_KEY_WEIGHT_RANGES, QaMasterWeight::class.java) }!!
    }
    private var selected: List<QaMasterWeight> = listOf()

    override fun getContent(): List<QaMasterWeight> =
        selected

    override fun onCreate(savedInstanceState: Bundle?) {
        DialogComponent.builder()
            .appComponent(AppComponent.get(context))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        // content still returns the empty initial list here, so selected becomes exactly the
        // passed ranges.
        selected = content + weights
    }

    override fun onResume() {
        super.onResume()
        trackScreen(AppScreen.WEIGHT_SELECT)
    }

    /**
     * Without a context, the base DialogFragment dialog is returned instead, with no list or
     * buttons.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) =
        context?.let {
            // A row starts checked when its range is in the passed list.
            AlertDialog.Builder(it, R.style.AlertDialogStyle)
                .setMultiChoiceItems(
                    filteredWeights.map { it.weightRange }.toTypedArray(),
                    filteredWeights.map { weights.contains(it) }.toBooleanArray(),
                    ::onWeightToggled,
                )
                .setPositiveButton(android.R.string.ok, ::onPositiveClick)
                .setNegativeButton(android.R.string.cancel, ::onNegativeClick)
                .create()
        } ?: super.onCreateDialog(savedInstanceState)

    /**
     * which indexes filteredWeights in the same order the labels were built, so it names the
     * toggled range.
     */
    private fun onWeightToggled(dialog: DialogInterface, which: Int, selected: Boolean) {
        val current = content
        val weight = filteredWeights[which]
        this.selected = if (selected) current + weight else current - weight
    }

    /**
     * Only notifies the host; the AlertDialog dismisses itself after this button.
     */
    private fun onPositiveClick(dialog: DialogInterface, which: Int) {
        (targetFragment as DialogHost.DialogHostListener).onHostChanged(this)
    }

    private fun onNegativeClick(dialog: DialogInterface, which: Int) = dismiss()

    companion object {
        private const val ARG_KEY_WEIGHT_RANGES = "weight"

        // The ranges are copied into an ArrayList so they can be stored in the Bundle.
        fun show(
            target: Fragment,
            weights: List<QaMasterWeight>,
        ) = WeightSelectDialog()
            .also { it.setTargetFragment(target, 0) }
            .also { it.arguments = bundleOf(ARG_KEY_WEIGHT_RANGES to ArrayList(weights)) }
            .show(target.parentFragmentManager, null)
    }
}
