/*
 * Static Dagger factory that passes the incoming Context to the module's provideContext and throws
 * NullPointerException on a null result.
 */
package app.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ContextProvider implements Factory {
  public static Context provideContext(AppModule appModuleModule, Context context) {
    return Preconditions.checkNotNullFromProvides(appModuleModule.provideContext(context));
  }
}
