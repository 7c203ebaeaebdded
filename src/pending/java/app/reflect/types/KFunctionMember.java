/*
 * Callable that also reports function modifiers such as inline or suspend.
 */
package app.reflect.types;

import kotlin.jvm.internal.FunctionBase;

public interface KFunctionMember extends KCallable, FunctionBase {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
