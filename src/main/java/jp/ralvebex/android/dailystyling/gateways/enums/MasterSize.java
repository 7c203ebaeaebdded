/*
 * Defines the size choices for a master list, pairing each with a string resource for its label
 * and an int code.
 */
package jp.ralvebex.android.dailystyling.gateways.enums;

import jp.ralvebex.android.dailystyling.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MasterSize {
    /**
     * Its code of -1 lies outside the 1 to 5 used by the real sizes, which lets callers tell the
     * placeholder apart.
     */
    PLACE_HOLDER(R.string.master_placeholder, -1),
    LARGE(R.string.master_size_large, 1),
    SLIGHTLY_LARGE(R.string.master_size_slightly_large, 2),
    JUST(R.string.master_size_just, 3),
    SLIGHTLY_SMALL(R.string.master_size_slightly_small, 4),
    SMALL(R.string.master_size_small, 5),
    ;

    private final int nameResId;
    private final int value;

    @NotNull
    public static EnumEntries<MasterSize> getEntries(){
        return $ENTRIES;

    }

    private static final EnumEntries<MasterSize> $ENTRIES = EnumEntriesKt.enumEntries(values());

    MasterSize(int nameResId, int value) {
        this.nameResId = nameResId;
        this.value = value;
    }

    public final int getNameResId() {
        return nameResId;
    }

    /**
     * Codes rise as the size shrinks, from LARGE at 1 to SMALL at 5.
     */
    public final int getValue() {
        return value;
    }
}
