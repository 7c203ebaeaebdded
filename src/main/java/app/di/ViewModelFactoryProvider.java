/*
 * Static Dagger factory that builds the WebViewNavigator from the flavor config and account
 * session through the module, throwing NullPointerException if the module returns null.
 */
package app.di;

import account.AccountSession;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ViewModelFactoryProvider implements Factory {
  public static WebViewNavigator provideViewModelFactory(AppModule appModuleModule,
      ProductFlavorConfig productFlavorConfig, AccountSession accountSession) {
    return Preconditions.checkNotNullFromProvides(appModuleModule.provideWebViewNavigator(productFlavorConfig, accountSession));
  }
}
