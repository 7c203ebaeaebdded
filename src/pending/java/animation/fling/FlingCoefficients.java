/*
 * Turns a normalized fling position into distance and velocity coefficients by linear
 * interpolation over a spline table of 101 entries, built once in the static initializer. The
 * shared INSTANCE offers computeFlingResult for that lookup and computeLogRatio for a logarithmic
 * term of velocity over friction. FlingResult holds the resulting pair as a value type.
 */
package animation.fling;

public final class FlingCoefficients {
    public static final FlingCoefficients INSTANCE;
    private static final float[] splinePositions;
    private static final float[] splineVelocities;

    /**
     * Splits [0, 1) into 100 intervals and interpolates inside the one that holds splinePosition,
     * using the slope of that interval as the velocity. For 0.257 the index is 25 and startT is
     * 0.25, velocity is (positions[26] - positions[25]) / 0.01, and distance is positions[25] +
     * 0.007 * velocity. A position of 1 or more returns distance 1 and velocity 0.
     */
    public final FlingCoefficients.FlingResult computeFlingResult(float splinePosition) {
        float resolution = 100;
        int index = (int) (resolution * splinePosition);
        float velocity;
        float distanceCoef;
        // Index 99 reads positions[100], which exists because the tables hold 101 entries. A
        // position of -0.01 or lower truncates to a negative index.
        if (index < 100) {
            float startT = index / resolution;
            int nextIndex = index + 1;
            float[] positions = FlingCoefficients.splinePositions;
            float startD = positions[index];
            velocity = (positions[nextIndex] - startD) / (nextIndex / resolution - startT);
            distanceCoef = startD + (splinePosition - startT) * velocity;
        } else {
            distanceCoef = 1.0F;
            velocity = 0.0F;
        }
        return new FlingCoefficients.FlingResult(distanceCoef, velocity);
    }

    /**
     * Returns ln(|velocity| * 0.35 / friction). The sign of velocity is ignored, and a velocity of
     * 0 gives negative infinity.
     */
    public final double computeLogRatio(float velocity, float friction) {
        return Math.log((double) (Math.abs(velocity) * 0.35F) / friction);
    }

    private FlingCoefficients() {
    }

    static {
        INSTANCE = new FlingCoefficients();
        splinePositions = new float[101];
        splineVelocities = new float[101];
        FlingSplines.fill(splinePositions, splineVelocities, 100);
    }

    public static final class FlingResult {
        private final float distanceCoefficient;
        private final float velocityCoefficient;

        public FlingResult(float distanceCoefficient, float velocityCoefficient) {
            this.distanceCoefficient = distanceCoefficient;
            this.velocityCoefficient = velocityCoefficient;
        }

        public final float getDistanceCoefficient() {
            return this.distanceCoefficient;
        }

        public final float getVelocityCoefficient() {
            return this.velocityCoefficient;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof FlingCoefficients.FlingResult)) {
                return false;
            } else {
                FlingCoefficients.FlingResult result = (FlingCoefficients.FlingResult) other;
                // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which
                // matches the bit-based Float.hashCode used in hashCode.
                if (Float.compare(this.distanceCoefficient, result.distanceCoefficient) != 0) {
                    return false;
                } else {
                    return Float.compare(this.velocityCoefficient, result.velocityCoefficient) == 0;
                }
            }
        }

        @Override
        public int hashCode() {
            int result = Float.hashCode(this.distanceCoefficient);
            result = result * 31 + Float.hashCode(this.velocityCoefficient);
            return result;
        }

        @Override
        public String toString() {
            return "FlingResult(distanceCoefficient=" + this.distanceCoefficient + ", velocityCoefficient=" + this.velocityCoefficient + ")";
        }
    }
}
