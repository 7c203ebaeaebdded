package app.di2;

import app.di.ProductFlavorConfig;
import app.selection.Selection2;

public abstract class AuthFactory implements se.c_2 {
    /**
     * Calls provideFlavorResource, not a method named after auth, and casts its result to
     * Selection2.
     */
    public static Selection2 provideAuth(ApiModule module, ProductFlavorConfig resources) {
        return (Selection2) se.b_2.e(module.provideFlavorResource(resources));
    }
}
