/*
 * Property readable with no receiver, whose getter is itself a Function0.
 */
package app.reflect.types;

import kotlin.jvm.functions.Function0;

public interface KGetter0 extends KProperty, Function0 {
    Getter getGetter();

    Object get();

    interface Getter extends KFunctionMember, Function0 {
    }
}
