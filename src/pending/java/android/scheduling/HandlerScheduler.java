/*
 * Runs tasks on an Android Handler by posting each one as a Message, either directly through c or
 * through HandlerWorker objects made by a that share the scheduler's handler and async flag. Each
 * task is passed through xg.a_2.s, then wrapped in a ScheduledRunnable that is both the Message
 * callback and the handle returned to the caller. A worker tags its Messages with itself so that
 * its dispose removes them all at once, and its volatile disposed flag stops further posts. When
 * async is true, each Message is marked asynchronous.
 */
package android.scheduling;

import android.os.Handler;
import android.os.Message;

import bg.t_2;

import java.util.concurrent.TimeUnit;

final class HandlerScheduler extends t_2 {
  private final Handler handler;
  private final boolean async;

  HandlerScheduler(Handler handler, boolean async) {
    this.handler = handler;
    this.async = async;
  }

  @Override
  public t_2.b_2 a() {
    return new HandlerWorker(handler, async);
  }

  @Override
  public eg.c_2 c(Runnable run, long delay, TimeUnit unit) {
    if (run == null) throw new NullPointerException("run == null");
    if (unit == null) throw new NullPointerException("unit == null");

    run = xg.a_2.s(run);
    ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
    Message message = Message.obtain(handler, scheduled);
    if (async) {
      message.setAsynchronous(true);
    }
    // toMillis truncates, so a delay of 1500 MICROSECONDS becomes 1 ms, and Handler treats a
    // negative delay as zero.
    handler.sendMessageDelayed(message, unit.toMillis(delay));
    return scheduled;
  }

  private static final class HandlerWorker extends t_2.b_2 {
    private final Handler handler;
    private final boolean async;

    private volatile boolean disposed;

    HandlerWorker(Handler handler, boolean async) {
      this.handler = handler;
      this.async = async;
    }

    @Override
    public eg.c_2 c(Runnable run, long delay, TimeUnit unit) {
      if (run == null) throw new NullPointerException("run == null");
      if (unit == null) throw new NullPointerException("unit == null");

      if (disposed) {
        return eg.d_2.a();
      }

      run = xg.a_2.s(run);

      ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

      Message message = Message.obtain(handler, scheduled);
      message.obj = this; // Used as token for batch disposal of this worker's runnables.

      if (async) {
        message.setAsynchronous(true);
      }

      handler.sendMessageDelayed(message, unit.toMillis(delay));

      // Re-check disposed state for removing in case we were racing a call to dispose().
      if (disposed) {
        handler.removeCallbacks(scheduled);
        return eg.d_2.a();
      }

      return scheduled;
    }

    @Override
    public void dispose() {
      disposed = true;
      // Only Messages posted by this worker carry it as obj, so tasks from the scheduler's own c
      // or from other workers stay queued.
      handler.removeCallbacksAndMessages(this /* token */);
    }

    @Override
    public boolean isDisposed() {
      return disposed;
    }
  }

  private static final class ScheduledRunnable implements Runnable, eg.c_2 {
    private final Handler handler;
    private final Runnable delegate;

    private volatile boolean disposed; // Tracked solely for isDisposed().

    ScheduledRunnable(Handler handler, Runnable delegate) {
      this.handler = handler;
      this.delegate = delegate;
    }

    @Override public void run() {
      try {
        // A Throwable from the task goes to xg.a_2.r instead of escaping into the handler's
        // dispatch.
        delegate.run();
      } catch (Throwable t) {
        xg.a_2.r(t);
      }
    }

    @Override
    public void dispose() {
      handler.removeCallbacks(this);
      disposed = true;
    }

    @Override
    public boolean isDisposed() {
      return disposed;
    }
  }
}
