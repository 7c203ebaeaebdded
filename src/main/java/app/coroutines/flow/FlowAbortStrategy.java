/*
 * Abstract pair of operations: test whether a value matches, and map a value to continuations.
 */
package app.coroutines.flow;

import kotlin.coroutines.Continuation;

public abstract class FlowAbortStrategy {
    public abstract Continuation[] continuations(Object value);

    public abstract boolean matches(Object value);
}
