/*
 * Lists analytics event kinds, each carrying the name string that getEventName returns.
 */
package jp.ralvebex.android.dailystyling.gateways.enums;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsEvent {
    /**
     * The strings do not follow the constant names (VIEW_SCREEN maps to "view"), so code that
     * needs the string must call getEventName, not name().
     */
    VIEW_SCREEN("view"),
    VIEW_ITEM("view_item"),
    VIEW_CATEGORY("view_category"),
    FAVORITE_ITEM("favorite_item_2"),
    FAVORITE_STYLING("favorite_styling"),
    IDENTIFY("identify"),
    LOGIN("login"),
    STAFF_FOLLOW("staff_follow"),
    CART_TAG("cart");

    /**
     * Built once from values(), so the entries keep declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String eventName;

    AnalyticsEvent(String eventName) {
        this.eventName = eventName;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getEventName() {
        return this.eventName;
    }
}
