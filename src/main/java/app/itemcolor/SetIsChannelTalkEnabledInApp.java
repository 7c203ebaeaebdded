/*
 * Immutable flux action with a view id and a boolean flag exposed as isValue. Two instances are
 * equal only when both fields match, and hashCode mixes the same pair.
 */
package app.itemcolor;

import flux.Action;

public final class SetIsChannelTalkEnabledInApp implements Action {
    private final int viewId;
    private final boolean value;

    public SetIsChannelTalkEnabledInApp(int viewId, boolean value) {
        this.viewId = viewId;
        this.value = value;
    }

    @Override
    public Integer getViewId() {
        return viewId;
    }

    public final boolean isValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test makes null and every other action type unequal, even one holding the
        // same viewId and value.
        if (!(other instanceof SetIsChannelTalkEnabledInApp)) return false;
        SetIsChannelTalkEnabledInApp that = (SetIsChannelTalkEnabledInApp) other;
        if (viewId != that.viewId) return false;
        if (value != that.value) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(viewId);
        result = 31 * result + Boolean.hashCode(value);
        return result;
    }

    @Override
    public String toString() {
        return "SetIsChannelTalkEnabledInApp(viewId=" + viewId + ", value=" + value + ")";
    }
}
