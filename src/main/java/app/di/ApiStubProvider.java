package app.di;

import app.webview.WebViewConfig;

public abstract class ApiStubProvider implements se.c_2 {
  public static WebViewConfig provideApiStub(AppModule appModuleModule,
      ProductFlavorConfig productFlavorConfig) {
    // Returns the WebViewConfig built by provideWebViewConfig from the flavor config.
    return se.b_2.e(appModuleModule.provideWebViewConfig(productFlavorConfig));
  }
}
