/*
 * Defines the two layout directions, vertical and horizontal, and builds their entry list once at
 * class load so that getEntries returns the same list object on every call.
 */
package app.recycler;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Orientation {
   VERTICAL,
   HORIZONTAL;

   private static final EnumEntries<Orientation> $ENTRIES;

   @NotNull
   public static EnumEntries<Orientation> getEntries() {
      return Orientation.$ENTRIES;
   }

   static {
      Orientation[] constants = values();
      $ENTRIES = EnumEntriesKt.enumEntries(constants);
   }
}
