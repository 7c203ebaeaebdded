/*
 * Computes a randomized retry delay in milliseconds: base × multiplier^(attempt − 1) × a random
 * factor in [1 − jitter, 1 + jitter).
 */
package app.retry;

public abstract class ExponentialBackoff {
    public static final long computeDelayMillis(int attempt, double baseSeconds, double multiplier, double jitter) {
        return (long) ((baseSeconds * Math.pow(multiplier, attempt - 1)) * kotlin.random.Random.Default.nextDouble(1 - jitter, jitter + 1) * 1000);
    }

    // Applies the default value of each argument whose bit is set in mask
    public static long computeDelayMillis(int attempt, double baseSeconds, double multiplier, double jitter, int mask, Object unused) {
        // Mask 14 with attempt 3 gives 0.5 × 4² = 8 s, so 4000 to under 12000 ms.
        if ((mask & 2) != 0) {
            baseSeconds = 0.5d;
        }
        if ((mask & 4) != 0) {
            multiplier = 4.0d;
        }
        if ((mask & 8) != 0) {
            jitter = 0.5d;
        }
        return computeDelayMillis(attempt, baseSeconds, multiplier, jitter);
    }
}
