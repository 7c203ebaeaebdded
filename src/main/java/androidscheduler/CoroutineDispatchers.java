package androidscheduler;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's SchedulerPair. Callers subscribe on getMainScheduler() and observe on
 * getBackgroundScheduler() before they touch views and LiveData, so the first is the I/O pool and
 * the second the Android main thread.
 */
public final class CoroutineDispatchers implements SchedulerPair {
    @Override
    public Scheduler getMainScheduler() {
        return Schedulers.io();
    }

    @Override
    public Scheduler getBackgroundScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
