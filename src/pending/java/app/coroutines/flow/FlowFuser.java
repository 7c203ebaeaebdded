/*
 * Interface for flows that can be fused again with a new context, capacity and overflow mode, plus
 * a helper that substitutes defaults chosen by a bit mask.
 */
package app.coroutines.flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public interface FlowFuser extends dp.e_2 {
    public dp.e_2 fuse(CoroutineContext context, int capacity, cp.a_2 bufferOverflow);

    public abstract class FuseDefaults {
        // Each set bit of mask replaces the matching argument with its default.
        public static dp.e_2 fuseWithDefaults(FlowFuser flowFuser, CoroutineContext context, int capacity, cp.a_2 bufferOverflow, int mask, Object marker) {
            // Any non-null marker is rejected with UnsupportedOperationException before fuse is
            // called.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
            }

            // Example: mask 5 (bits 1 and 4) uses EmptyCoroutineContext and SUSPEND but keeps the
            // given capacity; mask 0 passes all three arguments through.
            return flowFuser.fuse((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                    (mask & 2) != 0 ? -3 : capacity,
                    (mask & 4) != 0 ? cp.a_2.SUSPEND : bufferOverflow);
        }
    }
}
