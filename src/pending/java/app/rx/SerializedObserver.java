/*
 * Serializes onNext, a() and onError into one downstream s_2 so that only one thread delivers at a
 * time. A thread that finds emitting set queues its signal and returns, and the emitting thread
 * replays the queue in drainQueue. done is checked without the lock and again under it; once it is
 * set, values and completion are dropped while errors go to xg.a_2.r.
 */
package app.rx;

import bg.s_2;

import eg.c_2;

import ug.h_2;

public final class SerializedObserver implements s_2, c_2 {
    c_2 upstream;
    final s_2 downstream;
    final boolean delayError;
    /**
     * True while one thread delivers to downstream; guarded by this object's lock and cleared only
     * in drainQueue once no queue remains.
     */
    boolean emitting;
    ug.a_2 queue;
    volatile boolean done;

    public SerializedObserver(s_2 downstream) {
        this(downstream, false);
    }

    public SerializedObserver(s_2 downstream, boolean delayError) {
        this.downstream = downstream;
        this.delayError = delayError;
    }

    @Override
    public void a() {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            // The completion is queued for the emitting thread; done stays false here, so later
            // onNext calls still queue behind it.
            if (this.emitting) {
                ug.a_2 pending = this.queue;
                if (pending == null) {
                    pending = new ug.a_2(4);
                    this.queue = pending;
                }
                pending.b(h_2.complete());
                return;
            }
            this.done = true;
            this.emitting = true;
        }
        this.downstream.a();
    }

    @Override
    public void b(c_2 disposable) {
        if (hg.c_2.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.b(this);
        }
    }

    void drainQueue() {
        ug.a_2 pending;
        // Takes the whole queue under the lock and replays it outside; repeats while
        // pending.a(downstream) returns false, clearing emitting when no queue is left.
        do {
            synchronized (this) {
                pending = this.queue;
                if (pending == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
        } while (!pending.a(this.downstream));
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onError(Throwable error) {
        boolean alreadyDone;
        if (this.done) {
            xg.a_2.r(error);
            return;
        }
        synchronized (this) {
            if (this.done) {
                alreadyDone = true;
            } else if (this.emitting) {
                this.done = true;
                ug.a_2 pending = this.queue;
                if (pending == null) {
                    pending = new ug.a_2(4);
                    this.queue = pending;
                }
                Object notification = h_2.error(error);
                if (this.delayError) {
                    pending.b(notification);
                } else {
                    pending.d(notification);
                }
                return;
            } else {
                this.done = true;
                this.emitting = true;
                alreadyDone = false;
            }
        }
        if (alreadyDone) {
            xg.a_2.r(error);
        } else {
            this.downstream.onError(error);
        }
    }

    @Override
    public void onNext(Object value) {
        if (this.done) {
            return;
        }
        // A null value disposes the upstream and becomes a NullPointerException sent through
        // onError.
        if (value == null) {
            this.upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                ug.a_2 pending = this.queue;
                if (pending == null) {
                    pending = new ug.a_2(4);
                    this.queue = pending;
                }
                pending.b(h_2.next(value));
                return;
            }
            // This thread now owns delivery: it sends the value, then drains anything queued
            // meanwhile.
            this.emitting = true;
        }
        this.downstream.onNext(value);
        drainQueue();
    }
}
