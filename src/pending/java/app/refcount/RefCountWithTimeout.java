/*
 * Shares one connection to an ActionWrapper source among many StreamListeners. Each subscriber is
 * counted in a TimeoutState, and the state is handed to source.handle once the count first reaches
 * minSubscribers. When the count falls back to zero, the connection is dropped at once or after a
 * scheduled delay. Every count and state change happens while holding this object's monitor.
 * RefCountObserver reports disposal or termination back here, and TimeoutState acts as both the
 * connection receiver and the delayed-disconnect task.
 */
package app.refcount;

import app.action.ActionWrapper;
import disposal.DisposalHelper;
import disposal.ReplaceableResource;
import disposal.Resettable;
import functions.Receiver;
import plugins.ErrorReporter;
import reactive.DelayScheduler;
import reactive.StreamListener;
import reactive.StreamSource;
import resource.DisposableResource;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

// Connects the source once enough subscribers arrived and disconnects it
// after the timeout once all of them have left.
public final class RefCountWithTimeout extends StreamSource {
    final ActionWrapper source;
    final int minSubscribers;
    final long timeout;
    final TimeUnit timeUnit;
    final DelayScheduler scheduler;

    /**
     * Current sharing cycle: null before the first subscriber and after a disconnect, so the next
     * subscribe starts a fresh TimeoutState.
     */
    TimeoutState state;

    public RefCountWithTimeout(ActionWrapper source) {
        // These defaults connect on the first subscriber and, because the timeout is zero,
        // disconnect as soon as the count reaches zero. The null scheduler is never used, since
        // scheduleTimeout returns before scheduling when the timeout is 0.
        this(source, 1, 0L, TimeUnit.NANOSECONDS, null);
    }

    public RefCountWithTimeout(
            ActionWrapper source,
            int minSubscribers,
            long timeout,
            TimeUnit timeUnit,
            DelayScheduler scheduler) {

        this.source = source;
        this.minSubscribers = minSubscribers;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(StreamListener s) {

        TimeoutState ts;
        boolean doConnect = false;

        synchronized (this) {
            ts = state;
            if (ts == null) {
                ts = new TimeoutState(this);
                state = ts;
            }

            long c = ts.subscriberCount;

            // A zero count with a connection set means scheduleTimeout has armed a delayed
            // disconnect; disposing it cancels that, so the returning subscriber keeps the live
            // connection.
            if (c == 0L && ts.connection != null) {
                ts.connection.dispose();
            }

            c++;
            ts.subscriberCount = c;
            // Connects once per state, when the count equals minSubscribers. With minSubscribers
            // 2, the first subscribe makes c=1 and waits. The second makes c=2 and sets doConnect.
            // A third sees connected already true.
            if (!ts.connected && c == minSubscribers) {
                doConnect = true;
                ts.connected = true;
            }
        }

        // The observer is attached before handle runs, so it is already subscribed when connecting
        // starts; both calls sit outside synchronized, so source code never runs while this
        // monitor is held.
        source.subscribe(new RefCountObserver(s, this, ts));

        if (doConnect) {
            source.handle(ts);
        }
    }

    /**
     * Runs once per observer when its downstream disposes. It ignores a stale state and decrements
     * the count. Only when the last subscriber of a connected state leaves does it disconnect now
     * (timeout 0) or arm rc.run after the delay.
     */
    void scheduleTimeout(TimeoutState rc) {

        ReplaceableResource bds;

        synchronized (this) {
            if (state == null || state != rc) {
                return;
            }

            long c = rc.subscriberCount - 1;
            rc.subscriberCount = c;

            if (c != 0L || !rc.connected) {
                return;
            }

            if (timeout == 0L) {
                disposeConnection(rc);
                return;
            }

            bds = new ReplaceableResource();
            rc.connection = bds;
        }
        bds.set(scheduler.schedule(rc, timeout, timeUnit));
    }

    /**
     * Terminal path from onError or onComplete, which never waits for a timeout. A current rc is
     * detached and its pending delayed disconnect is cancelled. The count drops even for a stale
     * rc, and at zero the source is disposed or reset with the connection held in rc.
     */
    void releaseSubscriber(TimeoutState rc) {
        synchronized (this) {
            if (state != null && state == rc) {
                state = null;

                if (rc.connection != null) {
                    rc.connection.dispose();
                }
            }

            long c = rc.subscriberCount - 1;
            rc.subscriberCount = c;

            if (c == 0L) {
                if (source instanceof DisposableResource) {
                    ((DisposableResource)source).dispose();
                } else
                if (source instanceof Resettable) {
                    ((Resettable)source).reset((DisposableResource)rc.get());
                }
            }
        }
    }

    /**
     * Invoked by the timer or directly for a zero timeout; it acts only if no subscriber returned
     * and rc is still current, so a timer firing after a new subscribe does nothing.
     */
    void disposeConnection(TimeoutState rc) {
        synchronized (this) {
            if (rc.subscriberCount == 0L && rc == state) {
                state = null;

                DisposableResource connection = (DisposableResource)rc.get();
                DisposalHelper.dispose(rc);

                if (source instanceof DisposableResource) {
                    ((DisposableResource)source).dispose();
                } else
                if (source instanceof Resettable) {
                    // A null connection means accept has not received it yet; disposeRequested
                    // makes setConnection reset the source once it arrives.
                    if (connection == null) {
                        rc.disposeRequested = true;
                    } else {
                        ((Resettable)source).reset(connection);
                    }
                }
            }
        }
    }

    /**
     * The AtomicBoolean value marks that this subscriber has left; compareAndSet(false, true) lets
     * only the first of onError, onComplete or dispose update the parent's count.
     */
    static final class RefCountObserver extends AtomicBoolean implements StreamListener, DisposableResource {
        final StreamListener downstream;
        final RefCountWithTimeout parent;
        final TimeoutState timeoutState;

        DisposableResource upstream;

        RefCountObserver(StreamListener downstream, RefCountWithTimeout parent, TimeoutState timeoutState) {
            this.downstream = downstream;
            this.parent = parent;
            this.timeoutState = timeoutState;
        }

        @Override
        public void onNext(Object t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            if (compareAndSet(false, true)) {
                parent.releaseSubscriber(timeoutState);
                downstream.onError(t);
            } else {
                // A later error cannot reach downstream, so it goes to ErrorReporter; a repeated
                // onComplete is simply ignored.
                ErrorReporter.report(t);
            }
        }

        @Override
        public void onComplete() {
            if (compareAndSet(false, true)) {
                parent.releaseSubscriber(timeoutState);
                downstream.onComplete();
            }
        }

        @Override
        public void onSubscribe(DisposableResource d) {
            if (DisposalHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // Upstream is disposed on every call, but only the first dispose or terminal event
            // decrements the parent's count.
            upstream.dispose();
            if (compareAndSet(false, true)) {
                parent.scheduleTimeout(timeoutState);
            }
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }

    /**
     * Per-cycle shared state whose AtomicReference value holds the connection delivered through
     * accept; subscriberCount and connected change only under the parent's monitor.
     */
    static final class TimeoutState extends AtomicReference implements Runnable, Receiver {
        final RefCountWithTimeout parent;

        long subscriberCount;
        boolean connected;

        // Guarded by parent
        DisposableResource connection;
        boolean disposeRequested;

        TimeoutState(RefCountWithTimeout parent) {
            this.parent = parent;
        }

        /**
         * Stores the connection first, then checks under the parent's lock whether
         * disposeConnection already ran while it was null, and if so resets the source right away.
         */
        public void setConnection(DisposableResource connection) {

            DisposalHelper.replace(this, connection);

            synchronized (parent) {
                if (disposeRequested) {
                    ((Resettable)parent.source).reset(connection);
                }
            }
        }

        @Override
        public void accept(Object o) {
            setConnection((DisposableResource)o);
        }

        @Override
        public void run() {
            parent.disposeConnection(this);
        }
    }
}
