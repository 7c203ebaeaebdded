package app.di;

import android.content.Context;

public abstract class ContextProvider implements se.c_2 {
  public static Context provideContext(AppModule appModuleModule, Context context) {
    // Forwards the given Context to the module's provideContext and returns that result.
    return se.b_2.e(appModuleModule.provideContext(context));
  }
}
