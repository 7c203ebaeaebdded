package rx

import io.reactivex.Completable
import kotlinx.coroutines.rx2.await

/**
 * Runs an API call from a coroutine: suspends until the call completes, and throws its error.
 */
object CallAwaiter {
    suspend fun await(call: Completable) = call.await()
}
