/*
 * Continuation that forwards every resumeWith to a delegate but reports the context it was given
 * instead of the delegate's.
 */
package app.coroutines.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

final class ContinuationWithContext implements Continuation, lo.e_2 {
    private final Continuation delegate;
    private final CoroutineContext context;

    public ContinuationWithContext(Continuation delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }

    @Override
    public CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public lo.e_2 c() {
        // Returns the delegate only when it is also an lo.e_2; otherwise returns null.
        return this.delegate instanceof lo.e_2 ? (lo.e_2) this.delegate : null;
    }
}
