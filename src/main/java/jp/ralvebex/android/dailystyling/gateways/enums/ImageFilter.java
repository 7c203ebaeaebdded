/*
 * Image filter choices, each with a Boolean code and a literal display label. ALL carries a null
 * code and IMAGE_ONLY carries true; no constant carries false.
 */
package jp.ralvebex.android.dailystyling.gateways.enums;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ImageFilter {
    /**
     * The labels are literal strings, not resource ids, unlike StockFilter's labels.
     */
    ALL(null, "すべて"),
    IMAGE_ONLY(true, "画像あり");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final Boolean code;
    @NotNull
    private final String label;

    ImageFilter(Boolean code, String label) {
        this.code = code;
        this.label = label;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final Boolean getCode() {
        return this.code;
    }

    @NotNull
    public final String getLabel() {
        return this.label;
    }
}
