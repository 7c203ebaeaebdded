/*
 * Stand-in for KARTE's push MessageHandler and FCM token registration (io.karte.android:notifications, not served by
 * the registry). KARTE is an outside marketing service: a message is KARTE's when its data carries the
 * KARTE_PUSH_KEY flag; handling one shows its title and body (data "title", "body") as a notification on the app's
 * first notification channel, whose tap starts the app's launcher activity with the default intent's extras and, where
 * the data holds a "url", that link; a registered token is only kept.
 */
package io.karte.android.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import io.karte.android.KarteApp

class MessageHandler private constructor() {

    companion object {
        internal const val KARTE_PUSH_KEY = "krt_push"
        private const val DEFAULT_CHANNEL = "krt_default"

        internal var fcmToken: String? = null

        @JvmStatic
        fun canHandleMessage(message: RemoteMessage): Boolean = message.data[KARTE_PUSH_KEY] == "true"

        @JvmStatic
        fun handleMessage(context: Context, message: RemoteMessage, defaultIntent: Intent?): Boolean {
            if (!canHandleMessage(message)) return false
            Log.d("KarteNotifications", "push ${message.data} intent $defaultIntent")
            val tap = Intent(defaultIntent ?: Intent()).apply {
                component = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component
                message.data["url"]?.let { action = Intent.ACTION_VIEW; data = Uri.parse(it) }
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            val manager = context.getSystemService(NotificationManager::class.java)
            val channel = manager.notificationChannels.firstOrNull()?.id
                ?: DEFAULT_CHANNEL.also { manager.createNotificationChannel(NotificationChannel(it, it, NotificationManager.IMPORTANCE_DEFAULT)) }
            val id = (message.messageId ?: message.data.toString()).hashCode()
            manager.notify(id, NotificationCompat.Builder(context, channel)
                .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.sym_def_app_icon)
                .setContentTitle(message.data["title"])
                .setContentText(message.data["body"])
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, tap, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                .build())
            return true
        }
    }
}

fun KarteApp.Companion.registerFCMToken(token: String) {
    MessageHandler.fcmToken = token
}
