/*
 * Static provider that passes the flavor config to the module's provideFlavorResource and returns
 * the null-checked result as a Selection2.
 */
package app.di2;

import app.di.ProductFlavorConfig;
import app.selection.Selection2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AuthFactory implements Factory {
    public static Selection2 provideAuth(ApiModule module, ProductFlavorConfig resources) {
        return (Selection2) Preconditions.checkNotNullFromProvides(module.provideFlavorResource(resources));
    }
}
