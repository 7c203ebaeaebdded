/*
 * Keeps shared t_2 instances that a static initializer builds once and static accessors return.
 * Four of them come from nested holder classes; each holder's DEFAULT is created only when that
 * holder is first touched, which happens when its supplier's call() runs. Each supplier is handed
 * to a method of xg.a_2.
 */
package app.schedulers;

import bg.t_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import rg.m_2;
import rg.n_2;

public abstract class Schedulers {
    static final t_2 SINGLE;
    static final t_2 COMPUTATION;
    static final t_2 IO;
    static final t_2 TRAMPOLINE;
    static final t_2 NEW_THREAD;

    abstract static class NewThreadHolder {
        static final t_2 DEFAULT = new rg.f_2();
    }

    abstract static class IoHolder {
        static final t_2 DEFAULT = new rg.e_2();
    }

    abstract static class ComputationHolder {
        static final t_2 DEFAULT = new rg.b_2();
    }

    abstract static class SingleHolder {
        static final t_2 DEFAULT = new m_2();
    }

    static final class SingleSupplier implements Callable<t_2> {
        @Override
        public t_2 call() {
            return SingleHolder.DEFAULT;
        }
    }

    static final class ComputationSupplier implements Callable<t_2> {
        @Override
        public t_2 call() {
            return ComputationHolder.DEFAULT;
        }
    }

    static final class IoSupplier implements Callable<t_2> {
        @Override
        public t_2 call() {
            return IoHolder.DEFAULT;
        }
    }

    static final class NewThreadSupplier implements Callable<t_2> {
        @Override
        public t_2 call() {
            return NewThreadHolder.DEFAULT;
        }
    }

    static {
        // Each supplier wraps one holder, so the lines here fix which default backs which field;
        // TRAMPOLINE comes from n_2.d() with no supplier.
        SINGLE = xg.a_2.g(new SingleSupplier());
        COMPUTATION = xg.a_2.d(new ComputationSupplier());
        IO = xg.a_2.e(new IoSupplier());
        TRAMPOLINE = n_2.d();
        NEW_THREAD = xg.a_2.f(new NewThreadSupplier());
    }

    public static t_2 computation() {
        // computation() and single() pass the stored value through xg.a_2 on every call, while
        // trampoline() returns its field as it is.
        return xg.a_2.q(COMPUTATION);
    }

    public static t_2 fromExecutor(Executor span) {
        // Builds a new rg.d_2 around the given executor on each call, with false as the second
        // argument.
        return new rg.d_2(span, false);
    }

    public static t_2 single() {
        return xg.a_2.t(SINGLE);
    }

    public static t_2 trampoline() {
        return TRAMPOLINE;
    }
}
