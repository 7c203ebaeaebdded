/*
 * Shows one non-cancelable alert whose message is built by errorMessage from a Throwable passed in
 * the fragment arguments. Pressing OK calls logout on SessionActions, then tells MainView to show
 * retry and stop refreshing. The companion show stores the Throwable as a Serializable under
 * "error" and shows the dialog under TAG. Injection runs in onCreate, so both fields are set
 * before the button handler can run.
 */
package jp.ralvebex.android.dailystyling.ui.dialog

import app.di.SessionActions
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.injection.AppComponent
import app.injection.MainView
import javax.inject.Inject
import app.util.errorMessage

class ErrorDialog : DialogFragment() {

  companion object {
    val TAG: String = ErrorDialog::class.java.name

    fun show(fragmentManager: FragmentManager, e: Throwable) {
      // If a dialog with this tag is already attached, this call is dropped, so only one error
      // dialog shows at a time.
      if (fragmentManager.findFragmentByTag(TAG) != null) return
      ErrorDialog().apply {
        arguments = bundleOf(
            "error" to e,
        )
      }.show(fragmentManager, TAG)
    }
  }

  @Inject
  internal lateinit var transitionManager: MainView

  @Inject
  internal lateinit var applicationActionCreator: SessionActions

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection happens before super.onCreate, so the fields are set before any later lifecycle
    // step.
    DialogComponent.builder()
        .appComponent(AppComponent.from(context))
        .build()
        .inject(this)
    super.onCreate(savedInstanceState)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    isCancelable = false
    return context?.let { context ->
      AlertDialog.Builder(context)
          .setMessage(arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
              // When arguments or the error are absent, the message is null and the alert shows no
              // text.
              args.getSerializable("error", Throwable::class.java)
            } else {
              args.getSerializable("error") as? Throwable
            }
          }?.let { errorMessage(it, context) })
          .setPositiveButton(android.R.string.ok) { _, _ ->
            applicationActionCreator.logout()
            transitionManager.showRetry()
            transitionManager.setRefreshing(false)
          }
          .create()
    } ?: super.onCreateDialog(savedInstanceState)
  }

}
