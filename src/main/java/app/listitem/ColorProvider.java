/*
 * Interface with no methods of its own; the nested ColorGetter returns a color resource id.
 */
package app.listitem;

import androidx.annotation.ColorRes;

public interface ColorProvider {

    interface ColorGetter {
        @ColorRes int getColor();
    }

}
