/*
 * Suspends until the next frame, then calls onFrame with the frame time in nanoseconds through the
 * MonotonicFrameClock found in the coroutine's context.
 */
package app.math.spring;

import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.ui.platform.InfiniteAnimationPolicy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Runs onFrame on the next frame.
 */
public abstract class FrameAwaiter {

    public static final Object awaitFrame(Function1 onFrame,
                                          Continuation<?> continuation) {
        android.support.v4.media.session.b_2.a(continuation.getContext().get(InfiniteAnimationPolicy.Key));
        return MonotonicFrameClockKt.withFrameNanos(onFrame, continuation);
    }
}
