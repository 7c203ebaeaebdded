/*
 * Presents a two-button dialog where confirming starts a profile sync and cancelling only closes
 * it. onCreateDialog inflates the layout and routes the buttons to the two handlers. The confirm
 * handler hands the sync to the parent fragment's repeatOnStarted and then dismisses. onResume
 * reports the screen to both the tracker and trackScreen each time the dialog resumes.
 */
package app.orderhistory

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import app.account2.PointSyncUseCase
import app.databinding.BarcodeFragmentBinding
import app.ext.repeatOnStarted
import app.util.trackScreen
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen

class MembershipBarcodeReissueDialog : BaseDialogFragment() {

    @Inject
    lateinit var tracker: AnalyticsTracker
    @Inject
    lateinit var actionCreator: PointSyncUseCase

    companion object {
        fun show(fragmentManager: FragmentManager) {
            MembershipBarcodeReissueDialog().show(fragmentManager, null)
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val binding = BarcodeFragmentBinding.inflate(LayoutInflater.from(context))
        // clearButton confirms and searchButton cancels.
        binding.clearButton.setOnClickListener(this::onConfirmClick)
        binding.searchButton.setOnClickListener(this::onCancelClick)


        // setup dialog
        return AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .create()
    }

    private fun onConfirmClick(view: View) {
        val parentFragment = parentFragment
        // Without a parent fragment no sync starts and the dialog just closes.
        if (parentFragment != null) {
            // コードの再発行
            parentFragment.repeatOnStarted {
                // Scheduled on the parent fragment, not on this dialog.
                actionCreator.syncProfile()
            }
        }

        // Runs right away, without waiting for the sync.
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        AppScreen.MEMBERSHIP_BARCODE_REISSUE.let {
            tracker.sendScreenView(it.screenName)
            trackScreen(it)
        }
    }
}
