package app.di;

public abstract class ApiModuleProvider implements se.c_2 {
  public static ProductFlavorConfig provideApiModule(ApiModule apiModuleModule) {
    // Returns the ProductFlavorConfig from provideApi, which takes no arguments.
    return se.b_2.e(apiModuleModule.provideApi());
  }
}
