/*
 * Stand-in for the chat SDK's BootStatus (com.dordavel.channel.plugin.android, not served by the registry): the
 * outcome of a boot.
 */
package com.dordavel.channel.plugin.android.open.enumerate;

public enum BootStatus {
    SUCCESS,
    NOT_INITIALIZED
}
