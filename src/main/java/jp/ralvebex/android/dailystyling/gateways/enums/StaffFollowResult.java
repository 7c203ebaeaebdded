package jp.ralvebex.android.dailystyling.gateways.enums;

import jp.ralvebex.android.dailystyling.R;

import org.jetbrains.annotations.NotNull;

/**
 * There is no NONE constant. Every result carries a message.
 */
public enum StaffFollowResult {
    FOLLOW_SUCCESS(R.string.common_follow_staff_success),
    FOLLOW_FAILED(R.string.common_follow_staff_failed),
    UNFOLLOW_SUCCESS(R.string.common_unfollow_staff_success),
    UNFOLLOW_FAILED(R.string.common_unfollow_staff_failed);

    private static final mo.a_2 $ENTRIES = mo.b_2.a(values());
    private final int messageResId;

    StaffFollowResult(int messageId) {
        this.messageResId = messageId;
    }

    @NotNull
    public static mo.a_2 getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns a primitive int and is never null, unlike the other result enums.
     */
    public final int getMessageResId() {
        return this.messageResId;
    }
}
