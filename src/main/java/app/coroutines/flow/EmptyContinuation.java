/*
 * A singleton continuation that ignores any result passed to resumeWith and always reports the
 * empty coroutine context, for callers that need a continuation but never resume anything.
 */
package app.coroutines.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
    private static final CoroutineContext context;

    private EmptyContinuation() {
    }

    public CoroutineContext getContext() {
        return context;
    }

    public void resumeWith(Object result) {
    }

    static {
        context = EmptyCoroutineContext.INSTANCE;
    }
}
