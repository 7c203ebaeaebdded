/*
 * Form where the user checks one genre radio button and types a height, then moves on. Text
 * changes and radio clicks go to RegisterGenreActionCreator, and each RegisterGenreStore emission
 * rebuilds the radio group. The submit button reads the store's current state and either navigates
 * with the genre code and height or shows a height error. Store state is saved to and restored
 * from the instance bundle. The subscription is disposed with the view, and the store with the
 * fragment.
 */
package app.ui.register

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidscheduler.SchedulerPair
import app.databinding.FormBinding
import app.injection.AppComponent
import app.injection.MainView
import app.util.trackScreen
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.register.RegisterGenre
import jp.ralvebex.android.dailystyling.ui.register.RegisterGenreActionCreator
import jp.ralvebex.android.dailystyling.ui.register.RegisterGenreStore
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import kotlin.properties.Delegates

/**
 * ジャンル登録フォーム画面
 *
 */
class RegisterGenreFragment : Fragment(R.layout.fragment_register_genre) {

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var registerGenreActionCreator: RegisterGenreActionCreator

    @Inject
    lateinit var registerGenreStore: RegisterGenreStore

    @Inject
    lateinit var mySchedulers: SchedulerPair

    @Inject
    lateinit var tracker: AnalyticsTracker

    private val binding by dataBinding<FormBinding>()
    private var disposable: Disposable by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the selectGenres call, which uses the
        // injected action creator.
        RegisterComponent.builder()
                .appComponent(AppComponent.from(activity))
                .build()
                .inject(this)

        super.onCreate(savedInstanceState)

        // Hands the state saved by onSaveInstanceState, or null on a fresh start, to selectGenres.
        registerGenreActionCreator.selectGenres(savedInstanceState?.let {
            BundleCompat.getParcelable(it, KEY_STATE, RegisterGenre::class.java)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the Builder rather than a built dialog, so each show() below creates and shows a
        // new dialog with the message set just before it.
        val defaultDialog = context?.let {
            // デフォルトのダイアログ
            AlertDialog.Builder(it)
                .setPositiveButton(android.R.string.ok, null)
        }

        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Every change dispatches the whole current text as the height, e.g. typing 1, 7, 0
            // sends "1", "17", then "170".
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                registerGenreActionCreator.selectHeight(s.toString())
            }
        })

        binding.submitButton.setOnClickListener {
            tracker.logUserAction("Account", "Next")
            // Uses the store's state at the moment of the click.
            val state = registerGenreStore.state
            if (state.isValid()) {
                // requireNotNull throws IllegalArgumentException if isValid passed while the genre
                // code or height is null. The height is passed as the id argument.
                transitionManager.showTimedItem(
                    genreCode = requireNotNull(state.genreCode),
                    id = requireNotNull(state.height)
                )
            } else {
                // 身長が未入力
                if (state.isHeightMissing()) {
                    // Picks the required-height message when the height is missing and the
                    // invalid-height message for any other failed validation.
                    defaultDialog?.setMessage(R.string.com_message_required_height_error)?.show()
                } else {
                    // 身長が不正
                    defaultDialog?.setMessage(R.string.com_message_invalid_height_error)?.show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen both as the literal name to the tracker and through the
        // app.util.trackScreen extension.
        tracker.sendScreenView("GENRE_REG")
        trackScreen(AppScreen.GENRE_REG)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        disposable = registerGenreStore.stateObservable
                .observeOn(mySchedulers.backgroundScheduler)
                .subscribe { state ->
                    binding.radioGroup.apply {
                        // Every emission clears and recreates all buttons, so which button is
                        // checked comes from state.genreCode, not from the group's own selection.
                        removeAllViews()
                        state.genres.forEach { genre ->
                            val radioButton = GenreRadioButton(this@RegisterGenreFragment.context)
                            // Shows the genre name lowercased with Kotlin's locale-independent
                            // lowercase().
                            radioButton.text = genre.name.lowercase()

                            // A button is checked when its code equals state.genreCode, so none is
                            // checked while genreCode is null.
                            radioButton.isChecked = genre.code == state.genreCode

                            radioButton.setOnClickListener {
                                // The click only dispatches the code; the check that stays visible
                                // comes from the next rebuild.
                                registerGenreActionCreator.selectGenreCode(genre.code)
                            }
                            addView(radioButton)
                        }
                    }
                }
    }

    override fun onDestroyView() {
        // Ends the subscription made in onActivityCreated; reading the notNull delegate throws if
        // that subscription was never assigned.
        disposable.dispose()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The store outlives view recreation and is disposed only with the fragment.
        registerGenreStore.dispose()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the store state under KEY_STATE; onCreate reads it back and passes it to
        // selectGenres.
        super.onSaveInstanceState(outState.apply {
            putParcelable(KEY_STATE, registerGenreStore.state)
        })
    }

    companion object {

        private const val KEY_STATE = "state"
    }
}
