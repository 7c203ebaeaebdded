/*
 * Static front for ExceptionsBase: describe and addSuppressed pass their arguments straight
 * through, and describe returns its result unchanged.
 */
package result;

public abstract class Exceptions extends ExceptionsBase {
    public static String describe(Throwable exception) {
        return ExceptionsBase.describe(exception);
    }

    public static void addSuppressed(Throwable cause, Throwable exception) {
        ExceptionsBase.addSuppressed(cause, exception);
    }
}
