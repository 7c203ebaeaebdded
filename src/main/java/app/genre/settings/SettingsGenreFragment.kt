/*
 * Genre settings screen that shows the store's GenreState and sends user choices back through
 * GenreActionCreator. In onCreate it injects its fields and hands any saved GenreState, or null on
 * a fresh start, to the action creator. From onActivityCreated it watches store.stateObservable
 * and redraws on every emission. When the state reports completion or an error, it shows a shared
 * alert dialog. The state is saved into the bundle on save-instance. The subscription ends with
 * the view, and the store is disposed only when the fragment itself is destroyed.
 */
package app.genre.settings

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidscheduler.SchedulerPair
import app.databinding.GenreSettingBinding
import app.ext.resourceString
import app.injection.AppComponent
import app.injection.AppNavigator
import app.recycler.NavMenuHandler
import app.settings.SettingsComponent
import app.util.errorMessage
import app.util.trackScreen
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.setting.genre.GenreActionCreator
import jp.ralvebex.android.dailystyling.ui.setting.genre.GenreState
import jp.ralvebex.android.dailystyling.ui.setting.genre.SettingsGenreStore
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import kotlin.properties.Delegates

class SettingsGenreFragment : Fragment(R.layout.fragment_settings_genre) {

    @Inject
    lateinit var transitionManager: AppNavigator
    @Inject
    lateinit var mySchedulers: SchedulerPair
    @Inject
    lateinit var actionCreator: GenreActionCreator
    @Inject
    lateinit var store: SettingsGenreStore

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var menuHandler: NavMenuHandler

    private val binding by dataBinding<GenreSettingBinding>()

    /**
     * Reading this before onActivityCreated assigns it throws IllegalStateException, so
     * onDestroyView relies on onActivityCreated having run first.
     */
    private var disposable: Disposable by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first because actionCreator is used a few lines below to restore
        // state.
        SettingsComponent.builder()
            .appComponent(AppComponent[activity])
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        actionCreator.updateState(
            savedInstanceState?.let { BundleCompat.getParcelable(it, KEY_STATE, GenreState::class.java) }
        )
    }

    /**
     * Built once, on first access. If context is null at that moment, the value stays null for the
     * fragment's life, and every show call on it is skipped.
     */
    private val errorDialog by lazy {
        context?.let {
            AlertDialog.Builder(it)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    if (store.state.isComplete) {
                        transitionManager.showStaffStyling()
                    }
                }
                .create()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A CompositeDisposable holding a single subscription; onDestroyView disposes it.
        disposable = CompositeDisposable(
            store.stateObservable
                .observeOn(mySchedulers.backgroundScheduler)
                .subscribe { state ->
                    binding.run {
                        viewModel = state

                        // Null when no genre in the list has the current genreCode, for example
                        // before a code is chosen.
                        genreSelection.selectedGenre = state.registerState.genres.find {
                            it.code == state.registerState.genreCode
                        }
                        // The listener is replaced on each emission; each pick sends that genre's
                        // code to selectGenre.
                        genreSelection.itemSelectedListener = { genre ->
                            actionCreator.selectGenre(genre.code)
                        }

                        // Show message for 'follow genre updated'
                        if (state.isComplete) {
                            // The message is set only when a context exists, but show is still
                            // called, and it reuses whatever text the dialog already had.
                            context?.let {
                                errorDialog?.setMessage(
                                    resourceString(R.string.settings_follow_genre_updated, it)
                                )
                            }
                            errorDialog?.show()
                        }

                        // Show error
                        state.error?.let {
                            // Both branches share one dialog. If isComplete and error are both
                            // set, the error text replaces the completion text and show is called
                            // again.
                            errorDialog?.setMessage(it.errorMessage(context))
                            errorDialog?.show()
                            actionCreator.dismiss()
                        }
                    }
                }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            toolbar.setNavigationOnClickListener { menuHandler.onReturnClicked() }
            saveButton.setOnClickListener {
                // The tap is logged before the isSubmitting check, so every press is tracked even
                // when nothing is saved.
                tracker.logUserAction("AccountManage", "Registered")
                val state = store.state
                if (state.isSubmitting) {
                    // A save is requested only while the current state reports isSubmitting, using
                    // the genreCode held in registerState.
                    actionCreator.saveGenre(state.registerState.genreCode)
                }
            }
        }
    }

    override fun onDestroyView() {
        disposable.dispose()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The store lives until the fragment is destroyed, so its state survives view teardown and
        // rebuild.
        store.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Each resume reports the screen twice: once by string through tracker and once by enum
        // through trackScreen.
        tracker.sendScreenView("GENRE_MAN")
        trackScreen(AppScreen.GENRE_MAN)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The state is stored under KEY_STATE. onCreate reads it back as a GenreState, so the two
        // types must match for the restore to succeed.
        outState.putParcelable(KEY_STATE, store.state)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val KEY_STATE = "state"
    }
}
