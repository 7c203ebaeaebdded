/*
 * Supplies the ProductFlavorConfig as a new AppConfig on every call.
 */
package app.di;

public final class ApiModule {
  public final ProductFlavorConfig provideApi() {
    return new AppConfig();
  }
}
