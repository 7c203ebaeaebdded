package tryoninjection;

import app.styling.BoxItemDpo;
import jp.ralvebex.android.dailystyling.ui.tryon.TryOnShopListHelper;

/**
 * Provides the product shown at the top of the try-on screen, built from the SKU in its arguments.
 */
public final class SkuCacheFactory {
    private SkuCacheFactory() {
    }

    public static BoxItemDpo create(TryOnShopListHelper module) {
        return module.toProductInfo();
    }
}
