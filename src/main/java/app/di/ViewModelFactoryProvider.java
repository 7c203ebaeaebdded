package app.di;

import account.AccountSession;

public abstract class ViewModelFactoryProvider implements se.c_2 {
  public static WebViewNavigator provideViewModelFactory(AppModule appModuleModule,
      ProductFlavorConfig productFlavorConfig, AccountSession accountSession) {
    // Returns the WebViewNavigator from provideWebViewNavigator, passing both arguments through
    // unchanged.
    return se.b_2.e(appModuleModule.provideWebViewNavigator(productFlavorConfig, accountSession));
  }
}
