/*
 * Lets the user pick one height range from master data filtered by genre, or a leading select-all
 * row that means no choice, and reports the pick to the fragment that opened it. show() stores the
 * target fragment plus the current height and genre in the arguments. onCreateDialog reads them
 * lazily, builds a single-choice list whose row 0 is the select-all label, and pre-checks the
 * current height. A tap stores the matching HeightRange or null in content, calls the target's
 * onHostChanged, then dismisses, so the listener reads the result through getContent inside that
 * callback.
 */
package jp.ralvebex.android.dailystyling.ui.dialog

import app.util.trackScreen
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.injection.AppComponent
import app.ext.getStringResource
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import javax.inject.Inject
import app.master2.MasterRepository
import app.model.Genre
import app.model.HeightRange

class HeightSelectDialog2 : DialogFragment(), DialogHost {
    @Inject
    lateinit var masterRepository: MasterRepository

    /**
     * Stays null until a row is tapped, and the select-all row also sets it to null, so a null
     * result means no height filter.
     */
    private var content: HeightRange? = null

    override fun getContent() = content

    private val heightArg by lazy {
        arguments?.let { BundleCompat.getParcelable(it, ARG_HEIGHT, HeightRange::class.java) }
    }

    private val genreArg by lazy {
        arguments?.let { BundleCompat.getParcelable(it, ARG_GENRE, Genre::class.java) }
    }

    /**
     * Filtered on first use and then cached, so an open dialog does not see later master data
     * changes. First use is in onCreateDialog, after onCreate has injected masterRepository.
     */
    private val filteredHeights by lazy {
        // ジャンル未指定時の既定コード
        masterRepository.masterData.heights.filter { it.genreCode == (genreArg?.code ?: "000000") }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DialogComponent.builder()
            .appComponent(AppComponent.from(context))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        trackScreen(AppScreen.HEIGHT_SELECT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Falls back to a plain Dialog when the fragment has no context.
        return context?.let { context ->
            val builder = AlertDialog.Builder(context)
            val heightNames = filteredHeights.map { it.name }
            val allItemName = getStringResource(R.string.select_all, builder.context)
            val heightItems = listOf(allItemName) + heightNames
            // Relies on HeightRange equality with the filtered items. Gives -1 when heightArg is
            // null or not in the list, so checkedItem + 1 is 0 and the select-all row is
            // pre-checked; a height at index 2 checks row 3.
            val checkedItem = filteredHeights.indexOf(heightArg)
            // The click handler casts targetFragment to DialogHost.DialogHostListener, so the target
            // passed to show() must implement it or the cast throws.
            builder
                .setSingleChoiceItems(heightItems.toTypedArray(), checkedItem + 1) { _, which ->
                    content = when (which) {
                        // 先頭の「すべて」は未選択として扱う
                        0 -> null
                        // それ以外の場合は該当項目を選択
                        else -> filteredHeights[which - 1]
                    }
                    (targetFragment as DialogHost.DialogHostListener).onHostChanged(this)
                    // Dismissed only after notifying, so the listener reads the new content while
                    // this dialog is still attached.
                    dismiss()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
        } ?: super.onCreateDialog(savedInstanceState)
    }

    companion object {
        private const val ARG_HEIGHT = "height"
        private const val ARG_GENRE = "genre"

        /**
         * ダイアログを表示
         */
        fun show(target: Fragment, heightRange: HeightRange?, genre: Genre?) {
            // The dialog is shown on the target's own parentFragmentManager, which keeps dialog
            // and target in the one manager that setTargetFragment expects.
            HeightSelectDialog2().apply {
                setTargetFragment(target, 0)
                arguments = bundleOf(ARG_HEIGHT to heightRange, ARG_GENRE to genre)
            }.show(
                target.parentFragmentManager,
                null
            )
        }
    }
}
