package app.time;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ClockModule implements Factory {
    // Provides the clock built by the module; the provided value must not be null.
    public static Clock provideClock(ScanModule store) {
        // The module is asked on every call. This method keeps no copy.
        return (Clock) Preconditions.checkNotNullFromProvides(store.provideClock());
    }
}
