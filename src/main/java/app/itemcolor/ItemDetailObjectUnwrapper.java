/*
 * The static readValue converts a TempItemImage to an ItemDetailImage and throws
 * NullPointerException when the conversion yields null.
 */
package app.itemcolor;

import jp.ralvebex.android.dailystyling.ui.itemdetail.ItemDetailImage;
import jp.ralvebex.android.dailystyling.ui.itemdetail.TempItemImage;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class ItemDetailObjectUnwrapper implements Provider<ItemDetailImage> {
    public static ItemDetailImage readValue(TempItemImage container) {
        return Preconditions.checkNotNullFromProvides(container.toItemDetailImage());
    }
}
