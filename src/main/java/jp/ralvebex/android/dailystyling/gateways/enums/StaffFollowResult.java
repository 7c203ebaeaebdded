/*
 * Outcomes of following or unfollowing a staff member, each with a string resource for its
 * message. There is no NONE here, and messageResId is a primitive int, so every constant has a
 * message.
 */
package jp.ralvebex.android.dailystyling.gateways.enums;

import jp.ralvebex.android.dailystyling.R;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StaffFollowResult {
    FOLLOW_SUCCESS(R.string.common_follow_staff_success),
    FOLLOW_FAILED(R.string.common_follow_staff_failed),
    UNFOLLOW_SUCCESS(R.string.common_unfollow_staff_success),
    UNFOLLOW_FAILED(R.string.common_unfollow_staff_failed);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int messageResId;

    StaffFollowResult(int messageId) {
        this.messageResId = messageId;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getMessageResId() {
        return this.messageResId;
    }
}
