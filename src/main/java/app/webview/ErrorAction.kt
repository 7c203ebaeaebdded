/*
 * Action carrying a Throwable, dispatched when the landing URL request fails.
 */
package app.webview

import flux.Action

class ErrorAction(val error: Throwable) : Action
