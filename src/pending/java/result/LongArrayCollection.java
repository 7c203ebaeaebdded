/*
 * get reads values[index] and passes it through LongElement.of; an out-of-range index throws
 * ArrayIndexOutOfBoundsException.
 */
package result;

import java.util.Collection;

public abstract class LongArrayCollection implements Collection, to.a_2 {
    public static final long get(long[] values, int index) {
        return LongElement.of(values[index]);
    }
}
