/*
 * Action carrying a Bundle snapshot of the web view's state.
 */
package app.webview

import android.os.Bundle
import flux.Action

class SaveStateAction(val webViewState: Bundle) : Action
