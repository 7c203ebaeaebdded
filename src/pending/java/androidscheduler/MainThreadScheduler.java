package androidscheduler;

import android.os.Looper;

import bg.t_2;

import java.util.concurrent.TimeUnit;

/**
 * Sends each task to a Looper-backed worker or to a second worker depending on the calling thread.
 * The choice is made on every call to c, not once per worker.
 */
public class MainThreadScheduler extends t_2 {

    public static final MainThreadScheduler MAIN_THREAD = new MainThreadScheduler(Looper.getMainLooper());

    private final t_2 handlerScheduler;
    private final t_2 computationScheduler;

    private final Looper looper;

    public MainThreadScheduler(Looper looper) {
        this.looper = looper;
        this.handlerScheduler = dg.a_2.a(looper);
        this.computationScheduler = zg.a_2.d();
    }

    @Override
    public t_2.b_2 a() {
        // Every call makes a new worker that holds its own worker from each scheduler.
        return new ScheduledWorker(looper, handlerScheduler.a(), computationScheduler.a());
    }

    private static class ScheduledWorker extends t_2.b_2 {

        private final Looper looper;
        private final t_2.b_2 handlerWorker;
        private final t_2.b_2 computationWorker;
        private final eg.c_2 disposable;

        private ScheduledWorker(Looper looper, t_2.b_2 handlerWorker, t_2.b_2 computationWorker) {
            this.looper = looper;
            this.handlerWorker = handlerWorker;
            this.computationWorker = computationWorker;
            // dispose and isDisposed both go through this one object, built from the two workers.
            this.disposable = new eg.b_2(handlerWorker, computationWorker);
        }

        // Runs directly on the second worker when already on the looper's thread
        private t_2.b_2 selectWorker() {
            if (Looper.myLooper() == looper) {
                return computationWorker;
            } else {
                return handlerWorker;
            }
        }

        @Override
        public eg.c_2 c(Runnable run, long delay, TimeUnit unit) {
            return selectWorker().c(run, delay, unit);
        }

        @Override
        public void dispose() {
            disposable.dispose();
        }

        @Override
        public boolean isDisposed() {
            return disposable.isDisposed();
        }
    }
}
