/*
 * Clock backed by system time: every call to now builds a new Date.
 */
package app.time;

import java.util.Date;

public final class SystemClock implements Clock {
    public SystemClock() {
    }

    @Override
    public Date now() {
        return new Date();
    }
}
