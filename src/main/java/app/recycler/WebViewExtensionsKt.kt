/*
 * Makes Back go back through WebView history, consuming only the key release, and only while
 * history exists.
 */
package app.recycler

import android.view.KeyEvent
import android.webkit.WebView

fun WebView.enableBackNavigation() {
    setOnKeyListener { v, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && canGoBack()) {
            goBack()
            true
        } else false
    }
}
