/*
 * Static facade over comparison and float helpers. The comparator and nullable-compare calls
 * forward to Comparisons, and max and min forward to FloatMath's companion. max and min take one
 * required value plus any number of others, so the varargs array may be empty.
 */
package util.comparison;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public abstract class ComparisonUtils extends ComparisonUtilsBase {
    public static Comparator comparingBy(Function1... selectors) {
        return Comparisons.comparingBy(selectors);
    }

    public static int compareNullable(Comparable first, Comparable second) {
        return Comparisons.compareNullable(first, second);
    }

    public static Comparator naturalOrder() {
        return Comparisons.naturalOrder();
    }

    public static float max(float first, float... others) {
        return FloatMath.Companion.max(first, others);
    }

    public static float min(float first, float... others) {
        return FloatMath.Companion.min(first, others);
    }
}
