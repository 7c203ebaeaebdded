/*
 * Singleton ColorGetter whose getColor returns the white_A100 resource id; the private constructor
 * limits it to INSTANCE.
 */
package app.listitem;

import androidx.annotation.ColorRes;

import jp.ralvebex.android.dailystyling.R;

public final class WhiteA100ProviderC implements ColorProvider ,ColorProvider.ColorGetter {

    public static final WhiteA100ProviderC INSTANCE = new WhiteA100ProviderC();

    /**
     * Final, so the id is identical on every call.
     */
    @ColorRes
    private static final int colorRes = R.color.white_A100;

    private WhiteA100ProviderC() {
    }

    @ColorRes
    @Override
    public int getColor() {
        return colorRes;
    }

}
