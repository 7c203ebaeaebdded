/*
 * Shows an AlertDialog about the camera permission, with text and buttons that depend on whether
 * the system says a rationale should be shown. The caller passes two string resource ids through
 * show(), which stores them in the arguments bundle, and the lazy properties read them back when
 * the dialog is built. In the rationale case, OK hands this dialog to its parent fragment through
 * DialogHost.DialogHostListener.onHostChanged. Cancel and the single OK of the other case only
 * close the dialog, because AlertDialog buttons dismiss it by default.
 */
package jp.ralvebex.android.dailystyling.ui.dialog

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.injection.AppComponent

class CameraPermissionDialog : DialogFragment(), DialogHost {

    /**
     * Carries no value here: Unit only satisfies DialogHost, so a listener learns just which
     * dialog reported.
     */
    override fun getContent(): Unit =
        Unit

    /**
     * Read lazily because arguments are attached only after construction. requireArguments throws
     * if no bundle was set, and getInt returns 0 when the key is absent.
     */
    private val requestMessageArg by lazy {
        requireArguments().getInt(KEY_PERMISSION_REQUEST_MESSAGE)
    }

    private val messageArg by lazy {
        requireArguments().getInt(KEY_PERMISSION_MESSAGE)
    }

    /**
     * Dependencies are injected from the app-wide component, found through the context, before
     * super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        DialogComponent.builder()
            .appComponent(AppComponent.from(context))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The rationale check is true after an earlier denial that still allows asking again. It
        // is false on a first request or when further prompts are blocked, and then the
        // single-button message is shown.
        return when {
            shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                AlertDialog.Builder(requireContext())
                    .setMessage(requestMessageArg)
                    .setPositiveButton(android.R.string.ok) { di, i -> onRationalePositiveClick(di, i) }
                    .setNegativeButton(android.R.string.cancel) { di, i -> onRationaleNegativeClick(di, i) }
                    .create()
            }
            else -> {
                AlertDialog.Builder(requireContext())
                    .setMessage(messageArg)
                    .setPositiveButton(android.R.string.ok) { di, i -> onSettingsClick(di, i) }
                    .create()
            }
        }
    }

    private fun onRationalePositiveClick(di: DialogInterface, i: Int) {
        // The host is parentFragment, not targetFragment, so show() must get a child fragment
        // manager of a fragment that implements DialogHost.DialogHostListener, or the cast throws.
        val host = parentFragment as DialogHost.DialogHostListener
        host.onHostChanged(this)
    }

    private fun onRationaleNegativeClick(di: DialogInterface, i: Int) {
        // Do nothing.
    }

    private fun onSettingsClick(di: DialogInterface, i: Int) {
        // Do nothing.
    }

    companion object {
        const val KEY_PERMISSION_REQUEST_MESSAGE = "KEY_PERMISSION_REQUEST_MESSAGE"
        const val KEY_PERMISSION_MESSAGE = "KEY_PERMISSION_MESSAGE"

        /**
         * Shows with no tag on the given manager. That manager decides which fragment becomes
         * parentFragment for the rationale OK callback.
         */
        fun show(
            fragmentManager: FragmentManager,
            @StringRes requestMessage: Int,
            @StringRes showMessage: Int
        ) {
            CameraPermissionDialog().apply {
                arguments = bundleOf(
                    KEY_PERMISSION_REQUEST_MESSAGE to requestMessage,
                    KEY_PERMISSION_MESSAGE to showMessage
                )
            }.show(fragmentManager, null)
        }
    }
}
