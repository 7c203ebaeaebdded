package app.util2;

/**
 * Integer.MIN_VALUE has no positive counterpart, so negating it overflows and returns
 * Integer.MIN_VALUE unchanged.
 */
public abstract class IntegerUtils {
    // Integer.MIN_VALUE marks a missing value and maps to null
    public static final Integer toNullableInteger(int value) {
        Integer num = value;
        num.intValue();
        return value == Integer.MIN_VALUE ? null : num;
    }

    public static final int negateIf(int value, boolean negate) {
        if (negate) {
            return -value;
        }
        return value;
    }
}
