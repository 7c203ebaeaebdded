/*
 * Singleton ColorGetter reachable only through INSTANCE; getColor returns the
 * background_contents_primary resource id, matching providers A and B.
 */
package app.listitem;

import androidx.annotation.ColorRes;

import jp.ralvebex.android.dailystyling.R;

public final class BackgroundPrimaryProviderC implements ColorProvider ,ColorProvider.ColorGetter {

    public static final BackgroundPrimaryProviderC INSTANCE = new BackgroundPrimaryProviderC();

    /**
     * Final constant, so every call returns the same id.
     */
    @ColorRes
    private static final int colorRes = R.color.background_contents_primary;

    private BackgroundPrimaryProviderC() {
    }

    @ColorRes
    @Override
    public int getColor() {
        return colorRes;
    }

}
