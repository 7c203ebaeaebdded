/*
 * Exposes two Function1 conversions, one into an animation vector and one back.
 */
package app.math.spring;

import kotlin.jvm.functions.Function1;

public interface VectorConverter {
    Function1 getConvertToVector();

    Function1 getConvertFromVector();
}
