/*
 * Sends each incoming FCM message to the first handler that accepts it: ChannelIO chat pushes,
 * then Karte pushes, and otherwise the default behaviour. Each new token is given to both SDKs.
 */
package jp.ralvebex.android.dailystyling

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dordavel.channel.plugin.android.ChannelIO
import io.karte.android.KarteApp
import io.karte.android.notifications.MessageHandler
import io.karte.android.notifications.registerFCMToken

/**
 * Firebase Messaging Service
 */
class DotStFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The order matters: a message that both SDKs would accept goes to ChannelIO.
        if (ChannelIO.isChannelPushNotification(remoteMessage.data)) {
            ChannelIO.receivePushNotification(this, remoteMessage.data)
        } else if (MessageHandler.canHandleMessage(remoteMessage)) {
            // The intent passed to the Karte handler carries the extra is_karte_push=true.
            MessageHandler.handleMessage(this, remoteMessage,  Intent().apply {
                putExtra("is_karte_push", true)
            })
        } else {
            super.onMessageReceived(remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        // The token goes to both SDKs on every refresh, with no check for a token already sent.
        super.onNewToken(token)
        ChannelIO.initPushToken(token)
        KarteApp.registerFCMToken(token)
    }
}
