/*
 * Stand-in for the chat SDK's BootConfig (com.dordavel.channel.plugin.android, not served by the registry): the
 * plugin key that a boot uses.
 */
package com.dordavel.channel.plugin.android.open.config;

public final class BootConfig {

    private final String pluginKey;

    private BootConfig(String pluginKey) {
        this.pluginKey = pluginKey;
    }

    public static BootConfig create(String pluginKey) {
        return new BootConfig(pluginKey);
    }
}
