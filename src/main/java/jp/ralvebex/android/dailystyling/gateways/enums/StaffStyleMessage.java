/*
 * Message state for staff styles on item detail, with an optional string resource id.
 */
package jp.ralvebex.android.dailystyling.gateways.enums;

import jp.ralvebex.android.dailystyling.R;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StaffStyleMessage {
    /**
     * NONE carries null, meaning no message; EMPTY and ERROR each have their own string.
     */
    NONE(null),
    EMPTY(Integer.valueOf((int) R.string.item_detail_staff_style_empty)),
    ERROR(Integer.valueOf((int) R.string.item_detail_staff_style_error));

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final Integer messageResId;

    StaffStyleMessage(Integer messageId) {
        this.messageResId = messageId;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final Integer getMessageResId() {
        return this.messageResId;
    }
}
