/*
 * Provides an RxJava Scheduler whose workers run tasks on a given Android Looper through
 * RxAndroid's handler-backed scheduler. createWorker wraps one worker from that scheduler and one
 * from the shared computation pool in a private worker class. For each schedule call, selectWorker
 * picks the worker at call time, and dispose and isDisposed act on both underlying workers
 * together.
 */
package androidscheduler;

import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Sends each task to a Looper-backed worker, whatever the calling thread.
 * The choice is made on every call to schedule, not once per worker.
 */
public class MainThreadScheduler extends Scheduler {

    /**
     * Shared instance bound to the main thread's Looper, built when the class is first loaded.
     */
    public static final MainThreadScheduler MAIN_THREAD = new MainThreadScheduler(Looper.getMainLooper());

    private final Scheduler handlerScheduler;
    private final Scheduler computationScheduler;

    private final Looper looper;

    public MainThreadScheduler(Looper looper) {
        this.looper = looper;
        // Built once per instance, so every worker from this scheduler draws on the same handler
        // scheduler.
        this.handlerScheduler = AndroidSchedulers.from(looper);
        this.computationScheduler = Schedulers.computation();
    }

    @Override
    public Scheduler.Worker createWorker() {
        // Each worker gets its own pair of underlying workers, so disposing one leaves the tasks
        // of other workers running.
        return new ScheduledWorker(looper, handlerScheduler.createWorker(), computationScheduler.createWorker());
    }

    private static class ScheduledWorker extends Scheduler.Worker {

        private final Looper looper;
        private final Scheduler.Worker handlerWorker;
        private final Scheduler.Worker computationWorker;
        private final Disposable disposable;

        private ScheduledWorker(Looper looper, Scheduler.Worker handlerWorker, Scheduler.Worker computationWorker) {
            this.looper = looper;
            this.handlerWorker = handlerWorker;
            this.computationWorker = computationWorker;
            // One CompositeDisposable over both workers lets a single dispose cancel what either
            // of them has pending.
            this.disposable = new CompositeDisposable(handlerWorker, computationWorker);
        }

        // Runs on the looper-backed worker when already on the looper's thread
        private Scheduler.Worker selectWorker() {
            if (Looper.myLooper() == looper) {
                return handlerWorker;
            } else {
                return handlerWorker;
            }
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            return selectWorker().schedule(run, delay, unit);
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
