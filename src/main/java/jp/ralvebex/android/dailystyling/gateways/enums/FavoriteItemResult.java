/*
 * Outcome of registering or deleting a favorite item, each with an optional string resource id for
 * its message.
 */
package jp.ralvebex.android.dailystyling.gateways.enums;

import jp.ralvebex.android.dailystyling.R;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FavoriteItemResult {
    /**
     * NONE carries null, so getMessageResId can return null.
     */
    NONE(null),
    REGISTER_SUCCESS(Integer.valueOf((int) R.string.common_add_favorite_item_success)),
    REGISTER_FAILED(Integer.valueOf((int) R.string.common_add_favorite_item_failed)),
    /**
     * The delete outcomes reuse the same string resources as the matching FavoriteItemDeleteResult
     * constants.
     */
    DELETE_SUCCESS(Integer.valueOf((int) R.string.common_delete_favorite_item_success)),
    DELETE_FAILED(Integer.valueOf((int) R.string.common_delete_favorite_item_failed));

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final Integer messageResId;

    FavoriteItemResult(Integer messageId) {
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
