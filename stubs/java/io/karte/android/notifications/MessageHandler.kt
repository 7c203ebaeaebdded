/*
 * Stand-in for KARTE's push MessageHandler and FCM token registration (io.karte.android:notifications, not served by
 * the registry). KARTE is an outside marketing service: a message is KARTE's when its data carries the
 * KARTE_PUSH_KEY flag; handling one only logs it, and a registered token is only kept.
 */
package io.karte.android.notifications

import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.firebase.messaging.RemoteMessage
import io.karte.android.KarteApp

class MessageHandler private constructor() {

    companion object {
        internal const val KARTE_PUSH_KEY = "krt_push"

        internal var fcmToken: String? = null

        @JvmStatic
        fun canHandleMessage(message: RemoteMessage): Boolean = message.data[KARTE_PUSH_KEY] == "true"

        @JvmStatic
        fun handleMessage(context: Context, message: RemoteMessage, defaultIntent: Intent?): Boolean {
            if (!canHandleMessage(message)) return false
            Log.d("KarteNotifications", "push ${message.data} intent $defaultIntent")
            return true
        }
    }
}

fun KarteApp.Companion.registerFCMToken(token: String) {
    MessageHandler.fcmToken = token
}
