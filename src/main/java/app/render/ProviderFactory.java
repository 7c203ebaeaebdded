package app.render;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Factory;

public abstract class ProviderFactory implements Factory {
  /**
   * create already returns a Renderer; the cast restores that type on the result of Preconditions.checkNotNullFromProvides.
   */
  public static Renderer provide(ProviderModule module) {
    return (Renderer) Preconditions.checkNotNullFromProvides(module.create());
  }
}
