/*
 * Shows the notification inbox, wiring injected collaborators to a data-bound list. onCreate
 * builds the injector, fills the lateinit fields and starts the first fetch. onActivityCreated
 * subscribes the binding to store state. onViewCreated routes list taps, filter toggles and
 * retries back to the action creator. The subscription is disposed in onDestroyView, and the store
 * is disposed in onDestroy.
 */
package notification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.NotificationListBinding
import app.injection.AppComponent
import app.injection.MainView
import app.recycler.NavMenuHandler
import app.recycler.addObservers
import app.util.trackScreen
import androidscheduler.SchedulerPair
import io.reactivex.disposables.Disposable
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.gateways.enums.ReadStatus
import jp.ralvebex.android.dailystyling.ui.notification.NotificationActionCreator
import jp.ralvebex.android.dailystyling.ui.notification.NotificationStore
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import kotlin.properties.Delegates

class NotificationListFragment : Fragment(R.layout.fragment_notification_list) {

    lateinit var menuHandler: NavMenuHandler
    lateinit var tracker: AnalyticsTracker
    lateinit var notificationActionCreator: NotificationActionCreator
    lateinit var notificationStore: NotificationStore
    lateinit var mySchedulers: SchedulerPair
    lateinit var transitionManager: MainView
    private val binding by dataBinding<NotificationListBinding>()

    private var notificationComponent: NotificationInjector by Delegates.notNull()

    private var disposable: Disposable by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run first, because every lateinit field used below throws until this call
        // sets it.
        notificationComponent = NotificationComponent.builder()
                .appComponent(AppComponent.from(context))
                .build()
        notificationComponent.injectNotificationView(this)
        lifecycle.addObservers(notificationActionCreator)
        super.onCreate(savedInstanceState)
        notificationActionCreator.fetchNotices()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each state the store emits replaces the binding's notification. The handle is kept so
        // that onDestroyView can dispose it, and reading it before this assignment throws.
        disposable = notificationStore.stateObservable
                .subscribeOn(mySchedulers.backgroundScheduler)
                .subscribe {
                    binding.notification = it
                }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            menuHandler.onReturnClicked()
        }

        // An unread item is marked READ_DETAIL and logged as FirstTap with its id, while an
        // already read item is only logged as Tap. Either way, a non-empty push URL opens product
        // detail.
        binding.notificationList.onItemClick = { item, pos ->
            if (!item.isRead) {
                notificationActionCreator.markNotices(listOf(item.notice), ReadStatus.READ_DETAIL)
                tracker.logUserAction("Inbox", "FirstTap", item.notice.id.toString())
            } else {
                tracker.logUserAction("Inbox", "Tap", item.notice.id.toString())
            }
            if (item.pushUrl.isNotEmpty()) {
                transitionManager.showProductDetail(item.pushUrl)
            }
        }

        // Logs the toggle as On or Off, then passes the same flag on as the unread filter.
        binding.notificationList.onCheckedChange = { isChecked ->
            if (isChecked) {
                tracker.logUserAction("Inbox", "ForYou", "On")
            } else {
                tracker.logUserAction("Inbox", "ForYou", "Off")
            }

            notificationActionCreator.setUnreadFilter(isChecked)
        }

        // Refetches notices, the same call made in onCreate.
        binding.notificationList.onRetryClick = {
            notificationActionCreator.fetchNotices()
        }

    }

    override fun onDestroyView() {
        // Stops state updates before the view and its binding go away.
        disposable.dispose()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Disposed here, once per fragment, to pair with the injection done in onCreate.
        notificationStore.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        // Reports the inbox through both the tracker and the shared screen-tracking helper.
        tracker.sendScreenView("INBOX")
        trackScreen(AppScreen.INBOX)
        super.onResume()
    }
}
