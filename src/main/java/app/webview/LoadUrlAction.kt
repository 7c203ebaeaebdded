/*
 * Action carrying the final URL that the web view should load.
 */
package app.webview

import flux.Action

class LoadUrlAction(val landingUrl: String) : Action
