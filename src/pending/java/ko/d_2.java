/*
 * Extends c_2 with one static method, d(), that returns a_2.COROUTINE_SUSPENDED.
 */
package ko;

class d_2 extends c_2 {
    public d_2() {}

    public static Object d() {
        return a_2.COROUTINE_SUSPENDED;
    }
}
