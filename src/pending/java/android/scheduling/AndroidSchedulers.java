package android.scheduling;

import android.os.Handler;
import android.os.Looper;

import bg.t_2;

import java.util.concurrent.Callable;

/** Android-specific Schedulers. */
public abstract class AndroidSchedulers {

  // Passed through the plugin hook when the class is loaded.
  private static final t_2 mainThread =
      cg.a_2.d(new Callable<t_2>() {
          @Override
          public t_2 call() {
              return MainThreadHolder.mainThreadScheduler;
          }
      });

  /**
   * Nested holder, so the main-looper Handler is created only when this class is first
   * initialized, on the first read from call() above.
   */
  private abstract static class MainThreadHolder {
    /** Main thread scheduler backed by a {@link Handler} on the main looper. */
    static final t_2 mainThreadScheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
  }

  /** A scheduler backed by the specified {@link Looper}. */
  public static t_2 from(Looper looper) {
    // Messages from this scheduler are never marked asynchronous. Use fromLooper to choose.
    return fromLooper(looper, false);
  }

  /**
   * A scheduler backed by the specified {@link Looper}.
   *
   * @param async if true, messages sent by the scheduler are marked asynchronous
   */
  public static t_2 fromLooper(Looper looper, boolean async) {
    // Fails fast with a named message rather than leaving a null looper to the Handler
    // constructor.
    if (looper == null) throw new NullPointerException("looper == null");
    return new HandlerScheduler(new Handler(looper), async);
  }
}
