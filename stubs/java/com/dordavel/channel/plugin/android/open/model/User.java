/*
 * Stand-in for the chat SDK's User (com.dordavel.channel.plugin.android, not served by the registry): the app only
 * names the type in its boot callback.
 */
package com.dordavel.channel.plugin.android.open.model;

public final class User {
}
