/*
 * Static Dagger factory that derives the WebViewConfig from the ProductFlavorConfig through the
 * module and fails with NullPointerException if the module returns null.
 */
package app.di;

import app.webview.WebViewConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ApiStubProvider implements Factory {
  public static WebViewConfig provideApiStub(AppModule appModuleModule,
      ProductFlavorConfig productFlavorConfig) {
    return Preconditions.checkNotNullFromProvides(appModuleModule.provideWebViewConfig(productFlavorConfig));
  }
}
