/*
 * Forwards each Flowable signal to the callbacks given at construction, and can also serve as the
 * Subscription or be disposed. The upstream Subscription lives in this object's own
 * AtomicReference, where the CANCELLED marker means both terminated and disposed. Each terminal
 * method swaps in the marker before running its callback, so a later terminal signal skips the
 * callback. Exceptions thrown by callbacks go to onError or the RxJavaPlugins handler, except
 * fatal ones, which throwIfFatal rethrows.
 */
package app.rx.subscriber;

import io.reactivex.FlowableSubscriber;

import io.reactivex.disposables.Disposable;

import org.reactivestreams.Subscription;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import io.reactivex.plugins.RxJavaPlugins;

public final class CallbackSubscriber extends AtomicReference<Subscription> implements FlowableSubscriber, Subscription, Disposable {

    final Consumer onNextConsumer;

    final Consumer onErrorConsumer;

    final Action onCompleteAction;

    final Consumer onSubscribeConsumer;

    public CallbackSubscriber(Consumer onNextConsumer, Consumer onErrorConsumer, Action onCompleteAction, Consumer onSubscribeConsumer) {
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
        this.onSubscribeConsumer = onSubscribeConsumer;
    }

    @Override
    public void onComplete() {
        Object current = get();
        SubscriptionHelper cancelled = SubscriptionHelper.CANCELLED;
        if(current != cancelled) {
            lazySet(cancelled);
            try {
                onCompleteAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // A failing completion callback can no longer be reported downstream, so its
                // exception goes to the global handler.
                RxJavaPlugins.onError(e);
            }
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
        // setOnce accepts only the first Subscription; a later one is cancelled, and the callback
        // does not run again.
        if(SubscriptionHelper.setOnce(this, s)) {
            try {
                // The callback receives this object, so it can request items or dispose through
                // it.
                this.onSubscribeConsumer.accept(this);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                s.cancel();
                onError(e);
            }
        }
    }

    @Override
    public void cancel() {
        SubscriptionHelper.cancel(this);
    }

    @Override
    public void dispose() {
        cancel();
    }

    @Override
    public boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public void onError(Throwable t) {
        Object current = get();
        SubscriptionHelper cancelled = SubscriptionHelper.CANCELLED;
        if(current != cancelled) {
            lazySet(cancelled);
            try {
                onErrorConsumer.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // Both the original error and the callback's failure are kept by wrapping them in
                // a CompositeException.
                RxJavaPlugins.onError(new CompositeException(t, e));
            }
        } else {
            // This subscriber has already terminated, so the error cannot be delivered and goes to
            // the global handler.
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void onNext(Object o) {
        // Items arriving after dispose or termination are dropped.
        if(!isDisposed()){
            try {
                // If this callback throws, the upstream is cancelled and the exception ends this
                // subscriber through onError.
                onNextConsumer.accept(o);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                get().cancel();
                onError(e);
            }
        }
    }

    @Override
    public void request(long n) {
        get().request(n);
    }
}
