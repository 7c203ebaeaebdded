/*
 * Property read from one receiver object, whose getter is a Function1.
 */
package app.reflect.types;

import kotlin.jvm.functions.Function1;

public interface KGetter1 extends KProperty, Function1 {
    Getter getGetter();

    Object get(Object receiver);

    interface Getter extends KFunctionMember, Function1 {
    }
}
