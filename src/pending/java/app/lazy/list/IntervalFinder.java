/*
 * Locates the interval containing an index by binary search over a MutableVector of Interval
 * objects, which must be sorted by ascending startIndex.
 */
package app.lazy.list;

import l0.MutableVector;

public abstract class IntervalFinder {
    public static final int findInterval(MutableVector intervals, int index) {
        return binarySearchInterval(intervals, index);
    }

    // Binary search for the interval whose range contains index
    private static final int binarySearchInterval(MutableVector intervals, int index) {
        int high = intervals.getSize() - 1;
        int low = 0;
        while (low < high) {
            int mid = ((high - low) / 2) + low;
            int start = ((IntervalList.Interval) intervals.getContent()[mid]).getStartIndex();
            if (start == index) {
                return mid;
            }
            if (start < index) {
                low = mid + 1;
                // With starts [0, 5, 9] and index 7: mid=1 and start 5 is below 7, so low becomes
                // 2, and 7 is less than 9, so 1 is returned. Because low stays at or below high,
                // content[low] is in range.
                if (index < ((IntervalList.Interval) intervals.getContent()[low]).getStartIndex()) {
                    return mid;
                }
                continue;
            }
            high = mid - 1;
        }
        // Reached when the range narrows to one slot. An empty vector gives high=-1 and returns 0.
        return low;
    }
}
