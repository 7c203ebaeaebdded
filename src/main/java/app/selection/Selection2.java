/*
 * Describes a selection as a Mode plus a Kind. Each is an enum with constants A and B, and each
 * constant's getValue string matches its name. getEntries returns an EnumEntries built once from
 * values() when the enum class initializes, and reuses it on every call.
 */
package app.selection;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface Selection2 {
    Mode mode();

    Kind kind();

    public static enum Mode {
        A("A"),
        B("B");

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        @NotNull
        private final String value;

        private Mode(String value) {
            this.value = value;
        }

        @NotNull
        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        @NotNull
        public final String getValue() {
            return this.value;
        }
    }

    public static enum Kind {
        A("A"),
        B("B");

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        @NotNull
        private final String value;

        private Kind(String value) {
            this.value = value;
        }

        @NotNull
        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        @NotNull
        public final String getValue() {
            return this.value;
        }
    }

}
