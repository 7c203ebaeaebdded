package app.coroutines.flow;

import kotlin.coroutines.Continuation;

/**
 * Shared empty array of continuations.
 */
public abstract class EmptyCoroutineContinuations {
    /**
     * A zero-length array has no slots to write, so one instance can be shared.
     */
    public static final Continuation[] EMPTY_ARRAY = new Continuation[0];
}
