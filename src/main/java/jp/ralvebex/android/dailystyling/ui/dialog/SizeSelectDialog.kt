/*
 * Lets the user pick one size name from a list the caller gives, or a leading select-all row that
 * means no size, and reports the pick to the target fragment. show() puts the current size and the
 * full list into the arguments. onCreateDialog prepends the select-all label and pre-checks the
 * current size. Tapping a row sets content, calls onHostChanged on the target and closes the
 * dialog, so the listener reads getContent inside that call.
 */
package jp.ralvebex.android.dailystyling.ui.dialog

import app.util.trackScreen
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.injection.AppComponent
import app.ext.getStringResource
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import androidx.core.os.bundleOf
import javax.inject.Inject
import app.master2.MasterRepository

/**
 * サイズ選択Dialog
 */
class SizeSelectDialog : DialogFragment(), DialogHost {
    @Inject
    lateinit var masterRepository: MasterRepository

    private var content: String? = null

    override fun getContent() = content

    private val sizeNameArg by lazy {
        arguments?.getString(ARG_SIZE_NAME)
    }

    private val sizeNameListArg by lazy {
        // A missing list becomes empty, which leaves only the select-all row.
        arguments?.getStringArrayList(ARG_SIZE_NAME_LIST).orEmpty()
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
        trackScreen(AppScreen.SIZE_SELECT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses AlertDialogStyle, and the select-all label is resolved from the builder's themed
        // context.
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle)
        val allItemName = getStringResource(R.string.select_all, builder.context)
        val sizeNames = sizeNameListArg

        val sizeItems = listOf(allItemName) + sizeNames
        // Gives -1 when sizeNameArg is null or not in the list, so the select-all row is
        // pre-checked. For example, "M" at index 1 in [S, M, L] checks row 2.
        val checkedItem = sizeNames.indexOf(sizeNameArg)
        // Row 0 sets content to null and any other row maps to sizeNames[which - 1]. The target
        // fragment must implement DialogHost.DialogHostListener.
        return builder
            .setSingleChoiceItems(sizeItems.toTypedArray(), checkedItem + 1) { _, which ->
                content = when (which) {
                    // 先頭の「すべて」は未選択として扱う
                    0 -> null
                    // それ以外の場合は該当項目を選択
                    else -> sizeNames[which - 1]
                }
                (targetFragment as DialogHost.DialogHostListener).onHostChanged(this)
                // Closes only after the listener has read content through onHostChanged.
                dismiss()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        private const val ARG_SIZE_NAME = "sizeName"
        private const val ARG_SIZE_NAME_LIST = "sizeNameList"

        /**
         * ダイアログを表示
         */
        fun show(
            target: Fragment,
            sizeName: String?,
            sizeNameList: List<String>
        ) {
            SizeSelectDialog().apply {
                setTargetFragment(target, 0)
                // The list is copied into an ArrayList, the list type that getStringArrayList
                // reads back, whatever List the caller passed.
                arguments = bundleOf(
                    ARG_SIZE_NAME to sizeName,
                    ARG_SIZE_NAME_LIST to ArrayList(sizeNameList)
                )
            }.show(target.parentFragmentManager, null)
        }
    }
}
