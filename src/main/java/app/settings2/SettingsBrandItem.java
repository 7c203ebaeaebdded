/*
 * Lists the two brand settings entries, each carrying the string resource id shown as its toolbar
 * title.
 */
package app.settings2;

import jp.ralvebex.android.dailystyling.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SettingsBrandItem {
    SEARCH_BY_BRAND(R.string.settings_search_by_brand),
    FOLLOW_BRAND(R.string.settings_follow_brand);

    /**
     * Built once from values() at class load; getEntries returns this same list every time.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int toolbarTitle;

    SettingsBrandItem(int toolbarTitle) {
        this.toolbarTitle = toolbarTitle;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getToolbarTitle() {
        return this.toolbarTitle;
    }
}
