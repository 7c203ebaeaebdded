package jp.ralvebex.android.dailystyling.gateways.enums;

import jp.ralvebex.android.dailystyling.R;

import org.jetbrains.annotations.NotNull;

public enum FavoriteItemDeleteResult {
    /**
     * NONE has a null message id.
     */
    NONE(null),
    /**
     * Uses the same strings as FavoriteItemResult.DELETE_SUCCESS and DELETE_FAILED.
     */
    SUCCESS(Integer.valueOf((int) R.string.common_delete_favorite_item_success)),
    FAILED(Integer.valueOf((int) R.string.common_delete_favorite_item_failed));

    private static final mo.a_2 $ENTRIES = mo.b_2.a(values());
    private final Integer messageResId;

    FavoriteItemDeleteResult(Integer messageId) {
        this.messageResId = messageId;
    }

    @NotNull
    public static mo.a_2 getEntries() {
        return $ENTRIES;
    }

    /**
     * Can be null, for NONE.
     */
    public final Integer getMessageResId() {
        return this.messageResId;
    }
}
