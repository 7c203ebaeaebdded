/*
 * Supplies the AppModuleSet as a new DefaultBuildTypeConfig on every call.
 */
package app.di;

public final class AppModule2 {
  public final AppModuleSet provideModuleSet() {
    return new DefaultBuildTypeConfig();
  }
}
