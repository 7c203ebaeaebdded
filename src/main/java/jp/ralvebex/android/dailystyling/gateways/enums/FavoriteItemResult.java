package jp.ralvebex.android.dailystyling.gateways.enums;

import jp.ralvebex.android.dailystyling.R;

import org.jetbrains.annotations.NotNull;

public enum FavoriteItemResult {
    /**
     * NONE has a null message id, so callers must handle null.
     */
    NONE(null),
    REGISTER_SUCCESS(Integer.valueOf((int) R.string.common_add_favorite_item_success)),
    REGISTER_FAILED(Integer.valueOf((int) R.string.common_add_favorite_item_failed)),
    /**
     * The delete strings are shared with FavoriteItemDeleteResult.
     */
    DELETE_SUCCESS(Integer.valueOf((int) R.string.common_delete_favorite_item_success)),
    DELETE_FAILED(Integer.valueOf((int) R.string.common_delete_favorite_item_failed));

    private static final mo.a_2 $ENTRIES = mo.b_2.a(values());
    private final Integer messageResId;

    FavoriteItemResult(Integer messageId) {
        this.messageResId = messageId;
    }

    @NotNull
    public static mo.a_2 getEntries() {
        return $ENTRIES;
    }

    /**
     * Null only for NONE.
     */
    public final Integer getMessageResId() {
        return this.messageResId;
    }
}
