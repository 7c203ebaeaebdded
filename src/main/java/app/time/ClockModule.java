package app.time;

public abstract class ClockModule implements se.c_2 {
    // Provides the clock built by the module; the provided value must not be null.
    public static Clock provideClock(ScanModule store) {
        // The module is asked on every call. This method keeps no copy.
        return (Clock) se.b_2.e(store.createStore());
    }
}
