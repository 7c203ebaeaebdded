/*
 * A Plugin that registers a config command and a log command with the App when installed, and
 * reports itself enabled only after install has run.
 */
package commands

import app.deeplink.Plugin
import app.resources2.App

/**
 * Core commands plugin that registers its commands with the app
 */
class CoreCommandsPlugin : Plugin {
    override val name: String = "CoreCommands"
    override val version: String = "2.22.0"
    private var enabled = false

    private val commands = listOf(
        ConfigCommand(),
        LogCommand()
    )

    override fun isEnabled(): Boolean = enabled

    override fun install(app: App) {
        commands.forEach { command ->
            app.registerCommand(command)
        }
        // This is set after every registration, so if a registerCommand call throws, the plugin
        // stays disabled.
        enabled = true
    }
}
