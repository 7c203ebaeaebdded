/*
 * Feeds the messaging service raw receive intents, with this process's importance set through the
 * ActivityManager shadow. It then follows the posted notification back into the activity. The
 * first test sends notification extras ("gcm.n." keys) while the process is cached. The second
 * sends plain data extras flagged "krt_push" while it is in the foreground. Each test checks the
 * single notification's title and that its content intent resolves to MainActivity, then delivers
 * that intent and waits for item detail.
 */
package jp.ralvebex.android.dailystyling

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Process
import jp.ralvebex.android.dailystyling.ui.MainActivity
import jp.ralvebex.android.dailystyling.ui.itemdetail.ItemDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.AppTest

/**
 * A3: a push that reaches the app in the background shows a notification; tapping it opens the app on its link. In the
 * foreground the service hands a marketing push to its handler, whose notification opens the app as a tapped push.
 */
class DotStFirebaseMessagingServiceTest : AppTest() {
    @Test
    fun aPushShowsANotificationWhoseTapOpensItsLink() {
        startSignedIn()
        // The process list holds only this app, marked cached, so any code that reads running
        // processes sees it as in the background.
        val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setProcesses(listOf(ActivityManager.RunningAppProcessInfo(activity.packageName, Process.myPid(), null).apply {
            importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }))

        // The "gcm.n." extras carry the notification's title, body and Android link; the link uses
        // the app's own scheme, so it resolves to an in-app page.
        Robolectric.setupService(DotStFirebaseMessagingService::class.java).handleIntent(
            Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "m1")
                .putExtra("gcm.n.e", "1")
                .putExtra("gcm.n.title", "New arrivals")
                .putExtra("gcm.n.body", "Linen shirt")
                .putExtra("gcm.n.link_android", "$SCHEME://item?itemCode=I001"),
        )
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        assertTrue(idleUntil { notifications.allNotifications.isNotEmpty() })
        // single() also fails if more than one notification was posted.
        val shown = notifications.allNotifications.single()
        assertEquals("New arrivals", shown.extras.getString(Notification.EXTRA_TITLE))

        // savedIntent is the Intent kept by the PendingIntent's shadow, so the tap can be replayed
        // without a real tap.
        val tapped = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, activity.packageManager.resolveActivity(tapped, 0)!!.activityInfo.name)
        // newIntent hands the tapped intent to the running activity, as a notification tap does
        // while the activity lives.
        controller.newIntent(tapped)
        assertTrue(idleUntil { fragment<ItemDetailFragment>() != null })
    }

    @Test
    fun aForegroundMarketingPushShowsANotificationWhoseTapOpensItsLinkAsAPush() {
        startSignedIn()
        // The same setup as the first test, but with foreground importance.
        val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setProcesses(listOf(ActivityManager.RunningAppProcessInfo(activity.packageName, Process.myPid(), null).apply {
            importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }))

        // No "gcm.n." keys here, only data extras, so the title, body and link must come through
        // the app's own handling of the message.
        Robolectric.setupService(DotStFirebaseMessagingService::class.java).handleIntent(
            Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "m2")
                .putExtra("krt_push", "true")
                .putExtra("title", "Winter sale")
                .putExtra("body", "Up to 20% off")
                .putExtra("url", "$SCHEME://item?itemCode=I002"),
        )
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        assertTrue(idleUntil { notifications.allNotifications.isNotEmpty() })
        val shown = notifications.allNotifications.single()
        assertEquals("Winter sale", shown.extras.getString(Notification.EXTRA_TITLE))

        val tapped = shadowOf(shown.contentIntent).savedIntent
        // The extra "is_karte_push" marks the opened intent as coming from this kind of push.
        assertTrue(tapped.getBooleanExtra("is_karte_push", false))
        assertEquals(MainActivity::class.java.name, activity.packageManager.resolveActivity(tapped, 0)!!.activityInfo.name)
        controller.newIntent(tapped)
        assertTrue(idleUntil { fragment<ItemDetailFragment>() != null })
    }
}
