/*
 * Stand-in for the ChannelIO entry point of the customer-chat SDK that the app names com.dordavel.channel.plugin.android
 * (not served by the registry). The chat is an outside service: a plain stand-in that lets the app's code run.
 * boot() succeeds once initialize() has run (the result arrives on the main thread, as a service's reply would);
 * showMessenger() opens no chat screen, it only tells the listener; a push whose data holds a "chatId" is the chat's,
 * and receiving one raises the unread count that the listener is told about.
 */
package com.dordavel.channel.plugin.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dordavel.channel.plugin.android.open.callback.BootCallback;
import com.dordavel.channel.plugin.android.open.config.BootConfig;
import com.dordavel.channel.plugin.android.open.enumerate.BootStatus;
import com.dordavel.channel.plugin.android.open.listener.ChannelPluginListener;

import java.util.Map;

public final class ChannelIO {

    private static final String TAG = "ChannelIO";

    private static Application application;
    private static ChannelPluginListener listener;
    private static boolean booted;
    private static String page;
    private static String pushToken;
    private static int unread;

    private ChannelIO() {
    }

    public static void initialize(Application application) {
        ChannelIO.application = application;
    }

    public static void boot(BootConfig bootConfig, BootCallback callback) {
        final BootStatus status = application == null ? BootStatus.NOT_INITIALIZED : BootStatus.SUCCESS;
        booted = status == BootStatus.SUCCESS;
        new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(status, null));
    }

    public static boolean isBooted() {
        return booted;
    }

    public static void setListener(ChannelPluginListener listener) {
        ChannelIO.listener = listener;
    }

    public static void setPage(String page) {
        ChannelIO.page = page;
    }

    public static void showMessenger(Activity activity) {
        if (booted && listener != null) {
            listener.onShowMessenger();
        }
    }

    public static void track(String eventName) {
        track(eventName, null);
    }

    public static void track(String eventName, Map<String, Object> properties) {
        Log.d(TAG, "track " + eventName + " " + properties + " on page " + page);
    }

    public static void initPushToken(String token) {
        pushToken = token;
    }

    public static boolean isChannelPushNotification(Map<String, String> data) {
        return data.containsKey("chatId");
    }

    public static void receivePushNotification(Context context, Map<String, String> data) {
        unread++;
        if (listener != null) {
            listener.onBadgeChanged(unread);
        }
    }
}
