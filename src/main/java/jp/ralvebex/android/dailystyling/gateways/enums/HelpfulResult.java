/*
 * Outcome of adding or removing a helpful mark, with an optional string resource id for its
 * message.
 */
package jp.ralvebex.android.dailystyling.gateways.enums;

import jp.ralvebex.android.dailystyling.R;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HelpfulResult {
    /**
     * NONE carries null, so getMessageResId can return null and callers must check before showing
     * a message.
     */
    NONE(null),
    /**
     * Add and delete each have separate success and failure strings.
     */
    REGISTER_SUCCESS(Integer.valueOf((int) R.string.common_add_helpful_success)),
    REGISTER_FAILED(Integer.valueOf((int) R.string.common_add_helpful_failed)),
    DELETE_SUCCESS(Integer.valueOf((int) R.string.common_delete_helpful_success)),
    DELETE_FAILED(Integer.valueOf((int) R.string.common_delete_helpful_failed));

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final Integer messageResId;

    HelpfulResult(Integer messageResId) {
        this.messageResId = messageResId;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final Integer getMessageResId() {
        return this.messageResId;
    }
}
