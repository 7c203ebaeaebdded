/*
 * Contract that fills a ColorSizeSelectFragment's dependencies through one inject call.
 */
package app.itemcolor;

import jp.ralvebex.android.dailystyling.ui.itemdetail.ColorSizeSelectFragment;

public interface ColorSizeSelectInjector {
    void inject(ColorSizeSelectFragment fragment);
}
