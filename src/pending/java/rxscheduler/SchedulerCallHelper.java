/*
 * Creates a scheduler from a Callable. If the optional hook in a volatile static field is present,
 * the Callable goes through that hook first; a null result is rejected either way.
 */
package rxscheduler;

import bg.t_2;

import gg.f_2;

import java.util.concurrent.Callable;

public abstract class SchedulerCallHelper {

    private static volatile f_2 onSchedulerHandler;

    static Object applyHook(f_2 f, Object t) {
        try {
            return f.apply(t);
        }
        catch (Throwable ex) {
            throw fg.a_2.a(ex);
        }
    }
    static t_2 applyHookCallable(f_2 f, Callable t) {
        Object result = applyHook(f, t);
        if (result == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return (t_2) result;
    }
    static t_2 callCallable(Callable t) {
        try {
            t_2 result = (t_2) t.call();
            // This check sits inside the try, so its NullPointerException is also handed to
            // fg.a_2.a, unlike the one in applyHookCallable.
            if (result == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return result;
        }
        catch (Throwable ex) {
            throw fg.a_2.a(ex);
        }
    }
    public static t_2 createScheduler(Callable s) {
        if (s == null) {
            throw new NullPointerException("scheduler == null");
        }
        // Reading the field once into f means the null check and the call see the same hook even
        // if another thread changes the field.
        f_2 f = onSchedulerHandler;
        if (f == null) {
            return callCallable(s);
        }
        // The hook receives the Callable itself, not its result.
        return applyHookCallable(f, s);
    }
}
