package app.recycler;

import mo.EnumEntryList;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Orientation {
   VERTICAL,
   HORIZONTAL;

   /**
    * Filled once at class load, since values() returns a fresh array each call.
    */
   private static final EnumEntryList $ENTRIES;

   @NotNull
   public static EnumEntryList getEntries() {
      return Orientation.$ENTRIES;
   }

   static {
      Orientation[] constants = values();
      $ENTRIES = EnumEntriesKt.of(constants);
   }
}
