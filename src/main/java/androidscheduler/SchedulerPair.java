package androidscheduler;

import bg.t_2;

/**
 * Gives one scheduler for main-thread work and one for background work.
 */
public interface SchedulerPair {

    t_2 getMainScheduler();
    t_2 getBackgroundScheduler();

}
