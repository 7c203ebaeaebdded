/*
 * Runs the settings screen: each row logs analytics or calls a navigation method on the injected
 * MainView, and the SettingsStore state stream drives the data-bound layout. Injection in onCreate
 * comes first because every later callback reads the injected fields. The state subscription
 * opened in onActivityCreated ends in onDestroyView, while the store is released only in
 * onDestroy. Logout hands off to SettingsActionCreator.loadData in a lifecycle-bound coroutine,
 * and an error state shows a dialog and dispatches a refresh.
 */
package app.settings

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import account.AccountSession
import androidscheduler.SchedulerPair
import analytics.EventTracker
import app.recycler.NavMenuHandler
import app.util.trackScreen
import app.injection.AppComponent
import app.injection.MainView
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.SettingsFormBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AnalyticsEvent
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.setting.SettingsStore
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import kotlinx.coroutines.launch
import java.util.Date
import kotlin.properties.Delegates

private const val appInfo = "8.25.0"

class SettingsFragment : Fragment(R.layout.fragment_settings) {

    @Inject
    lateinit var transitionManager: MainView
    @Inject
    lateinit var accountRepository: AccountSession
    @Inject
    lateinit var mySchedulers: SchedulerPair
    @Inject
    lateinit var actionCreator: SettingsActionCreator
    @Inject
    lateinit var store: SettingsStore
    @Inject
    lateinit var tracker: AnalyticsTracker
    @Inject
    lateinit var menuHandler: NavMenuHandler

    private val binding by dataBinding<SettingsFormBinding>()
    /**
     * Set in onActivityCreated; reading it before then throws IllegalStateException, so
     * onDestroyView relies on that callback having run.
     */
    private var disposable: Disposable by Delegates.notNull()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        disposable = store.stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribe {
                // Every emission rebinds the whole state, and the checks below act on that same
                // value.
                binding.viewModel = it
                if (it.complete) {
                    transitionManager.showRetry()
                    transitionManager.setRefreshing(false)
                }
                if (it.error) {
                    // The dialog needs an attached context and is skipped when detached, but the
                    // refresh below is dispatched either way.
                    context?.let { context ->
                        AlertDialog.Builder(context)
                            .setMessage(R.string.settings_logout_failed)
                            .setPositiveButton(android.R.string.ok, null)
                            .show()
                    }
                    // Dispatches DefaultSettingsAction, the same action loadData sends first.
                    actionCreator.dispatchRefresh()
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate so the lateinit fields are set before any later callback
        // reads them; an unset one throws UninitializedPropertyAccessException.
        SettingsComponent.builder()
            .appComponent(AppComponent.from(context))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // The store lives as long as the fragment and survives view recreation, which ends each
        // state subscription.
        store.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        disposable.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The screen view is reported twice, once through the tracker and once through
        // trackScreen.
        tracker.sendScreenView("MEMBERSHIP_MENU")
        trackScreen(AppScreen.MEMBERSHIP_MENU)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar.setNavigationOnClickListener { menuHandler.onReturnClicked() }
            profile.setOnClickListener {
                tracker.logUserAction("MembershipMenu", "Profile")
                transitionManager.showCart()
            }
            genreHeight.setOnClickListener {
                tracker.logUserAction("MembershipMenu", "Genre")
                transitionManager.showRecommend()
            }
            pushApp.setOnClickListener {
                transitionManager.showSnapDetail()
                trackScreen(AppScreen.PUSH_NOTIFICAION_SETTINGS)
            }
            tutorial.setOnClickListener {
                transitionManager.setHeaderVisible(true)
            }
            license.setOnClickListener {
                tracker.logUserAction("MembershipMenu", "License")
                transitionManager.showStaffList()
            }
            logout.setOnClickListener {
                tracker.logUserAction("MembershipMenu", "Logout")
                // Records the logout as a LOGIN event with status false, stamped with the current
                // time.
                EventTracker.logEvent(AnalyticsEvent.LOGIN.eventName, mapOf("status" to false, "date" to Date()))
                // The coroutine is cancelled when the fragment's lifecycle is destroyed, and that
                // also cancels the awaited work inside loadData.
                lifecycleScope.launch {
                    actionCreator.loadData()
                }
            }
            memberLeave.setOnClickListener {
                tracker.logUserAction("MembershipMenu", "MemberLeave")
                transitionManager.showHelp()
            }
            // Visibility is read from hasAccount once per view creation, so it stays the same
            // after logout until the view is rebuilt.
            version.text = appInfo
            profile.isVisible = accountRepository.hasAccount()
            logout.isVisible = accountRepository.hasAccount()
            memberLeave.isVisible = accountRepository.hasAccount()
        }
    }
}
