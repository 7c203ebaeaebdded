/*
 * Supplies the SchedulerPair by creating a new CoroutineDispatchers instance on every call.
 */
package androidscheduler;

public final class SchedulerPairProvider {
    public final SchedulerPair provideSchedulers() {
        return new CoroutineDispatchers();
    }
}
