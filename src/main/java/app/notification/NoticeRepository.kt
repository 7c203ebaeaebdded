/*
 * Loads the member's notices and unread count, and sends read-status updates, through
 * DailyStylingApi, keyed by the gaMemberNo held in AppPreferences. Each public method first reads
 * that number through getGaMemberNo, and an empty value ends the call with no request: loading the
 * list yields an empty response, while the count and read-status calls yield an
 * IllegalArgumentException error. Otherwise the API stream is moved to schedulers.mainScheduler,
 * and success and error side effects write debug messages through the nested logger objects. No
 * result is cached, so preferences are reread on every call.
 */
package app.notification

import android.content.Context
import androidscheduler.SchedulerPair
import app.ext.Logger
import app.model.Notice
import app.model.NoticesCountResponse
import app.model.NoticesReadRequest
import app.model.NoticesResponse
import app.prefs.AppPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Completable
import io.reactivex.Single
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.gateways.enums.ReadStatus

class NoticeRepository(
    private val appPref: AppPreferences,
    private val schedulers: SchedulerPair,
    private val context: Context,
    private val dotStService: DailyStylingApi,
) : NotificationDataSource {

    override fun loadNotifications(): Single<NoticesResponse> {

        return when {
            // A null status and a null number both come back as empty here; for the list this is
            // treated as a soft case that records an analytics event and succeeds.
            getGaMemberNo().isEmpty() -> {
                FirebaseAnalytics.getInstance(context).logEvent(
                    "inbox_without_gaMemberNo",
                    null
                )
                // Subscribers get a normal success carrying an empty notice list with both numeric
                // fields at zero, so no error handling is needed for members with no number.
                Single.just(NoticesResponse(emptyList(), 0, 0))
            }
            else -> {
                // observeOn affects only the operators after it, so both loggers and the
                // subscriber run on the main scheduler.
                dotStService.getNotices(getGaMemberNo())
                    .observeOn(schedulers.mainScheduler)
                    .doOnSuccess(InboxNoticesSuccessLogger)
                    .doOnError(InboxNoticesErrorLogger)
            }
        }
    }

    override fun loadUnreadNotifications(): Single<NoticesCountResponse> {

        return when {
            getGaMemberNo().isEmpty() -> {
                // Unlike the list, the unread count fails, so callers must handle this in onError.
                Single.error(IllegalArgumentException("initial gaMemberNo is null."))
            }
            else -> {
                dotStService.getNoticesCount(getGaMemberNo())
                    .observeOn(schedulers.mainScheduler)
                    .doOnSuccess(UnreadCountSuccessLogger)
                    .doOnError(UnreadCountErrorLogger)
            }
        }
    }

    override fun deleteNotifications(
        notices: List<Notice>,
        readStatus: ReadStatus
    ): Completable {

        return when {
            getGaMemberNo().isEmpty() -> {
                Completable.error(IllegalArgumentException("gaMemberNo is null."))
            } else -> {
                // One request covers all the given notices: rids holds each notice's rId in list
                // order, and readStatus.value is what is sent for the enum. An empty list still
                // sends a request, with empty rids.
                dotStService.readNotices(
                    NoticesReadRequest(
                        readStatus = readStatus.value,
                        rids = notices.map { it.rId },
                        gaMemberNo = getGaMemberNo()
                    )
                )
                    .observeOn(schedulers.mainScheduler)
                    .doOnComplete { logReadStatusUpdated(readStatus) }
                    .doOnError(ReadStatusErrorLogger)
            }
        }
    }

    /**
     * Callers treat the empty result as having no member number.
     */
    private fun getGaMemberNo(): String {
        return appPref.status?.gaMemberNo ?: ""
    }

    /**
     * The logger objects are stateless singletons of the function type, so one instance is passed
     * to doOnSuccess or doOnError on every call, and each builds its message only when the
     * priority check passes.
     */
    private object InboxNoticesSuccessLogger : (NoticesResponse) -> Unit {

        override fun invoke(response: NoticesResponse) {
            val logger = NotificationLog.getLogger()
            // 3 is the debug priority
            if (3 >= Logger.minPriority) {
                Logger.writer.log(3, logger.tag, "getInboxNotices Success. response:$response", null)
            }
        }
    }

    private object InboxNoticesErrorLogger : (Throwable) -> Unit {

        override fun invoke(error: Throwable) {
            val logger = NotificationLog.getLogger()
            // 3 is the debug priority
            if (3 >= Logger.minPriority) {
                Logger.writer.log(3, logger.tag, "getInboxNotices Error. error:$error", null)
            }
        }
    }

    private object UnreadCountSuccessLogger : (NoticesCountResponse) -> Unit {

        override fun invoke(response: NoticesCountResponse) {
            val logger = NotificationLog.getLogger()
            // 3 is the debug priority
            if (3 >= Logger.minPriority) {
                Logger.writer.log(3, logger.tag, "getNoticesUnreadCount Success. response:$response", null)
            }
        }
    }

    private object UnreadCountErrorLogger : (Throwable) -> Unit {

        override fun invoke(error: Throwable) {
            val logger = NotificationLog.getLogger()
            // 3 is the debug priority
            if (3 >= Logger.minPriority) {
                Logger.writer.log(3, logger.tag, "getNoticesUnreadCount Error. error:$error", null)
            }
        }
    }

    private object ReadStatusErrorLogger : (Throwable) -> Unit {

        override fun invoke(error: Throwable) {
            val logger = NotificationLog.getLogger()
            // 3 is the debug priority
            if (3 >= Logger.minPriority) {
                Logger.writer.log(3, logger.tag, "updateNoticeReadStatus error. $error", null)
            }
        }
    }

    /**
     * This is a method rather than a logger object because the message needs the status that was
     * sent; it is called from the doOnComplete lambda.
     */
    private fun logReadStatusUpdated(updatedStatus: ReadStatus) {
        val logger = NotificationLog.getLogger()
        // 3 is the debug priority
        if (3 >= Logger.minPriority) {
            Logger.writer.log(3, logger.tag, "updateNoticeReadStatus Complete. updatedStatus:${updatedStatus.name}", null)
        }
    }
}
