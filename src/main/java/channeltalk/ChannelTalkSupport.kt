/*
 * Wraps the chat SDK so the app can boot it with a token from its string resources, open the
 * messenger and report chat events. showChat sets the page, then either shows the messenger right
 * away when the SDK is already booted or boots first and lets BootCallback open the messenger.
 * boot also installs the event listener, which forwards chat creation, messenger opening and link
 * clicks both to the SDK's own tracking and to the tracker field.
 */
package channeltalk

import android.app.Activity
import app.ext.StringResources
import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.open.config.BootConfig
import com.dordavel.channel.plugin.android.open.enumerate.BootStatus
import com.dordavel.channel.plugin.android.open.listener.ChannelPluginListener
import com.dordavel.channel.plugin.android.open.model.PopupData
import com.dordavel.channel.plugin.android.open.model.User
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R

class ChannelTalkSupport {

    /**
     * Must be assigned before onChatCreated, onShowMessenger or onUrlClicked runs, since those
     * read it and an unassigned lateinit field throws.
     */
    lateinit var tracker: AnalyticsTracker

    private fun registerListeners() {
        // Called from boot, so every boot installs a new listener object.
        ChannelIO.setListener(
            object : ChannelPluginListener {
                override fun onBadgeChanged(unread: Int) {
                    // no-op
                }

                override fun onBadgeChanged(unread: Int, alert: Int) {
                    // no-op
                }

                override fun onChatCreated(chatId: String?) {
                    // Each handled event is recorded twice: once through the SDK under a string
                    // name, once in the app tracker.
                    ChannelIO.track("chatwindow_chat_created")
                    tracker.trackEvent(AnalyticsTracker.TrackingEvent.ChatWindowChatCreated)
                }

                override fun onFollowUpChanged(option: Map<String, String>?) {
                    // no-op
                }

                override fun onHideMessenger() {
                    // no-op
                }

                override fun onPopupDataReceived(data: PopupData?) {
                    // no-op
                }

                override fun onPushNotificationClicked(url: String?): Boolean {
                    return true
                }

                override fun onShowMessenger() {
                    ChannelIO.track("chatwindow_open")
                    tracker.trackEvent(AnalyticsTracker.TrackingEvent.ChatWindowOpen)
                }

                override fun onUrlClicked(url: String): Boolean {
                    // The clicked URL goes to the SDK as the link_url property and to the tracker
                    // inside the event.
                    ChannelIO.track(
                        "chatwindow_url_clicked",
                        mapOf(Pair("link_url", url))
                    )
                    tracker.trackEvent(AnalyticsTracker.TrackingEvent.ChatWindowUrlClicked(url))
                    return false
                }
            }
        )
    }

    fun boot(
        activity: Activity,
        bootCallback: (BootStatus) -> Unit
    ) {
        // The SDK's User result is dropped; only the status reaches the caller's callback.
        ChannelIO.boot(
            BootConfig.create(
                StringResources.getString(
                    R.string.channel_talk_plugin_token,
                    activity
                )
            )
        ) { status: BootStatus, _: User? ->
            bootCallback(status)
        }
        // Runs right after the boot request, not from its callback, so the listener is installed
        // whatever status boot reports.
        registerListeners()
    }

    fun showChat(
        activity: Activity,
        page: String?
    ) {
        // Set before branching, so the page applies both to an already booted messenger and to one
        // opened after booting.
        ChannelIO.setPage(page)
        if (ChannelIO.isBooted()) {
            ChannelIO.showMessenger(activity)
        } else {
            // The caller gets no signal when booting fails; BootCallback just skips showing the
            // messenger.
            boot(
                activity = activity,
                bootCallback = BootCallback(activity)
            )
        }
    }

    // Opens the messenger once booting succeeded, does nothing otherwise
    private class BootCallback(private val activity: Activity) : (BootStatus) -> Unit {
        override fun invoke(bootStatus: BootStatus) {
            // Any status other than SUCCESS returns early from the boot callback, and no messenger
            // is shown.
            if (bootStatus != BootStatus.SUCCESS) {
                return
            }
            ChannelIO.showMessenger(activity)
        }
    }

    companion object
}
