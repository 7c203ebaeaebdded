package app.settings2;

import jp.ralvebex.android.dailystyling.R;

import mo.a_2;
import mo.b_2;

import org.jetbrains.annotations.NotNull;

/**
 * Each item carries the string resource id used as its toolbar title.
 */
public enum SettingsBrandItem {
    SEARCH_BY_BRAND(R.string.settings_search_by_brand),
    FOLLOW_BRAND(R.string.settings_follow_brand);

    /**
     * Built once, at class initialization, from values(), which lists the constants in declaration
     * order.
     */
    private static final a_2 $ENTRIES = b_2.a(values());
    private final int toolbarTitle;

    SettingsBrandItem(int toolbarTitle) {
        this.toolbarTitle = toolbarTitle;
    }

    @NotNull
    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getToolbarTitle() {
        return this.toolbarTitle;
    }
}
