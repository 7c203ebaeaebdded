/*
 * The static readString returns the TempItemImage's item code and throws NullPointerException if
 * that code is null.
 */
package app.itemcolor;

import jp.ralvebex.android.dailystyling.ui.itemdetail.TempItemImage;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class ItemDetailStringUnwrapper implements Provider<String> {
    public static String readString(TempItemImage container) {
        return Preconditions.checkNotNullFromProvides(container.getItemCode());
    }
}
