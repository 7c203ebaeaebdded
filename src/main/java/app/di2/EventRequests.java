/*
 * One event-logging call taking four strings, plus a static helper that fills in default arguments
 * chosen by a bit mask.
 */
package app.di2;

import io.reactivex.Completable;

public interface EventRequests {
    Completable logEvent(String category, String action, String label, String value);

    abstract class DefaultImpls {
        // Bits 1 and 4 of mask replace the first and third arguments with their default, "".
        public static Completable logEvent$default(EventRequests requests, String category, String action, String label, String value, int mask, Object superCall) {
            // A non-null superCall is rejected before logEvent runs.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: event");
            }
            // Mask 5 defaults both category and label; mask 2 or 8 changes nothing, as only bits 1
            // and 4 are tested.
            return requests.logEvent((mask & 1) != 0 ? "" : category, action, (mask & 4) != 0 ? "" : label, value);
        }
    }
}
