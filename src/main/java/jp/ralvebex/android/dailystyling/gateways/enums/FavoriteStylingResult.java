/*
 * Outcome of registering or deleting a favorite styling, with an optional string resource id for
 * its message.
 */
package jp.ralvebex.android.dailystyling.gateways.enums;

import jp.ralvebex.android.dailystyling.R;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FavoriteStylingResult {
    /**
     * NONE carries null, so getMessageResId can return null and callers must check before showing
     * a message.
     */
    NONE(null),
    /**
     * Register and delete each have their own success and failure strings.
     */
    REGISTER_SUCCESS(Integer.valueOf((int) R.string.common_add_favorite_styling_success)),
    REGISTER_FAILED(Integer.valueOf((int) R.string.common_add_favorite_styling_failed)),
    DELETE_SUCCESS(Integer.valueOf((int) R.string.common_delete_favorite_styling_success)),
    DELETE_FAILED(Integer.valueOf((int) R.string.common_delete_favorite_styling_failed));

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final Integer messageResId;

    FavoriteStylingResult(Integer messageId) {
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
