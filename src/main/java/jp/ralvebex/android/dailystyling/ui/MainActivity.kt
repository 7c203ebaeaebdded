/*
 * Hosts the main screen. onCreate sets the theme and layout, resets some stored preferences, shows
 * the navigator's error dialog on a fresh start, and starts Firebase Remote Config fetching along
 * with a live update listener. Between onStart and onStop it subscribes to the application and
 * activity stores. These subscriptions clear the session on unauthorized errors and open product
 * detail or show a toast for browse results, and onStart may also request notification permission.
 * The lateinit collaborators must be assigned before onCreate runs, because it reads them.
 * onDestroy releases the stores, the tracker and the config listener.
 */
package jp.ralvebex.android.dailystyling.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Choreographer
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import account.AccountSession
import androidscheduler.SchedulerPair
import app.di.SessionActions
import app.databinding.LoadingContainerBinding
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import app.util.errorMessage
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.ApplicationStore
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.dialog.ErrorDialog
import jp.ralvebex.android.dailystyling.ui.util.lazyContentBinding
import kotlin.properties.Delegates
import app.ext.Logger
import app.injection.AppNavigator
import app.prefs.AppPreferences
import app.splash.SplashFragment

class MainActivity : DailyStylingBaseActivity() {

  private val logger = Logger("MainActivity")

  /**
   * Reading this before onStart assigns it throws IllegalStateException, so onStop relies on
   * onStart having run first.
   */
  private var disposable: Disposable by Delegates.notNull()

  private val viewModel: LoadingContainerBinding by lazyContentBinding()

  // Remote Configの変更を監視する
  private var configRegistration: ConfigUpdateListenerRegistration? = null

  lateinit var transitionManager: AppNavigator
  lateinit var accountRepository: AccountSession
  lateinit var tracker: AnalyticsTracker
  lateinit var mySchedulers: SchedulerPair
  lateinit var applicationStore: ApplicationStore
  lateinit var applicationActionCreator: SessionActions
  lateinit var activityStore: ActivityStore
  lateinit var activityActionCreator: ActivityActionCreator
  lateinit var appPref: AppPreferences

  // 通知の許可確認のリクエストを登録
  private val permissionLauncher = registerForActivityResult(
    ActivityResultContracts.RequestPermission()
  ) { isGranted: Boolean ->
    logger.v { "isGranted = $isGranted" }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    logger.v { "onCreate(${if (savedInstanceState == null) "null" else "not null"})" }
    super.onCreate(savedInstanceState)

    // スプラッシュ画面の終了時にビューを取り除く
    // Android12（API 31）に対応
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      // Removes the splash view as soon as its exit starts, with no exit animation.
      splashScreen.setOnExitAnimationListener { target ->
        target.remove()
      }
    }
    // Called before setContentView so the layout is inflated with AppTheme.
    setTheme(R.style.AppTheme)
    setContentView(R.layout.activity_main)

    // Runs on every creation, including recreation from saved state, so both values are cleared
    // each time.
    appPref.displayMode = null
    appPref.setRefreshToken(null)

    // A non-null bundle means recreation, so the dialog is shown only on the first creation.
    if (savedInstanceState == null) {
      transitionManager.showErrorDialog()
    }

    val remoteConfig = Firebase.remoteConfig
    remoteConfig.setConfigSettingsAsync(
      remoteConfigSettings {
        // 60 * 60 = 3600 seconds, so cached values are reused for up to an hour before
        // fetchAndActivate goes to the network again.
        minimumFetchIntervalInSeconds = 60 * 60
      }
    )

    // Binding the listener to this activity detaches it when the activity stops. task.result is
    // true when newly fetched values were activated.
    remoteConfig.fetchAndActivate()
      .addOnCompleteListener(this) { task: Task<Boolean> ->
        if (task.isSuccessful) {
          logger.v { "Config params updated: ${task.result}" }
        } else {
          logger.v { "Fetch failed" }
        }
      }

    // Updates are only logged here, not activated. The registration is kept so onDestroy can
    // remove it.
    configRegistration = remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
      override fun onUpdate(configUpdate: ConfigUpdate) {
        logger.v { "Updated keys: ${configUpdate.updatedKeys}" }
      }

      override fun onError(error: FirebaseRemoteConfigException) {
        logger.w(error) { "Config update error with code: ${error.code}" }
      }
    })
  }

  override fun onDestroy() {
    logger.v { "onDestroy" }
    activityStore.dispose()
    activityActionCreator.dispose()
    tracker.clear()
    configRegistration?.remove()
    configRegistration = null
    super.onDestroy()
  }

  override fun onNewIntent(intent: Intent) {
    logger.v { "onNewIntent" }
    super.onNewIntent(intent)
    setIntent(intent)
    // The extra defaults to false when absent, so only intents that carry the flag are tracked.
    if (intent.getBooleanExtra("is_karte_push", false)) {
      tracker.logUserAction("PushKarte", "Tap")
    }
    // Runs on the next frame, after setIntent has stored the new intent.
    Choreographer.getInstance().postFrameCallback { transitionManager.isLoggedIn() }
  }

  override fun onPause() {
    logger.v { "onPause" }
    super.onPause()
  }

  override fun onResume() {
    logger.v { "onResume" }
    super.onResume()
    // Unread count is loaded only when an account exists.
    if (null != accountRepository.getAccount()) activityActionCreator.loadUnreadCount()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    logger.v { "onSaveInstanceState" }
    super.onSaveInstanceState(outState)
  }

  override fun onStart() {
    logger.v { "onStart" }
    super.onStart()

    // Both subscriptions go into one CompositeDisposable, so the single dispose in onStop ends
    // both.
    disposable = CompositeDisposable(
      applicationStore.stateObservable
        .observeOn(mySchedulers.backgroundScheduler)
        .subscribe { state ->
          state.unauthorizedException?.let { e ->
            // スプラッシュ表示中はエラーダイアログを出さない
            if (supportFragmentManager.findFragmentById(R.id.container) !is SplashFragment) {
              ErrorDialog.show(supportFragmentManager, e)
            }
            // The session is cleared even when the splash screen suppresses the dialog.
            applicationActionCreator.clearSession()
          }
        },
      activityStore.stateObservable
        .observeOn(mySchedulers.backgroundScheduler)
        .subscribe { state ->
          viewModel.expanded = state.browseState == ActivityState.BrowseState.BrowseIdle
          when (val browse = state.browseState) {
            is ActivityState.BrowseState.BrowseOpen ->
              transitionManager.showProductDetail(browse.url).also {
                // Both the open and the error branch refresh after handling, and the idle state
                // triggers nothing.
                activityActionCreator.refreshActivity()
              }

            is ActivityState.BrowseState.BrowseError ->
              Toast.makeText(this, errorMessage(browse.error, this), Toast.LENGTH_SHORT).show().also {
                activityActionCreator.refreshActivity()
              }

            else -> {}
          }
        }
    )

    // Prompts only when the permission is denied and appPref.isVerified is false. The launcher
    // callback only logs the result.
    if (ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.POST_NOTIFICATIONS
      ) == PackageManager.PERMISSION_DENIED && !appPref.isVerified
    ) {
      logger.v { "request permission: ${Manifest.permission.POST_NOTIFICATIONS}" }
      permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
      // isOffline is set right after launching, before the user answers.
      appPref.isOffline = true
    } else {
      logger.v { "already request permission: ${Manifest.permission.POST_NOTIFICATIONS}" }
    }
  }

  override fun onStop() {
    logger.v { "onStop" }
    // Ends both store subscriptions so nothing is observed while stopped. The next onStart creates
    // fresh ones.
    disposable.dispose()
    super.onStop()
  }
}
