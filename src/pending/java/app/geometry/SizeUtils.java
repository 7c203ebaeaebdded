/*
 * Packs two floats into one long and tests packed values for finite or specified coordinates.
 */
package app.geometry;

public abstract class SizeUtils {
    // x goes into the high 32 bits, y into the low 32 bits
    public static final long packSize(float f, float f2) {
        int v = Float.floatToIntBits(f);
        int v2 = Float.floatToIntBits(f2);
        // The mask keeps only the low 32 bits of y. Without it, a negative y such as -1f would
        // sign-extend when widened and overwrite x's high bits with ones.
        return Offset.fromBits((((long) v) << 32) | (((long) v2) & 4294967295L));
    }

    public static final boolean isFinite(long offset) {
        float x = Offset.getX(offset);
        // A coordinate that is either infinite or NaN makes the value non-finite.
        if (Float.isInfinite(x) || Float.isNaN(x) || Float.isInfinite(Offset.getY(offset)) || Float.isNaN(Offset.getY(offset))) {
            return false;
        }
        return true;
    }

    public static final boolean isSpecified(long offset) {
        // Compares raw bits, so only the exact Unspecified bit pattern counts as unspecified.
        return offset != Offset.Companion.getUnspecified();
    }
}
