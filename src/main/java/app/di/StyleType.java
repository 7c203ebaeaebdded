/*
 * Maps each style kind to its string code, read through getType; for example,
 * REVIEW_MOVIE.getType() returns "csvideo". The entries list is built once from values() when the
 * enum loads.
 */
package app.di;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StyleType {

  STYLING("styling"),
  REVIEW_MOVIE("csvideo"),
  STYLING_SUMMARY("cumulation");

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  @NotNull
  private final String type;


  StyleType(String type) {
    this.type = type;
  }

  @NotNull
  public static EnumEntries getEntries() {
    return entries;
  }

  @NotNull
  public final String getType() {
    return type;
  }
}
