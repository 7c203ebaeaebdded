/*
 * Stock filter choices, each with a numeric code and a label string resource.
 */
package jp.ralvebex.android.dailystyling.gateways.enums;

import jp.ralvebex.android.dailystyling.R;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StockFilter {
    /**
     * Codes are longs, with ALL as 0 and HAS_STOCK as 1; the labels are resource ids, unlike
     * ImageFilter's literal strings.
     */
    ALL(0, R.string.filter_label_all_stock),
    HAS_STOCK(1, R.string.filter_label_has_stock);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final long code;
    private final int nameResId;

    StockFilter(long code, int nameResId) {
        this.code = code;
        this.nameResId = nameResId;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final long getCode() {
        return this.code;
    }

    public final int getNameResId() {
        return this.nameResId;
    }
}
