/*
 * Outcome of deleting a favorite item; each outcome maps to an optional string resource id for a
 * user message.
 */
package jp.ralvebex.android.dailystyling.gateways.enums;

import jp.ralvebex.android.dailystyling.R;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FavoriteItemDeleteResult {
    /**
     * NONE has a null resource id, so callers must check for null before looking up a message.
     */
    NONE(null),
    SUCCESS(Integer.valueOf((int) R.string.common_delete_favorite_item_success)),
    FAILED(Integer.valueOf((int) R.string.common_delete_favorite_item_failed));

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Boxed Integer so that null can mean no message at all.
     */
    private final Integer messageResId;

    FavoriteItemDeleteResult(Integer messageId) {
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
