/*
 * Two filter modes, BLAND and STAFF, with a Kotlin EnumEntries list built once from values() at
 * class load.
 */
package livemoviefilter;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FilterMode {
  BLAND,
  STAFF;

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries getEntries() {
    return entries;
  }
}
