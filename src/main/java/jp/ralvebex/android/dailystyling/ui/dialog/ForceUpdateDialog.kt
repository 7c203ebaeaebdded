package jp.ralvebex.android.dailystyling.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.injection.AppComponent
import app.injection.MainView
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R

class ForceUpdateDialog : DialogFragment() {

  @Inject
  internal lateinit var transitionManager: MainView

  @Inject
  internal lateinit var tracker: AnalyticsTracker

  override fun onCreate(savedInstanceState: Bundle?) {
    DialogComponent.builder()
        .appComponent(AppComponent.from(context))
        .build()
        .inject(this)
    super.onCreate(savedInstanceState)
    // Back and outside taps cannot dismiss it, so the user can only press update.
    isCancelable = false
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The positive button gets no listener here because its handler is attached in onStart.
    return context?.let { context ->
      AlertDialog.Builder(context)
          .setMessage(R.string.splash_force_update)
          .setPositiveButton(R.string.spl_label_update, null)
          .create()
    } ?: super.onCreateDialog(savedInstanceState)
  }

  override fun onStart() {
    super.onStart()
    // The click listener is set here so the dialog stays open after the button is pressed
    val dialog = dialog as AlertDialog
    // Each press logs and calls showTop. The dialog itself is never dismissed.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
      tracker.logUserAction("ForceUpdate", "Ok")
      transitionManager.showTop()
    }
  }

}
