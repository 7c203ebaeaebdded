package app.render;

import se.b_2;
import se.c_2;

public abstract class ProviderFactory implements c_2 {
  /**
   * create already returns a Renderer; the cast restores that type on the result of b_2.e.
   */
  public static Renderer provide(ProviderModule module) {
    return (Renderer) b_2.e(module.create());
  }
}
