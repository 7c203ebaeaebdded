/*
 * Scale arithmetic chosen by FILL or FIT: a power-of-two sample size from integer ratios, and
 * exact scale factors from double or int sizes.
 */
package app.image;

import kotlin.NoWhenBranchMatchedException;

public final class ScaleCalculator {
    public static final ScaleCalculator INSTANCE = new ScaleCalculator();

    private ScaleCalculator() {
    }

    /**
     * Integer division truncates each ratio before highestOneBit, and a zero dstWidth or dstHeight
     * throws ArithmeticException. Example: 4000x3000 into 1000x1000 gives 4 and 2; FILL takes 2,
     * FIT takes 4, and the result then goes through kotlin.ranges.g_2.e with 1.
     */
    public static final int computeSampleSize(int srcWidth, int srcHeight, int dstWidth, int dstHeight, z4.h_2 scale) {
        int highestOneBit = Integer.highestOneBit(srcWidth / dstWidth);
        int highestOneBit2 = Integer.highestOneBit(srcHeight / dstHeight);
        int sampleSize;
        switch (scale) {
            case FILL:
                sampleSize = Math.min(highestOneBit, highestOneBit2);
                break;
            case FIT:
                sampleSize = Math.max(highestOneBit, highestOneBit2);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return kotlin.ranges.g_2.e(sampleSize, 1);
    }

    /**
     * A 200x100 source into a 100x100 target gives 0.5 and 1.0; FILL returns 1.0 and FIT returns
     * 0.5.
     */
    public static final double computeDoubleScale(double srcWidth, double srcHeight, double dstWidth, double dstHeight, z4.h_2 scale) {
        double widthScale = dstWidth / srcWidth;
        double heightScale = dstHeight / srcHeight;
        switch (scale) {
            case FILL:
                return Math.max(widthScale, heightScale);
            case FIT:
                return Math.min(widthScale, heightScale);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final double computeIntScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight, z4.h_2 scale) {
        // The casts make these divisions floating point, so 100/200 yields 0.5 rather than 0, and
        // a zero source size gives infinity or NaN instead of an exception.
        double widthScale = (double) dstWidth / srcWidth;
        double heightScale = (double) dstHeight / srcHeight;
        switch (scale) {
            case FILL:
                return Math.max(widthScale, heightScale);
            case FIT:
                return Math.min(widthScale, heightScale);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
