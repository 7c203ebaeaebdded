/*
 * Lists the results of a brand follow update, each with an optional string resource id for a user
 * message; NONE carries null, so callers of getMessageResId must check for null.
 */
package jp.ralvebex.android.dailystyling.gateways.enums;

import jp.ralvebex.android.dailystyling.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BrandUpdateResult {

    NONE(null),
    UPDATE_SUCCESS(R.string.update_follow_brand_success),
    UPDATE_FAILED(R.string.settings_message_error_update_brand),
    ;

    private final Integer messageResId;

    @NotNull
    public static EnumEntries<BrandUpdateResult> getEntries(){
        return $ENTRIES;
    }

    /**
     * Built once from values(), so getEntries keeps declaration order.
     */
    private static final EnumEntries<BrandUpdateResult> $ENTRIES = EnumEntriesKt.enumEntries(values());

    BrandUpdateResult(Integer messageResId) {
        this.messageResId = messageResId;
    }

    public final Integer getMessageResId() {
        return messageResId;
    }
}
