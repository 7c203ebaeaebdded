/*
 * Estimates in milliseconds how long a damped spring takes to settle within a displacement
 * threshold. computeDuration forms the two roots of the spring's characteristic equation, and
 * toDurationMillis picks a solver by comparing the damping ratio with 1. The underdamped solver
 * answers in closed form; the other two pick a starting time, adjust it when the motion overshoots
 * past zero, then refine it with Newton's method.
 */
package app.math.spring;

public abstract class SpringDuration {

    public static final long computeDurationFloat(float stiffness,
                                                  float dampingRatio,
                                                  float initialVelocity,
                                                  float initialDisplacement,
                                                  float displacementThreshold) {
        return computeDuration(stiffness,
                dampingRatio,
                initialVelocity,
                initialDisplacement,
                displacementThreshold);
    }

    public static final long computeDuration(double stiffness,
                                             double dampingRatio,
                                             double initialVelocity,
                                             double initialDisplacement,
                                             double displacementThreshold) {
        // om is the linear coefficient of s² + om·s + stiffness = 0 and D its discriminant; for
        // example, stiffness 100 and ratio 0.5 give om 10 and D −300.
        double om = 2.0 * dampingRatio * Math.sqrt(stiffness);
        double D = om * om - 4.0 * stiffness;

        // roots of the characteristic equation: (-om + sqrt(D)) / 2 and (-om - sqrt(D)) / 2
        SpringState r1 = SpringStateFactory.create(D);
        // r1 becomes (−om + create(D)) / 2; r2 below negates both parts first, so the same steps
        // yield (−om − create(D)) / 2.
        SpringState.setRealPart(r1, SpringState.getRealPart(r1) + -om);
        SpringState.setImagPart(r1, SpringState.getImagPart(r1) * 0.5);
        SpringState.setRealPart(r1, SpringState.getRealPart(r1) * 0.5);

        SpringState r2 = SpringStateFactory.create(D);
        SpringState.setImagPart(r2, SpringState.getImagPart(r2) * -1);
        SpringState.setRealPart(r2, SpringState.getRealPart(r2) * -1);
        SpringState.setRealPart(r2, SpringState.getRealPart(r2) + -om);
        SpringState.setImagPart(r2, SpringState.getImagPart(r2) * 0.5);
        SpringState.setRealPart(r2, SpringState.getRealPart(r2) * 0.5);

        return toDurationMillis(r1,
                r2,
                dampingRatio,
                initialVelocity,
                initialDisplacement,
                displacementThreshold);
    }

    private static final long toDurationMillis(SpringState r1,
                                               SpringState r2,
                                               double dampingRatio,
                                               double initialVelocity,
                                               double x0,
                                               double displacementThreshold) {
        // A spring at rest with no velocity is already settled, so no solver runs.
        if (x0 == 0.0 && initialVelocity == 0.0) {
            return 0L;
        } else {
            // Mirroring a negative start (velocity flips, displacement made positive) lets the
            // solvers assume x0 ≥ 0.
            if (x0 < 0.0) {
                initialVelocity = -initialVelocity;
            }

            x0 = Math.abs(x0);
            // Only a ratio of exactly 1.0 reaches the critically damped solver.
            double seconds = dampingRatio > 1.0
                    ? solveOverdamped(r1, r2, x0, initialVelocity, displacementThreshold)
                    : (dampingRatio < 1.0
                    ? solveUnderdamped(r1, x0, initialVelocity, displacementThreshold)
                    : solveCriticallyDamped(r1, x0, initialVelocity, displacementThreshold));
            // The cast truncates toward zero, so 0.9498 s becomes 949 ms.
            return (long) (seconds * 1000.0);
        }
    }


    /**
     * Solves (x0 + c2·t)·e^(b·t) = ±eps, where c2 = v0 − b·x0 makes the start velocity v0.
     */
    private static final double solveCriticallyDamped(SpringState r,
                                                      double x0,
                                                      double v0,
                                                      double eps) {
        double b = r.getDecayRate();
        double bx0 = b * x0;
        double c2 = v0 - bx0;
        // Time for the x0·e^(b·t) term alone to fall to eps; non-finite when x0 or b is zero.
        double x_n = Math.log(Math.abs(eps / x0)) / b;
        double guess;
        double lnC2 = guess = Math.log(Math.abs(eps / c2));
        // fixed-point iterations for the estimate dominated by the c2 term
        for (int i = 0; i < 6; i++) {
            // guess approximates b·t in b·t + ln t = ln|eps/c2|, the time for the c2·t·e^(b·t)
            // term alone.
            guess = lnC2 - Math.log(Math.abs(guess / b));
        }
        double t2 = guess / b;
        if (Double.isInfinite(x_n) || Double.isNaN(x_n)) {
            x_n = t2;
        } else if (!Double.isInfinite(t2) && !Double.isNaN(t2)) {
            x_n = Math.max(x_n, t2);
        }
        // t1 is where the derivative is zero, the extremum, and valueAt1 the position there.
        double t1 = -(bx0 + c2) / (b * c2);
        double bt1 = b * t1;
        double valueAt1 = Math.exp(bt1) * x0 + c2 * t1 * Math.exp(bt1);
        // A positive t1 means the spring crosses zero first; if it overshoots to −eps or beyond,
        // Newton starts at the inflection time −2/b − x0/c2 and solves for −eps, otherwise eps is
        // negated so it solves for +eps.
        if (!Double.isNaN(t1) && !(t1 <= 0.0)) {
            if (!(t1 > 0.0) || !(-valueAt1 < eps)) {
                x_n = -(2.0 / b) - x0 / c2;
            } else {
                if (c2 < 0.0 && x0 > 0.0) {
                    x_n = 0.0;
                }

                eps = -eps;
            }
        } else {
            eps = -eps;
        }

        // Newton's method
        double error = Double.MAX_VALUE;
        int iterations = 0;
        // Each step divides by the derivative ((1 + b·t)·c2 + b·x0)·e^(b·t); iteration stops once
        // a step moves under 0.001 s or after 100 steps.
        while (error > 0.001 && iterations < 100) {
            iterations++;
            double bx = b * x_n;
            double root = x_n - ((x0 + c2 * x_n) * Math.exp(bx) + eps) / (((1 + bx) * c2 + bx0) * Math.exp(bx));
            error = Math.abs(x_n - root);
            x_n = root;
        }

        return x_n;
    }

    /**
     * Returns when the envelope √(x0² + c2²)·e^(decayRate·t) reaches eps; decayRate −5, angular
     * frequency 8.66, x0 1, v0 0 give c2 0.577, amplitude 1.155 and, with eps 0.01, 0.950 s.
     */
    private static final double solveUnderdamped(SpringState r,
                                                 double x0,
                                                 double v0,
                                                 double eps) {
        double decayRate = r.getDecayRate();
        double c2 = (v0 - decayRate * x0) / r.getAngularFrequency();
        double amplitude = Math.sqrt(x0 * x0 + c2 * c2);
        double root = Math.log(eps / amplitude) / decayRate;
        return root;
    }

    /**
     * Solves c1·e^(r1·t) + c2·e^(r2·t) = ±eps with c1 + c2 = x0 and c1·r1 + c2·r2 = v0; r1 −1, r2
     * −4, x0 1, v0 0 give c2 −1/3 and c1 4/3.
     */
    private static final double solveOverdamped(SpringState r1,
                                                SpringState r2,
                                                double x0,
                                                double v0,
                                                double eps) {
        double r1Real = r1.getDecayRate();
        double r2Real = r2.getDecayRate();
        double rDiff = r1Real - r2Real;
        double c2 = (r1Real * x0 - v0) / rDiff;
        double c1 = x0 - c2;
        double t1 = Math.log(Math.abs(eps / c1)) / r1Real;
        double x_n = Math.log(Math.abs(eps / c2)) / r2Real;
        if (!Double.isInfinite(t1) && !Double.isNaN(t1)) {
            x_n = !Double.isInfinite(x_n) && !Double.isNaN(x_n) ? Math.max(t1, x_n) : t1;
        }
        double c1r1 = c1 * r1Real;
        // Time where the derivative vanishes; in the example above it is ln 1 / −3 = 0, not
        // positive, so eps is just negated.
        double tInflection = Math.log(c1r1 / (-c2 * r2Real)) / (r2Real - r1Real);
        if (!Double.isNaN(tInflection) && !(tInflection <= 0.0)) {
            if (!(tInflection > 0.0) || !(-overdamped(c1, r1Real, tInflection, c2, r2Real) < eps)) {
                // On a large overshoot, Newton starts where the second derivative is zero.
                x_n = Math.log(-(c2 * r2Real * r2Real) / (c1r1 * r1Real)) / rDiff;
            } else {
                if (c2 > 0.0 && c1 < 0.0) {
                    x_n = 0.0;
                }

                eps = -eps;
            }
        } else {
            eps = -eps;
        }

        double c2r2 = c2 * r2Real;
        // A near-zero derivative would make the Newton step blow up, so that start time is
        // returned as is.
        if (Math.abs(Math.exp(r1Real * x_n) * c1r1 + Math.exp(r2Real * x_n) * c2r2) < 1.0E-4) {
            return x_n;
        }

        // Newton's method
        double error = Double.MAX_VALUE;
        int iterations = 0;
        while (error > 0.001 && iterations < 100) {
            iterations++;
            double r1t = r1Real * x_n;
            double r2t = r2Real * x_n;
            double root = x_n - (Math.exp(r1t) * c1 + Math.exp(r2t) * c2 + eps)
                    / (Math.exp(r1t) * c1r1 + Math.exp(r2t) * c2r2);
            error = Math.abs(x_n - root);
            x_n = root;
        }

        return x_n;
    }

    /**
     * Overdamped position at time t, used to measure the overshoot at the extremum.
     */
    private static final double overdamped(double c1,
                                           double r1,
                                           double t,
                                           double c2,
                                           double r2) {
        return c1 * Math.exp(r1 * t) + c2 * Math.exp(r2 * t);
    }
}
