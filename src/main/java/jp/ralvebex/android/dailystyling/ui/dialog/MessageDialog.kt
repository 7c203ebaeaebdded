/*
 * Shows a non-cancelable alert holding one message string, with a single retry button that
 * notifies the parent fragment. The message travels in the arguments bundle and is read lazily
 * when the dialog is built.
 */
package jp.ralvebex.android.dailystyling.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import jp.ralvebex.android.dailystyling.R

/**
 * メッセージダイアログ
 */
class MessageDialog : DialogFragment(), DialogHost {

    companion object {
        fun show(message: String, fragmentManager: FragmentManager) {
            MessageDialog().apply {
                arguments = bundleOf("message" to message)
            }.show(fragmentManager, null)
        }
    }

    private val message by lazy {
        requireNotNull(requireArguments().getString("message"))
    }

    /**
     * A safe cast, so a parent that is missing or isn't a listener is skipped and the button only
     * closes the dialog.
     */
    private fun onPositiveClick(dialog: DialogInterface, which: Int) {
        (parentFragment as? DialogHost.DialogHostListener)?.onHostChanged(this@MessageDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and taps outside the dialog cannot close it.
        isCancelable = false
        return context?.let { context ->
            AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.common_retry, ::onPositiveClick)
                .create()
        } ?: super.onCreateDialog(savedInstanceState)
    }

    override fun getContent() = Unit
}
