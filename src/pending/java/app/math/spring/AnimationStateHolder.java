/*
 * Keeps an animation's current value, target value and running flag in Compose MutableState
 * objects, so composition that reads them sees updates made through the setters. Current and
 * target both start at the initial value and the running flag starts false.
 */
package app.math.spring;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class AnimationStateHolder {
    /**
     * 保存持有的当前值
     */
    private final MutableState currentValue;

    /**
     * 当前目标值
     */
    private final MutableState targetValue;

    /**
     * 是否正在运行
     */
    private final MutableState isRunning;

    public AnimationStateHolder(Object initValue) {
        // In the $default form, mask 2 leaves the second argument, the mutation policy, at its
        // default.
        this.currentValue = SnapshotStateKt.mutableStateOf$default(initValue, null, 2, null);
        this.targetValue = SnapshotStateKt.mutableStateOf$default(initValue, null, 2, null);
        this.isRunning = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
    }

    public final Object getCurrentValue() {
        return this.currentValue.getValue();
    }

    public final void setCurrentValue(Object currentValue) {
        this.currentValue.setValue(currentValue);
    }

    public final void setRunning(boolean isRunning) {
        this.isRunning.setValue(isRunning);
    }
}
