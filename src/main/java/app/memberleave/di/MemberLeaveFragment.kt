/*
 * Runs the member leave screen: onCreate injects the fields, and onViewCreated wires the buttons
 * and observes the view model. The secondary button sends the typed password to the action
 * creator. When the state reports the check complete, a dialog asks for confirmation, and its OK
 * sends the leave request. Error states show their message in a dialog, and a true leaveCompleted
 * hands control to transitionManager.
 */
package app.memberleave.di

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.SearchEditBinding
import app.injection.AppComponent
import app.injection.MainView
import app.recycler.NavMenuHandler
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.setting.memberleave.flux.MemberLeaveActionCreator
import jp.ralvebex.android.dailystyling.ui.setting.memberleave.flux.MemberLeaveState.MemberLeaveSituation
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import kotlinx.coroutines.launch

/**
 * Member leave screen: the password is checked first, then a confirmation dialog sends the leave
 * request. Fields are filled by MemberLeaveComponent through MemberLeaveInjections.
 */
class MemberLeaveFragment : Fragment(R.layout.fragment_member_leave) {

    lateinit var actionCreator: MemberLeaveActionCreator

    lateinit var storeFactory: MemberLeaveViewModel.Factory

    lateinit var viewModel: NavMenuHandler

    lateinit var tracker: AnalyticsTracker

    lateinit var transitionManager: MainView

    private val binding by dataBinding<SearchEditBinding>()

    /**
     * Created lazily on first access, so storeFactory must already be injected by then.
     */
    private val leaveViewModel by viewModels<MemberLeaveViewModel> { storeFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fragment's hashCode() is passed as the ActivityModule value. Injection comes before
        // super.onCreate, so every lateinit field is set before onViewCreated reads it; reading an
        // unset one would throw UninitializedPropertyAccessException.
        MemberLeaveComponent.builder()
            .setApiComponent(AppComponent.from(activity))
            .setActivityModule(ActivityModule(hashCode()))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties the layout's LiveData bindings to the view's lifecycle, so they stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(leaveViewModel)
        binding.toolbar.setNavigationOnClickListener { viewModel.onReturnClicked() }
        binding.primaryButton.setOnClickListener { viewModel.onReturnClicked() }
        binding.secondaryButton.setOnClickListener {
            // A null editor text gives a null password, which is passed to confirmPassword as it
            // is.
            val password = binding.searchInput.text?.toString()
            // lifecycleScope cancels the call if the fragment is destroyed before it finishes.
            lifecycleScope.launch { actionCreator.confirmPassword(password) }
        }

        // Only CompleteCheckPassword and Error show a dialog; any other situation is ignored. OK
        // sends the password carried by the state, not the field's current text.
        leaveViewModel.state.observe(viewLifecycleOwner) { state ->
            when (val situation = state.situation) {
                is MemberLeaveSituation.CompleteCheckPassword -> AlertDialog.Builder(requireContext())
                    .setMessage(R.string.leave_confirm_message)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        lifecycleScope.launch { actionCreator.leave(situation.password) }
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
                is MemberLeaveSituation.Error -> AlertDialog.Builder(requireContext())
                    .setMessage(situation.error.message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
                else -> Unit
            }
        }
        // Only true triggers the two transitionManager calls; false does nothing.
        leaveViewModel.leaveCompleted.observe(viewLifecycleOwner) { completed ->
            if (completed) {
                transitionManager.showRetry()
                transitionManager.setRefreshing(false)
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle.
         */
        fun newInstance(): MemberLeaveFragment = MemberLeaveFragment()
    }
}
