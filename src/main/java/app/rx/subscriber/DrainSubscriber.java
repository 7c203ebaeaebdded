/*
 * Wraps a downstream Subscriber and enforces Reactive Streams rules between it and the upstream.
 * HalfSerializer uses this object's integer value and the errors holder so that onNext and
 * terminal signals reach downstream one at a time, with only one terminal event delivered.
 * Requests and cancellation made before the upstream arrives are kept in requested and
 * subscription, and are applied when onSubscribe attaches it.
 */
package app.rx.subscriber;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.HalfSerializer;

public class DrainSubscriber extends AtomicInteger implements FlowableSubscriber, Subscription {

    final Subscriber downstream;

    final AtomicThrowable errors;

    final AtomicLong requested;

    final AtomicReference subscription;

    final AtomicBoolean once;

    /**
     * Set by either terminal signal; after that, cancel no longer reaches the upstream.
     */
    volatile boolean done;

    public DrainSubscriber(Subscriber downstream) {
        super();
        this.downstream = downstream;
        this.errors = new AtomicThrowable();
        this.requested = new AtomicLong();
        this.subscription = new AtomicReference();
        this.once = new AtomicBoolean();
    }

    @Override
    public void onComplete() {
        done = true;
        HalfSerializer.onComplete(downstream, this, errors);
    }

    @Override
    public void onSubscribe(Subscription s) {
        if(once.compareAndSet(false,true)) {
            // Downstream sees this wrapper before the upstream is attached. Any request it makes
            // inside onSubscribe is therefore held in requested and forwarded once deferredSetOnce
            // attaches the upstream.
            downstream.onSubscribe(this);
            SubscriptionHelper.deferredSetOnce(subscription, requested, s);
        } else {
            // A second onSubscribe breaks rule §2.12, so the new subscription and the current one
            // are cancelled and downstream receives an error.
            s.cancel();
            cancel();
            onError(new IllegalStateException("§2.12 violated: onSubscribe must be called at most once"));
        }
    }

    @Override
    public void cancel() {
        // After a terminal event the upstream subscription is left untouched.
        if(!done) {
            SubscriptionHelper.cancel(subscription);
        }
    }

    @Override
    public void onError(Throwable t) {
        done = true;
        HalfSerializer.onError(downstream, t, this, errors);
    }

    @Override
    public void onNext(Object o) {
        HalfSerializer.onNext(downstream, o, this, errors);
    }

    @Override
    public void request(long n) {
        // Zero or negative requests break rule §3.9. Instead of being forwarded, they cancel the
        // flow and end it with an error; request(0), for example, yields that error.
        if(n <= 0L) {
            cancel();
            onError(new IllegalArgumentException("§3.9 violated: positive request amount required but it was " + n));
        } else {
            // A positive amount goes straight upstream if one is attached; otherwise it is added
            // to requested for later.
            SubscriptionHelper.deferredRequest(subscription, requested, n);
        }
    }
}
