/*
 * An int-valued y_2 seeded with initialValue; increment and getValue read N() while holding the
 * instance lock.
 */
package app.coroutines.flow;

import dp.h0_2;
import dp.y_2;

final class IntCounterFlow extends y_2 implements h0_2 {

    public IntCounterFlow(int initialValue) {
        super(1, Integer.MAX_VALUE, cp.a_2.DROP_OLDEST);
        this.g(initialValue);
    }

    public final boolean increment(int delta) {
        synchronized (this) {
            // Example: with value 5, increment(3) calls g(8) and returns its result; the sum wraps
            // on int overflow.
            return this.g(((Number) this.N()).intValue() + delta);
        }
    }

    @Override
    public Integer getValue() {
        synchronized (this) {
            return ((Number) this.N()).intValue();
        }
    }
}
