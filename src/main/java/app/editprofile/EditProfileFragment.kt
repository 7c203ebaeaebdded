/*
 * Runs a profile-editing screen: user input goes to an action creator, and the screen is redrawn
 * from a store's state stream. onCreate injects every dependency, registers the store and action
 * creator with the lifecycle, and sets account loading as the on-create callback. onViewCreated
 * requests the avatar and connects each input, spinner and button to action-creator calls,
 * navigation or analytics. onActivityCreated subscribes to state, rebinding the view and showing
 * confirm dialogs for an update or an error. The dialog tagged "uploaded" comes back through
 * onHostChanged to navigate onward.
 */
package app.editprofile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView

import androidx.fragment.app.Fragment

import androidscheduler.SchedulerPair

import app.ext.HeightWeightValidator

import app.injection.AppComponent
import app.injection.AppNavigator
import app.recycler.LifecycleObservers
import app.recycler.NavMenuHandler

import app.util.errorMessage
import app.util.trackScreen

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.EditProfileBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.gateways.enums.Gender
import jp.ralvebex.android.dailystyling.ui.common.MessageView
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmDialogFragment
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.editprofile.EditProfileActionCreator
import jp.ralvebex.android.dailystyling.ui.editprofile.EditProfileStore
import jp.ralvebex.android.dailystyling.ui.util.dataBinding

import kotlin.properties.Delegates

class EditProfileFragment :
    Fragment(R.layout.fragment_edit_profile),
    DialogHost.DialogHostListener {

    /**
     * Source of the state stream, and also read directly through store.state inside the click
     * handlers, so those handlers see the latest state without waiting for an emission.
     */
    @Inject lateinit var store: EditProfileStore

    @Inject lateinit var actionCreator: EditProfileActionCreator

    @Inject lateinit var mySchedulers: SchedulerPair

    @Inject lateinit var transitionManager: AppNavigator

    @Inject lateinit var menuHandler: NavMenuHandler

    @Inject lateinit var tracker: AnalyticsTracker

    private val binding: EditProfileBinding by dataBinding()

    /**
     * Delegates.notNull makes any read before onActivityCreated assigns it throw
     * IllegalStateException, including the dispose call in onDestroyView.
     */
    private var disposable: Disposable by Delegates.notNull()

    /**
     * A ConfirmDialogFragment shown with the "uploaded" request key triggers the transition.
     * Other dialog hosts are ignored.
     */
    override fun onHostChanged(from: DialogHost) {
        // "uploaded" must match the tag passed to ConfirmDialogFragment.show when the update
        // succeeds.
        if (from is ConfirmDialogFragment && from.selection == "uploaded") {
            transitionManager.showStaffStyling()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each emission rebinds the whole view model; the subscription is kept so onDestroyView
        // can end it.
        disposable = store.stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribe { state ->
                binding.viewModel = state
                // The spinner position comes from state, while the listener on prefectureSpinner
                // sends user picks back through selectShoSize, so position travels in both
                // directions.
                binding.prefectureSpinner.setSelection(state.selectedFootPosition)
                // The "uploaded" tag is what lets onHostChanged tell this dialog apart from the
                // error dialog, which has no tag.
                if (state.isUpdated) {
                    val message = getString(R.string.edit_profile_updated)
                    ConfirmDialogFragment.show(message, childFragmentManager, "uploaded")
                }
                // clearError runs after the dialog is shown, so a later emission without a new
                // error does not show the same message again.
                state.updateError?.let {
                    // Throws IllegalArgumentException if errorMessage yields null for this error.
                    val message = requireNotNull(it.errorMessage(context))
                    ConfirmDialogFragment.show(message, childFragmentManager)
                    actionCreator.clearError()
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // inject fills every @Inject field, so it has to run before setExecuteOnCreate and
        // addObservers below use actionCreator and store.
        EditProfileComponent.builder()
            .appComponent(AppComponent.from(activity))
            .id(EditProfileId(hashCode()))
            .build()
            .inject(this)

        // loadAccount runs only from the on-create callback, not directly here.
        actionCreator.setExecuteOnCreate {
            actionCreator.loadAccount()
        }
        // Ties the store and action creator to this fragment's lifecycle, which is what fires the
        // on-create callback set above.
        LifecycleObservers.addObservers(lifecycle, store, actionCreator)
    }

    override fun onDestroyView() {
        // Disposed before super so no state emission reaches the binding after the view is gone.
        disposable.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val screen = AppScreen.PROFILE_MAG
        // Each resume reports the same screen twice: once to the injected tracker and once through
        // trackScreen.
        tracker.sendScreenView(screen.screenName)
        trackScreen(screen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs every time the view is recreated, not only on first creation.
        actionCreator.loadAvatar()

        // Reads the delegated property once and reuses the local value for all the wiring below.
        val binding = binding
        binding.toolbar.setNavigationOnClickListener {
            menuHandler.onReturnClicked()
        }
        binding.emailInput.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Every keystroke sends the whole current text, not just the change.
                    actionCreator.inputNickname(s.toString())
                }
            }
        )
        binding.cancelButton.setOnClickListener {
            // Navigation happens only when an avatar URL exists, but the action is logged either
            // way.
            store.state.avatarImageUrl?.let { transitionManager.showStoreMap(it) }
            tracker.logUserAction("Profile", "Icon")
        }
        binding.genderSelection.itemSelectedListener = { sex: Gender ->
            actionCreator.selectSex(sex)
        }
        binding.nameInput.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    actionCreator.inputHeight(s.toString())
                }
            }
        )
        binding.bioInput.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    actionCreator.inputWeight(s.toString())
                }
            }
        )
        binding.prefectureSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // The raw adapter index is passed on; getSelectedFootSize later turns state
                    // into the value sent by update.
                    actionCreator.selectShoSize(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        binding.saveButton.setOnClickListener {
            menuHandler.onReturnClicked()
            tracker.logUserAction("Profile", "Cancel")
        }
        binding.deleteButton.setOnClickListener {
            // Full submit: requireNotNull throws IllegalArgumentException if nickname or height is
            // null at this point.
            if (store.state.isSubmittable()) {
                actionCreator.update(
                    imageUrl = store.state.avatarImageUrl,
                    nickname = requireNotNull(store.state.nickname),
                    sex = store.state.sex.code,
                    height = requireNotNull(store.state.height).toLong(),
                    weight = store.state.weight,
                    selected_foot = store.state.getSelectedFootSize(),
                )
                tracker.logUserAction("Profile", "Update")
            } else if (store.state.isPartiallyValid()) {
                validationError?.let {
                    ConfirmDialogFragment.show(it, childFragmentManager)
                }
            }
        }
        (binding.genderField.root as MessageView).setOnActionListener {
            actionCreator.loadAccount()
        }
    }

    /**
     * Builds one message per failing field. For example, an invalid height and a valid weight give
     * only the height message, and both invalid give two lines joined by "\n". If both fields
     * pass, the list is empty and the result is null, so no dialog is shown.
     */
    private val validationError: String?
        get() = listOfNotNull<String>(
            getString(R.string.com_message_invalid_height_error).takeUnless {
                HeightWeightValidator.isValidHeight(store.state.height)
            },
            getString(R.string.com_message_invalid_weight_error).takeUnless {
                HeightWeightValidator.isValidWeight(store.state.weight)
            },
        ).takeIf { it.isNotEmpty() }?.joinToString("\n")

    companion object {
        // Creates the fragment with no arguments.
        fun newInstance() = EditProfileFragment()
    }
}
