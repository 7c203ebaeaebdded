/*
 * Lets a main scheduler and a background scheduler be injected together as one dependency.
 */
package androidscheduler;

import io.reactivex.Scheduler;

public interface SchedulerPair {

    Scheduler getMainScheduler();
    Scheduler getBackgroundScheduler();

}
