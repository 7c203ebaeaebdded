/*
 * Shared collector whose b accepts any value and returns Unit.INSTANCE at once, ignoring both the
 * value and the continuation.
 */
package app.coroutines.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoOpCollector implements dp.f_2 {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    private NoOpCollector() {
    }

    @Override
    public Object b(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
