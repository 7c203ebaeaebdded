/*
 * Adapts a cp.s_2 collector to dp.f_2 by forwarding each value and continuation to its n method.
 */
package app.coroutines.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CollectorAdapter implements dp.f_2 {
    private final cp.s_2 collector;

    public CollectorAdapter(cp.s_2 collector) {
        this.collector = collector;
    }

    @Override
    public Object b(Object value, Continuation continuation) {
        Object result = this.collector.n(value, continuation);
        // Only a result identical to ko.b_2.d() passes through; any other result is replaced by
        // Unit.INSTANCE.
        return result == ko.b_2.d()
                ? result
                : Unit.INSTANCE;
    }
}
