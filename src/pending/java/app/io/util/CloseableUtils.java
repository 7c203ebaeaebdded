/*
 * Closes a resource at the end of a block. A failure from close either propagates or is handed on
 * with the exception that ended the block.
 */
package app.io.util;

import java.io.Closeable;

import result.ExceptionHelper;

public abstract class CloseableUtils {
    /**
     * A null closeable does nothing. With no cause, an exception from close is rethrown unchanged,
     * even a checked one. With a cause, it goes to ExceptionHelper.addSuppressed together with
     * cause and is not thrown.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable suppressed) {
                        ExceptionHelper.addSuppressed(cause, suppressed);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
