/*
 * Exposes three Firebase Performance Trace objects, one per method.
 */
package app.di;

import com.google.firebase.perf.metrics.Trace;

public interface PerformanceTraces {
  Trace appStartTrace();

  Trace screenTrace();

  Trace networkTrace();
}
