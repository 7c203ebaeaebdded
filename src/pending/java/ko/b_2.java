/*
 * Static forwarders: a, b and c hand their arguments unchanged to the same-letter methods of c_2,
 * and d returns a_2.COROUTINE_SUSPENDED through d_2.d().
 */
package ko;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class b_2 extends d_2 {
    public static Continuation a(Function1 block, Continuation completion) {
        return c_2.a(block, completion);
    }

    public static Continuation b(Function2 block, Object receiver, Continuation completion) {
        return c_2.b(block, receiver, completion);
    }

    public static Continuation c(Continuation continuation) {
        return c_2.c(continuation);
    }

    public static Object d() {
        return d_2.d();
    }
}
