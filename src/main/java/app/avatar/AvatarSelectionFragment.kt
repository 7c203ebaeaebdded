/*
 * Shows a screen for picking an avatar, started with the current avatar's string in its arguments.
 * onCreate injects the store, action creator and helpers, registers a load of avatars for that
 * string, and attaches store and action creator to the lifecycle. Only then does onActivityCreated
 * subscribe to store states, binding each into the layout and raising confirm dialogs. Click
 * handlers set up in onViewCreated send selections and updates to the action creator, while cancel
 * and the dialog callback navigate through transitionManager.
 */
package app.avatar

import android.os.Bundle
import android.view.View
import androidscheduler.SchedulerPair
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding.AvatarSelectionBinding
import app.injection.AppComponent
import app.injection.MainView
import app.recycler.NavMenuHandler
import app.recycler.addObservers
import app.util.errorMessage
import app.util.trackScreen
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.avatarselection.AvatarSelectionActionCreator
import jp.ralvebex.android.dailystyling.ui.avatarselection.AvatarSelectionStore
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmDialogFragment
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import kotlin.properties.Delegates

class AvatarSelectionFragment : Fragment(R.layout.fragment_avatar_selection), DialogHost.DialogHostListener {

    companion object {

        private const val ARG_AVATAR = "selectedAvatar"

        fun newInstance(selectedAvatar: String) = AvatarSelectionFragment().apply {
            arguments = bundleOf(ARG_AVATAR to selectedAvatar)
        }
    }

    @Inject
    lateinit var store: AvatarSelectionStore
    @Inject
    lateinit var actionCreator: AvatarSelectionActionCreator
    @Inject
    lateinit var mySchedulers: SchedulerPair
    @Inject
    lateinit var transitionManager: MainView
    @Inject
    lateinit var menuHandler: NavMenuHandler
    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Throws if the fragment was built without ARG_AVATAR, for example when newInstance was not
     * used.
     */
    private val selectedAvatar: String by lazy {
        requireNotNull(requireArguments().getString(ARG_AVATAR))
    }

    private val binding by dataBinding<AvatarSelectionBinding>()

    /**
     * Must be assigned before it is read; onActivityCreated assigns it and onDestroyView disposes it.
     */
    private var disposable: Disposable by Delegates.notNull()

    /**
     * Only a callback from a ConfirmDialogFragment leads to the staff styling screen; other hosts
     * are ignored.
     */
    override fun onHostChanged(from: DialogHost) {
        transitionManager.apply {
            when (from) {
                is ConfirmDialogFragment -> showStaffStyling()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each state shows its isUpdated dialog every time it is emitted. An error dialog is
        // followed by clearError. requireNotNull throws if errorMessage gives null.
        disposable = store.stateObservable.observeOn(mySchedulers.backgroundScheduler).subscribe { state ->
            binding.viewModel = state
            if (state.isUpdated) {
                ConfirmDialogFragment.show(getString(R.string.avatar_selection_updated), childFragmentManager, "uploaded")
            }
            state.updateError?.let {
                ConfirmDialogFragment.show(requireNotNull(it.errorMessage(context)), childFragmentManager)
                actionCreator.clearError()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerAvatarSelectionComponent.builder()
            .appComponent(AppComponent.from(activity))
            .args(AvatarSelectionArgs(hashCode()))
            .build()
            .inject(this)
        actionCreator.doOnCreate { loadAvatars(selectedAvatar) }
        lifecycle.addObservers(store, actionCreator)
    }

    /**
     * If onActivityCreated never ran, reading the notNull delegate here throws
     * IllegalStateException.
     */
    override fun onDestroyView() {
        disposable.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Each resume reports the same screen twice, once to tracker and once through trackScreen.
        val screen = AppScreen.ICON_MAG
        tracker.screenView(screen.screenName)
        trackScreen(screen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            menuHandler.onReturnClicked()
        }
        binding.avatarList.onAvatarClick = {
            actionCreator.selectAvatar(it.avatar.url)
        }
        binding.cancelButton.setOnClickListener {
            transitionManager.showStaffStyling()
            tracker.logUserAction("Icon", "Cancel")
        }
        binding.submitButton.setOnClickListener {
            // With no avatar selected, no update is sent, but "Update" is still logged.
            store.state.selectedAvatarImageUrl?.let {
                actionCreator.updateAvatar(it)
            }
            tracker.logUserAction("Icon", "Update")
        }
    }
}
