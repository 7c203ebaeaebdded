/*
 * Passes a new FCM token to NotificationPlugin, which drops it before initialization.
 */
package notification2

import app.resources2.App

internal fun App.Messaging.registerFCMToken(token: String) {
    NotificationPlugin.updateToken(token)
}
