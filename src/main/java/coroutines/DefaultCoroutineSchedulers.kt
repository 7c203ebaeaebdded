package coroutines

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * Runs blocking work on [Dispatchers.IO].
 */
class DefaultCoroutineSchedulers : CoroutineSchedulers {
    override val io: CoroutineContext = Dispatchers.IO
}
