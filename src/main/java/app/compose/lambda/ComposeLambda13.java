/*
 * Three-argument function type with untyped Object parameters and result, extending Kotlin's
 * FunctionBase.
 */
package app.compose.lambda;

import kotlin.jvm.internal.FunctionBase;

public interface ComposeLambda13 extends FunctionBase {
   Object invoke(Object arg1, Object arg2, Object arg3);
}
