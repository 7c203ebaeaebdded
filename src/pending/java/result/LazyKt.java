/*
 * Static entry points that hand the mode and initializer straight to LazyCore and return its Lazy
 * unchanged.
 */
package result;

import kotlin.jvm.functions.Function0;

public abstract class LazyKt extends LazyBase {
    public static Lazy lazyWithMode(LazyMode mode, Function0 initializer) {
        return LazyCore.lazyWithMode(mode, initializer);
    }

    public static Lazy lazy(Function0 initializer) {
        return LazyCore.lazy(initializer);
    }
}
