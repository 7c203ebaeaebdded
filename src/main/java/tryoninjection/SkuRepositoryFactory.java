package tryoninjection;

import app.styling.BoxSkuDpo;
import jp.ralvebex.android.dailystyling.ui.tryon.TryOnShopListHelper;

/**
 * Provides the SKU that TryOnComponent hands to the try-on stores: the one in the screen's arguments.
 */
public final class SkuRepositoryFactory {
    private SkuRepositoryFactory() {
    }

    public static BoxSkuDpo create(TryOnShopListHelper module) {
        return module.getSkuDpo();
    }
}
