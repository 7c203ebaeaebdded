/*
 * On Android below API 28, forwards coroutine exceptions to whatever
 * Thread.getUncaughtExceptionPreHandler returns, a method reached by reflection. The method is
 * looked up lazily and cached in a volatile field, with the instance itself as the
 * not-yet-looked-up marker. On API 28 and above, handleException does nothing.
 */
package app.crash;

import android.os.Build;

import kotlinx.coroutines.CoroutineExceptionHandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Passes exceptions from coroutines to the thread's uncaught exception pre-handler below API level 28.
 */
public final class CoroutineCrashHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    // Holds this instance until the lookup has run, afterwards the found method or null.
    private volatile Object _preHandler = this;

    public CoroutineCrashHandler() {
        // Registering under CoroutineExceptionHandler.Key is what lets a coroutine context find
        // this element as its exception handler.
        super(CoroutineExceptionHandler.Key);
    }

    private Method findPreHandler() {
        Object preHandler = _preHandler;
        // Null is itself a valid cached result ("not found"), so `this` is needed as the separate
        // "unresolved" marker.
        if (preHandler != this) {
            return (Method) preHandler;
        }

        try {
            Method method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            // invoke(null) below works only on a static method; any method failing either check is
            // cached as null.
            if (Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers())) {
                _preHandler = method;
                return method;
            }
            _preHandler = null;
            return null;
        } catch (Throwable notFound) {
            _preHandler = null;
            return null;
        }
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return;
        }

        Method preHandler = findPreHandler();
        Object uncaughtExceptionHandler;
        try {
            uncaughtExceptionHandler = preHandler != null ? preHandler.invoke(null) : null;
        } catch (Throwable invokeFailure) {
            // Invocation failures propagate unwrapped and unchecked.
            throw sneakyThrow(invokeFailure);
        }
        // The instanceof test also covers a null result, so nothing is called when no pre-handler
        // exists or the lookup failed.
        if (uncaughtExceptionHandler instanceof Thread.UncaughtExceptionHandler) {
            ((Thread.UncaughtExceptionHandler) uncaughtExceptionHandler).uncaughtException(Thread.currentThread(), throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown without the
        // compiler requiring a throws clause for it.
        throw (T) thrown;
    }
}
