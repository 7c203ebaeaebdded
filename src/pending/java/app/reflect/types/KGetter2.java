/*
 * Property read with two arguments, whose getter is itself a Function2.
 */
package app.reflect.types;

import kotlin.jvm.functions.Function2;

public interface KGetter2 extends KProperty, Function2 {
    interface Getter extends KFunctionMember, Function2 {
    }

    Getter getGetter();

    Object get(Object receiver, Object value);
}
