/*
 * Shows an alert asking the user to log in. OK dismisses the dialog, logs a
 * "CommonLoginReq"/"Login" user action and calls setRefreshing(true) on the injected MainView;
 * Cancel only dismisses. Both dependencies are injected in onCreate before super.onCreate, so they
 * are set before the button handlers and onResume use them. Each resume records the login-request
 * screen view.
 */
package jp.ralvebex.android.dailystyling.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.injection.AppComponent
import app.injection.MainView
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import app.util.trackScreen

class ConfirmLoginDialog : DialogFragment() {
    companion object {
        fun show(fragmentManager: FragmentManager) {
            // Shown with a null tag, so callers cannot look this dialog up by tag later.
            ConfirmLoginDialog().show(fragmentManager, null)
        }
    }

    @Inject
    internal lateinit var transitionManager: MainView

    @Inject
    internal lateinit var tracker: AnalyticsTracker

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no context attached, it falls back to the default DialogFragment dialog, which has
        // no message or buttons.
        return context?.let {
            AlertDialog.Builder(it)
                    .setMessage(R.string.promote_login_message)
                    .setPositiveButton(android.R.string.ok, ::onPositiveClick)
                    .setNegativeButton(android.R.string.cancel, ::onNegativeClick)
                    .create()
        } ?: super.onCreateDialog(savedInstanceState)
    }

    private fun onPositiveClick(di: DialogInterface, i: Int) {
        di.dismiss()
        tracker.logUserAction("CommonLoginReq", "Login")
        transitionManager.setRefreshing(true)
    }

    private fun onNegativeClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds a DialogComponent from the app-wide component and injects this fragment's
        // lateinit fields.
        with(DialogComponent.builder().appComponent(AppComponent.from(context)).build()) {
            this.inject(this@ConfirmLoginDialog)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        trackScreen(AppScreen.COMMON_LOGIN_REQUEST)
    }
}
