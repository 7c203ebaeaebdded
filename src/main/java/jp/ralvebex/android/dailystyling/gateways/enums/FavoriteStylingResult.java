package jp.ralvebex.android.dailystyling.gateways.enums;

import jp.ralvebex.android.dailystyling.R;

import org.jetbrains.annotations.NotNull;

public enum FavoriteStylingResult {
    /**
     * NONE has a null message id. The other four each map to a styling favorite string.
     */
    NONE(null),
    REGISTER_SUCCESS(Integer.valueOf((int) R.string.common_add_favorite_styling_success)),
    REGISTER_FAILED(Integer.valueOf((int) R.string.common_add_favorite_styling_failed)),
    DELETE_SUCCESS(Integer.valueOf((int) R.string.common_delete_favorite_styling_success)),
    DELETE_FAILED(Integer.valueOf((int) R.string.common_delete_favorite_styling_failed));

    private static final mo.a_2 $ENTRIES = mo.b_2.a(values());
    private final Integer messageResId;

    FavoriteStylingResult(Integer messageId) {
        this.messageResId = messageId;
    }

    @NotNull
    public static mo.a_2 getEntries() {
        return $ENTRIES;
    }

    /**
     * Can be null, for NONE. Check before resolving the resource.
     */
    public final Integer getMessageResId() {
        return this.messageResId;
    }
}
