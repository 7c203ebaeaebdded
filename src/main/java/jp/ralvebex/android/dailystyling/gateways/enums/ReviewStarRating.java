/*
 * Star ratings from one to five, each with a label string resource and a numeric value.
 */
package jp.ralvebex.android.dailystyling.gateways.enums;

import jp.ralvebex.android.dailystyling.R;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReviewStarRating {
    /**
     * value equals ordinal plus one; for example THREE has ordinal 2 and value 3. Use getValue for
     * the score, since reordering the constants would change their ordinals.
     */
    ONE(R.string.master_review_star_one, 1),
    TWO(R.string.master_review_star_two, 2),
    THREE(R.string.master_review_star_three, 3),
    FOUR(R.string.master_review_star_four, 4),
    FIVE(R.string.master_review_star_five, 5);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int nameResId;
    private final int value;

    ReviewStarRating(int nameResId, int value) {
        this.nameResId = nameResId;
        this.value = value;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getNameResId() {
        return this.nameResId;
    }

    public final int getValue() {
        return this.value;
    }
}
