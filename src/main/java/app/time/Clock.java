/*
 * Abstraction over the current time, returned as a Date.
 */
package app.time;

import java.util.Date;

public interface Clock {
    Date now();
}
