/*
 * Stand-in for Firebase Performance Monitoring's Trace (firebase-perf, not served by the registry); see
 * FirebasePerformance. A trace measures the time from start() to stop(), keeps its attributes, and logs both when
 * it stops.
 */
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Trace {

    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private long startedAt = -1;

    public Trace(String name) {
        this.name = name;
    }

    public synchronized void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public synchronized void stop() {
        if (startedAt >= 0) {
            Log.d("FirebasePerf", "trace " + name + " took " + (SystemClock.elapsedRealtime() - startedAt) + " ms "
                    + attributes);
            startedAt = -1;
        }
    }

    public synchronized String getAttribute(String attribute) {
        return attributes.get(attribute);
    }

    public synchronized void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }
}
