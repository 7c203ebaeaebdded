/*
 * Creates a thread that runs block, applies only the options given non-default values, and starts
 * it unless startNow is false; the thread is returned either way.
 */
package app.thread

fun start(
    startNow: Boolean = true,
    daemon: Boolean = false,
    loader: ClassLoader? = null,
    name: String? = null,
    priority: Int = -1,
    block: () -> Unit): Thread {
    return object : Thread() {
        override fun run() {
            block()
        }
    }.also {
        if (daemon) {
            it.isDaemon = true
        }
        // A priority of 0 or below, such as the default -1, keeps the inherited priority.
        if (priority > 0) {
            it.priority = priority
        }
        if (null != name) {
            it.name = name
        }
        if (null != loader) {
            it.contextClassLoader = loader
        }
        if (startNow) {
            it.start()
        }
    }

}
