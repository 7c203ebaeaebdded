/*
 * Wraps another coroutine context and exposes a throwable through the public cause field, while
 * every lookup, fold, key removal and plus call is forwarded unchanged to the wrapped context.
 */
package app.coroutines.flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Carries a throwable while delegating every context operation to another context.
 */
public final class ThrowingCoroutineContext implements CoroutineContext {
    public final Throwable cause;
    private final CoroutineContext context;

    public ThrowingCoroutineContext(Throwable cause, CoroutineContext context) {
        this.cause = cause;
        this.context = context;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return context.minusKey(key);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return context.get(key);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return context.fold(initial, operation);
    }

    /**
     * plus and minusKey return the wrapped context's own result, so the context they return no
     * longer carries cause.
     */
    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(other);
    }
}
