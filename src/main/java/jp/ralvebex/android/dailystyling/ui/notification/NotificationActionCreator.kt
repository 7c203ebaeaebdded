package jp.ralvebex.android.dailystyling.ui.notification

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.pricing.DisplayPeriod
import io.reactivex.disposables.CompositeDisposable
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.enums.ReadStatus
import jp.ralvebex.android.dailystyling.ui.ActivityActionCreator
import app.model.Notice
import app.notification.NotificationDataSource
import androidscheduler.SchedulerPair
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class NotificationActionCreator(
    private val notificationRepository: NotificationDataSource,
    private val dispatcher: Dispatcher,
    private val mySchedulers: SchedulerPair,
    private val activityActionCreator: ActivityActionCreator
) : DefaultLifecycleObserver, DisplayPeriod {

    private val disposables = CompositeDisposable()

    /**
     * Dispatches LoadAction before the request starts. On success a null notice list is sent as
     * empty and nothing is marked read. The unread count is the sum of both counters, e.g. 3
     * for-you plus 2 news gives 5.
     */
    fun fetchNotices() {
        dispatcher.dispatch(NotificationAction.LoadAction())

        notificationRepository.loadNotifications()
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribeBy(
                onError = { dispatcher.dispatch(NotificationAction.ErrorAction(it)) },
                onSuccess = { response ->
                    val notifications = response.notices ?: emptyList()
                    val unreadCount = response.forYouUnreadCount + response.newsUnreadCount
                    dispatcher.dispatch(NotificationAction.LoadedAction(notifications, unreadCount))

                    response.notices?.let { markUnreadAsRead(it) }
                }
            )
            .addTo(disposables)
    }

    fun setUnreadFilter(forYouOnly: Boolean) {
        dispatcher.dispatch(NotificationAction.FilterAction(forYouOnly))
    }

    fun markNotices(notices: List<Notice>, readStatus: ReadStatus) {
        notificationRepository.deleteNotifications(notices, readStatus)
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribeBy(
                onComplete = {
                    activityActionCreator.loadUnreadCount()

                    if (readStatus === ReadStatus.READ_DETAIL) {
                        dispatcher.dispatch(NotificationAction.ReadAction(notices[0]))
                    }
                }
            )
            .addTo(disposables)
    }

    // Marks every loaded notice that is still unread as read from the list.
    private fun markUnreadAsRead(notifications: List<Notice>) {
        // Notice holds the raw status value, so it is compared with UNREAD.value rather than the
        // enum itself.
        val unread = notifications.asSequence()
            .filter { it.readStatus == ReadStatus.UNREAD.value }
            .toList()

        // No request is sent when every loaded notice is already read.
        if (!unread.isNullOrEmpty()) {
            markNotices(unread, ReadStatus.READ_LIST)
        }
    }

    /**
     * Disposes every pending load and mark subscription together.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        disposables.dispose()
    }
}
