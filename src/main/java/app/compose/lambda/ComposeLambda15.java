/*
 * Five-argument function type with untyped Object parameters and result, extending Kotlin's
 * FunctionBase.
 */
package app.compose.lambda;

import kotlin.jvm.internal.FunctionBase;

public interface ComposeLambda15 extends FunctionBase {
   Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5);
}
