/*
 * Marker interface adding no methods beyond those inherited from Kotlin's FunctionBase.
 */
package app.compose.lambda;

import kotlin.jvm.internal.FunctionBase;

public interface ComposeLambda5 extends FunctionBase {
}
