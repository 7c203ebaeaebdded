/*
 * Declares a list of Interval records, each holding a start index, a positive size and an
 * arbitrary value. The list can be queried by index, can report a total size, and can run a
 * Function1 block over an index range.
 */
package app.lazy.list;

import kotlin.jvm.functions.Function1;

public interface IntervalList {

    final class Interval {

        private final int size;
        private final int startIndex;
        private final Object value;

        /**
         * The fields are assigned before the checks run, and each failure throws
         * IllegalArgumentException quoting the bad value. startIndex must be 0 or more and size at
         * least 1, so Interval(0, 0, v) and Interval(-1, 3, v) both fail.
         */
        public Interval(int startIndex, int size, Object value) {
            this.size = size;
            this.startIndex = startIndex;
            this.value = value;
            if (!(startIndex >= 0)) {
                throw new IllegalArgumentException(("startIndex should be >= 0, but was " + startIndex).toString());
            }
            if (!(size > 0)) {
                throw new IllegalArgumentException(("size should be >0, but was " + size).toString());
            }
        }

        public final int getSize() {
            return size;
        }

        public final int getStartIndex() {
            return startIndex;
        }

        public final Object getValue() {
            return value;
        }
    }

    void forEach(int fromIndex, int toIndex, Function1 block);

    Interval get(int index);

    int getSize();
}
