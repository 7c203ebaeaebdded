package raltelin;

import org.jetbrains.annotations.NotNull;

/**
 * Only two modes exist, and values() returns them in declaration order.
 */
public enum FilterMode {
  BLAND,
  STAFF;

  private static final mo.a_2 entries = mo.b_2.a(values());

  @NotNull
  public static mo.a_2 getEntries() {
    return entries;
  }
}
