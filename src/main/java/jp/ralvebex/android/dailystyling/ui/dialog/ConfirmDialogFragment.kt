/*
 * Shows a message dialog with a required positive button and an optional negative button, then
 * tells the parent fragment how it ended. The Factory show packs the message, button label ids, a
 * request key and an optional Parcelable into the arguments, and the lazy properties read them
 * back on first use. A button click or a cancel sets result first, then calls onHostChanged on the
 * parent if it implements DialogHost.DialogHostListener. That parent can then read getContent,
 * selection and data.
 */
package jp.ralvebex.android.dailystyling.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class ConfirmDialogFragment : DialogFragment(), DialogHost {

    companion object Factory {
        fun show(
            message: String,
            fragmentManager: FragmentManager,
            requestKey: String = "singleMessage",
            @StringRes positiveButtonTextResId: Int = android.R.string.ok,
            @StringRes negativeButtonTextResId: Int? = null,
            data: Parcelable? = null,
        ) = ConfirmDialogFragment().apply {
            // The request key is stored under "selection", the key the selection property reads
            // back.
            arguments = bundleOf(
                "selection" to requestKey,
                "message" to message,
                "positiveButtonTextResId" to positiveButtonTextResId,
                "negativeButtonTextResId" to negativeButtonTextResId,
                "data" to data,
            )
        }.show(fragmentManager, null)
    }

    val selection: String by lazy { requireNotNull(requireArguments().getString("selection")) }
    val data: Parcelable? by lazy {
        BundleCompat.getParcelable(requireArguments(), "data", Parcelable::class.java)
    }
    private val message: String by lazy { requireNotNull(requireArguments().getString("message")) }

    @get:StringRes
    private val positiveButtonResId: Int by lazy {
        // getInt gives 0 for a missing or null entry, and takeIf turns 0 or less into null, so
        // requireNotNull throws unless a positive resource id was passed.
        requireNotNull(requireArguments().getInt("positiveButtonTextResId").takeIf { it > 0 })
    }

    @get:StringRes
    private val negativeButtonResId: Int? by lazy {
        // A null id from show is stored as null and read back as 0, so this becomes null and no
        // negative button is added.
        requireArguments().getInt("negativeButtonTextResId").takeIf { it > 0 }
    }

    /**
     * Starts as CANCEL, and only the positive button sets OK.
     */
    private var result: ConfirmButton = ConfirmButton.CANCEL

    override fun getContent(): ConfirmButton = result

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If the parent is not a listener, clicks still update result but no one is notified.
        val listener = parentFragment as? DialogHost.DialogHostListener
        // Without a context, the base DialogFragment dialog is returned and none of the arguments
        // are used.
        return context?.let { ctx ->
            AlertDialog.Builder(ctx)
                .setMessage(message)
                .setPositiveButton(positiveButtonResId) { _, _ ->
                    result = ConfirmButton.OK
                    listener?.onHostChanged(this)
                }
                .apply {
                    negativeButtonResId?.let {
                        setNegativeButton(it) { _, _ ->
                            result = ConfirmButton.CANCEL
                            listener?.onHostChanged(this@ConfirmDialogFragment)
                        }
                    }
                }
                .create()
        } ?: super.onCreateDialog(savedInstanceState)
    }

    /**
     * A back press or outside touch ends the dialog without a button click, and it is reported as
     * CANCEL in the same way.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        result = ConfirmButton.CANCEL
        (parentFragment as? DialogHost.DialogHostListener)
            ?.onHostChanged(this@ConfirmDialogFragment)
    }

    enum class ConfirmButton {
        OK,
        CANCEL
    }
}
