/*
 * Pairs each read state with a fixed string code, returned by getValue: 0 for UNREAD, 1 for
 * READ_LIST and 2 for READ_DETAIL.
 */
package jp.ralvebex.android.dailystyling.gateways.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ReadStatus {

    UNREAD("0"),
    READ_LIST("1"),
    READ_DETAIL("2"),

    ;

    @NotNull
    private final String value;

    @NotNull
    public static EnumEntries<ReadStatus> getEntries(){
        return $ENTRIES;
    }

    private static final EnumEntries<ReadStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    ReadStatus(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

}
