/*
 * Stand-in for the chat SDK's ChannelPluginListener (com.dordavel.channel.plugin.android, not served by the
 * registry): the chat events that the app listens to.
 */
package com.dordavel.channel.plugin.android.open.listener;

import com.dordavel.channel.plugin.android.open.model.PopupData;

import java.util.Map;

public interface ChannelPluginListener {
    void onBadgeChanged(int unread);

    void onBadgeChanged(int unread, int alert);

    void onChatCreated(String chatId);

    void onFollowUpChanged(Map<String, String> data);

    void onHideMessenger();

    void onPopupDataReceived(PopupData popupData);

    boolean onPushNotificationClicked(String chatId);

    void onShowMessenger();

    boolean onUrlClicked(String url);
}
