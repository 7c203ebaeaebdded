/*
 * Asks whether to go past the staff style update limit and reports the answer to the parent
 * fragment. show puts the Staff in the arguments. Each button, or a cancel, records a
 * StaffLimitResult and then calls the parent's DialogHostListener, which reads the result through
 * getContent. The parent is reached only when the dialog is shown through a fragment's
 * childFragmentManager; otherwise parentFragment is null and the as? cast skips the call.
 */
package jp.ralvebex.android.dailystyling.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import jp.ralvebex.android.dailystyling.R
import app.model.Staff

class StaffUpdateLimitDialog : DialogFragment(), DialogHost {

    private val requestKey by lazy { requireArguments().getString(ARG_REQUEST_KEY) ?: throw IllegalArgumentException("Required value was null.") }
    /**
     * Resolved on the first Yes or Always-yes tap, so missing staff throws
     * IllegalArgumentException at that moment rather than when the dialog is shown.
     */
    private val staff by lazy { BundleCompat.getParcelable(requireArguments(), ARG_STAFF, Staff::class.java) ?: throw IllegalArgumentException("Required value was null.") }

    /**
     * Starts as Cancelled so getContent has a value before any choice is made.
     */
    private var result: StaffLimitResult = StaffLimitResult.Cancelled

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a context, the default dialog from super is used, and it has none of these
        // buttons.
        return context?.let { context ->
            AlertDialog.Builder(context)
                    .setMessage(R.string.staff_style_update_limit)
                    .setPositiveButton(R.string.common_yes) { _, _ ->
                        result = StaffLimitResult.Yes(staff)
                        (parentFragment as? DialogHost.DialogHostListener)?.onHostChanged(this@StaffUpdateLimitDialog)
                    }
                    .setNeutralButton(R.string.common_always_yes) { _, _ ->
                        result = StaffLimitResult.AlwaysYes(staff)
                        (parentFragment as? DialogHost.DialogHostListener)?.onHostChanged(this@StaffUpdateLimitDialog)
                    }
                    .setNegativeButton(R.string.common_no) { _, _ ->
                        result = StaffLimitResult.Declined
                        (parentFragment as? DialogHost.DialogHostListener)?.onHostChanged(this@StaffUpdateLimitDialog)
                    }
                    .create()
        } ?: super.onCreateDialog(savedInstanceState)
    }

    /**
     * Read by the listener inside onHostChanged, after the handler that triggered the call has set
     * result.
     */
    override fun getContent(): StaffLimitResult {
        return result
    }

    /**
     * A back press or a tap outside ends here; result is set to Cancelled before the listener is
     * told.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        result = StaffLimitResult.Cancelled
        (parentFragment as? DialogHost.DialogHostListener)?.onHostChanged(this@StaffUpdateLimitDialog)
    }

    companion object {
        private const val ARG_STAFF = "staff"
        private const val ARG_REQUEST_KEY = "request"

        /**
         * requestKey defaults to followMaxCount and is stored with the Staff in the arguments.
         */
        fun show(fragmentManager: FragmentManager,
                 staff: Staff,
                 requestKey: String = "followMaxCount") {
            val dialog = StaffUpdateLimitDialog()
            dialog.arguments = bundleOf(ARG_REQUEST_KEY to requestKey,
                                        ARG_STAFF to staff)
            dialog.show(fragmentManager, null)
        }
    }

    /**
     * Yes and AlwaysYes carry the Staff for the caller; Declined comes from the No button, and
     * Cancelled means the dialog closed without a button.
     */
    sealed class StaffLimitResult {
        data class Yes(val staff: Staff) : StaffLimitResult()
        data class AlwaysYes(val staff: Staff) : StaffLimitResult()
        object Declined : StaffLimitResult()
        object Cancelled : StaffLimitResult()
    }
}
