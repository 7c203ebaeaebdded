/*
 * pairOf returns a new kotlin Pair holding both arguments in order.
 */
package result;

import kotlin.Pair;

public abstract class PairFactory {
    public static final Pair pairOf(Object first, Object second) {
        return new Pair<>(first, second);
    }
}
