/*
 * Gives Compose a decay animation spec built from the current screen density and keeps it across
 * recompositions. It also exposes the platform scroll friction, which ViewConfiguration reports
 * once when the class loads.
 */
package animation.fling;

import android.view.ViewConfiguration;

import androidx.compose.ui.platform.CompositionLocalsKt;

import animationcore.DecayAnimationSpec;
import animationcore.DecayAnimationSpecKt;

import runtime.Composer;
import runtime.ComposerKt;

import unit.Density;

public abstract class SplineFlingDecaySpec {
    private static final float SCROLL_FRICTION = ViewConfiguration.getScrollFriction();

    public static final float getSCROLL_FRICTION() {
        return SCROLL_FRICTION;
    }

    // Remembers a spline based decay spec, recreated when the density changes.
    public static final DecayAnimationSpec rememberSplineFlingDecay(Composer composer, int changed) {
        // Start and end calls must pair up in the same order on every composition, and the inner
        // group closes before the outer one.
        composer.startReplaceableGroup(904445851);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(904445851, changed, -1,
                    "androidx.compose.animation.rememberSplineBasedDecay (SplineBasedFloatDecayAnimationSpec.android.kt:40)");
        }
        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        Float densityValue = density.getDensity();
        composer.startReplaceableGroup(1157296644);
        boolean densityChanged = composer.changed(densityValue);
        Object value = composer.rememberedValue();
        // The empty sentinel marks the first composition, when nothing is remembered yet.
        // Otherwise, while density stays the same, the cached spec instance is returned unchanged.
        if (densityChanged || value == Composer.Companion.getEmpty()) {
            value = DecayAnimationSpecKt.generateDecayAnimationSpec(new SplineBasedFloatDecayAnimationSpec(density));
            composer.updateRememberedValue(value);
        }
        composer.endReplaceableGroup();
        DecayAnimationSpec spec = (DecayAnimationSpec) value;
        // traceEventEnd runs only while tracing is on, matching the check made before
        // traceEventStart.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return spec;
    }
}
