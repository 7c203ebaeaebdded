package coroutines

import kotlin.coroutines.CoroutineContext

/**
 * The coroutine context that API calls and other blocking work run in.
 */
interface CoroutineSchedulers {
    val io: CoroutineContext
}
