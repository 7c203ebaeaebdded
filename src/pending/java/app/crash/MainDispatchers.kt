/*
 * Builds Handler-backed dispatchers, with mainDispatcher created once for the main looper using an
 * asynchronous Handler.
 */
package app.crash

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainDispatchers {

    /**
     * runCatching turns any failure, including reflection errors from createHandler, into a null
     * dispatcher instead of an exception during object initialisation.
     */
    val mainDispatcher: Dispatcher? = runCatching {
        FavoriteState(createHandler(Looper.getMainLooper(), true))
    }.getOrNull()

    fun createHandler(looper: Looper, async: Boolean): Handler =
        if (async) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Handler::class.java.getDeclaredMethod(
                    "createAsync", Looper::class.java
                ).invoke(null, looper) as Handler
            } else {
                // Below API 28 the hidden three-argument constructor is tried, and the code falls
                // back to a plain synchronous Handler only when that constructor does not exist;
                // other reflection errors propagate.
                try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                    ).newInstance(looper, null, true)

                } catch (ignored: NoSuchMethodException) {
                    Handler(looper)
                }
            }
        } else {
            Handler(looper)
        }

    fun createDispatcher(handler: Handler, name: String?): Dispatcher = FavoriteState(handler, name)

    @Volatile
    private var choreographer: Choreographer? = null
}
