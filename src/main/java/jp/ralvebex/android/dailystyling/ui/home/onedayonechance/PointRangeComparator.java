package jp.ralvebex.android.dailystyling.ui.home.onedayonechance;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Raw Comparator: both arguments are cast, so any other element type throws ClassCastException.
 */
public final class PointRangeComparator implements Comparator {

    // Descending order: the second item's key is compared against the first one's.
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((OneDayOneChanceItem) obj2).getPointRange().getSortKey(), ((OneDayOneChanceItem) obj).getPointRange().getSortKey());
    }
}
