/*
 * Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, no version served by the
 * registry). Performance Monitoring is an outside reporting service: a plain stand-in whose traces time themselves
 * and log the result instead of uploading it.
 */
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public final class FirebasePerformance {

    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private FirebasePerformance() {
    }

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }
}
