/*
 * Runs a login screen. The fragment injects itself through a component in onCreate, then forwards
 * text edits and button taps to loginActionCreator and draws loginStore's state stream into the
 * data-binding layout. Each emitted state updates the bound view model. An error shows a dialog
 * and resets the account, while completion hides the keyboard, records the login and either
 * navigates to main or hides loading. The view-level subscription lives from onActivityCreated to
 * onDestroyView, and the store lives until onDestroy.
 */
package app.login.di

import account.AccountSession
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import analytics.EventTracker
import app.injection.AppComponent
import app.injection.MainView
import app.ext.repeatOnStarted
import app.master2.MasterRepository
import app.model.LoginRequest
import app.prefs.AppPreferences
import app.util.errorMessage
import app.util.trackScreen
import androidscheduler.SchedulerPair
import channeltalk.ChannelTalkSupport
import com.dordavel.channel.plugin.android.open.enumerate.BootStatus
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Date
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.LoginBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AnalyticsEvent
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.login.LoginStore
import jp.ralvebex.android.dailystyling.ui.util.hideKeyboard
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import kotlin.properties.Delegates

class LoginFragment : Fragment(R.layout.fragment_login) {
    private val binding: LoginBinding by dataBinding()

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var loginStore: LoginStore

    @Inject
    lateinit var loginActionCreator: AccountViewModel

    @Inject
    lateinit var mySchedulers: SchedulerPair

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var navigator: AccountSession

    @Inject
    lateinit var pushNotifier: MasterRepository

    @Inject
    lateinit var sessionRepository: AppPreferences

    @Inject
    lateinit var channelTalkHandler: ChannelTalkSupport

    /**
     * Delegates.notNull throws IllegalStateException if read before it is assigned, so
     * onDestroyView depends on onActivityCreated having run first.
     */
    private var disposable: Disposable by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so every lateinit field is set before the rest of
        // this fragment reads it; reading one earlier throws UninitializedPropertyAccessException.
        LoginComponent.builder()
            .appComponent(AppComponent[context])
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)

        // The availability refresh is registered only on a fresh create, not when the fragment is
        // restored from saved state.
        if (savedInstanceState == null) {
            repeatOnStarted { loginActionCreator.updateChannelTalkAvailability() }
        }

        // Boot runs on every onCreate. BootStatus.SUCCESS maps to true and every other status maps
        // to false.
        channelTalkHandler.boot(requireActivity()) { status ->
            loginActionCreator.setStayLoggedIn(status == BootStatus.SUCCESS)
        }
    }

    override fun onResume() {
        super.onResume()

        tracker.sendScreenView("LOG_IN")
        trackScreen(AppScreen.LOG_IN)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // One dialog is reused for every error, and its message is replaced each time. If there is
        // no context it stays null, and the ?. calls then skip showing it.
        val alert: AlertDialog? = context?.let { context ->
            AlertDialog.Builder(context)
                .setPositiveButton(android.R.string.ok, null)
                .create()
        }

        disposable = CompositeDisposable(
            loginStore.stateObservable
                .observeOn(mySchedulers.backgroundScheduler)
                .subscribe { state ->
                    binding.viewModel = state

                    // Any state carrying an error shows it and then asks for an account reset.
                    state.error?.let { it ->
                        alert?.setMessage(it.errorMessage(context))
                        alert?.show()
                        loginActionCreator.resetAccount()
                    }
                    //登録されたら、main画面へ
                    if (state.isCompleted) {
                        hideKeyboard()
                        loginActionCreator.trackLogin(requireContext())
                        if (state.isInitialRegistered) {
                            transitionManager.main()
                        } else {
                            transitionManager.setLoadingVisible(false)
                        }
                    }
                }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Each change sends the whole current text, not the delta, so the stored id always
            // matches the field.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                loginActionCreator.inputId(s.toString())
            }
        })
        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                loginActionCreator.inputPassword(s.toString())
            }
        })
        binding.titleText.setOnClickListener {
            tracker.logUserAction("Login", "Reminder")
            transitionManager.showMyFavorites()
        }
        binding.loginButton.setOnClickListener {
            tracker.logUserAction("Login", "Login")
            // This event is logged with status true at tap time, before any login result exists.
            EventTracker.logEvent(
                AnalyticsEvent.LOGIN.eventName,
                mapOf("status" to true, "date" to Date())
            )
            // The request is built from the store's state, not read from the fields, so it relies
            // on the watchers above having forwarded the latest input.
            loginActionCreator.login(
                LoginRequest(
                    loginStore.state.password,
                    loginStore.state.id, ""
                )
            )
        }

        binding.signUpButton.setOnClickListener {
            tracker.logUserAction("Login", "Register")
            transitionManager.showPoints()
        }

        binding.forgotButton.setOnClickListener {
            tracker.logUserAction("Login", "Skip")
            loginActionCreator.putAccount()
        }

        binding.logoImage.setOnClickListener {
            tracker.logUserAction("Login", "FenvaTro")
            channelTalkHandler.showChat(requireActivity(), "LOG_IN")
        }
    }

    override fun onDestroyView() {
        // Ending the subscription here stops emissions from touching a binding whose view is gone.
        // The next onActivityCreated builds a new one.
        disposable.dispose()

        super.onDestroyView()
    }

    override fun onDestroy() {
        // The store is released only when the fragment itself is destroyed, so it outlives view
        // re-creations.
        loginStore.dispose()

        super.onDestroy()
    }

    companion object
}
