/*
 * Stand-in for the chat SDK's PopupData (com.dordavel.channel.plugin.android, not served by the registry): the app
 * only names the type in its listener.
 */
package com.dordavel.channel.plugin.android.open.model;

public final class PopupData {
}
