/*
 * Singleton ColorGetter with a private constructor; getColor returns the
 * background_contents_primary color resource id, the same as BackgroundPrimaryProviderA.
 */
package app.listitem;

import androidx.annotation.ColorRes;

import jp.ralvebex.android.dailystyling.R;

public final class BackgroundPrimaryProviderB implements ColorProvider ,ColorProvider.ColorGetter {

    public static final BackgroundPrimaryProviderB INSTANCE = new BackgroundPrimaryProviderB();

    /**
     * Final, so the returned id never changes between calls.
     */
    @ColorRes
    private static final int colorRes = R.color.background_contents_primary;

    private BackgroundPrimaryProviderB() {
    }

    @ColorRes
    @Override
    public int getColor() {
        return colorRes;
    }

}
