/*
 * Holds one static helper method that always returns true.
 */
package app.constants;

public abstract class TrueConstants {
    public static final boolean isTrue() {
        return true;
    }
}
