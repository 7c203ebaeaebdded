package jp.ralvebex.android.dailystyling.gateways.enums;

import org.jetbrains.annotations.NotNull;

public enum AnalyticsEvent {
    /**
     * Event names need not match the constant names. For example, VIEW_SCREEN sends "view".
     */
    VIEW_SCREEN("view"),
    VIEW_ITEM("view_item"),
    VIEW_CATEGORY("view_category"),
    /**
     * FAVORITE_ITEM sends "favorite_item_2" and CART_TAG sends "cart".
     */
    FAVORITE_ITEM("favorite_item_2"),
    FAVORITE_STYLING("favorite_styling"),
    IDENTIFY("identify"),
    LOGIN("login"),
    STAFF_FOLLOW("staff_follow"),
    CART_TAG("cart");

    private static final mo.a_2 $ENTRIES = mo.b_2.a(values());
    @NotNull
    private final String eventName;

    AnalyticsEvent(String eventName) {
        this.eventName = eventName;
    }

    @NotNull
    public static mo.a_2 getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getEventName() {
        return this.eventName;
    }
}
