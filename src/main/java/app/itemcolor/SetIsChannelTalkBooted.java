/*
 * Immutable flux action holding a view id and one boolean read through isValue. equals, hashCode
 * and toString all cover both fields.
 */
package app.itemcolor;

import flux.Action;

public final class SetIsChannelTalkBooted implements Action {
    private final int viewId;
    private final boolean value;

    public SetIsChannelTalkBooted(int viewId, boolean value) {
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
        if (!(other instanceof SetIsChannelTalkBooted)) return false;
        SetIsChannelTalkBooted that = (SetIsChannelTalkBooted) other;
        if (viewId != that.viewId) return false;
        if (value != that.value) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // viewId 1 with value true hashes to 31*1 + 1231 = 1262.
        int result = Integer.hashCode(viewId);
        result = 31 * result + Boolean.hashCode(value);
        return result;
    }

    @Override
    public String toString() {
        return "SetIsChannelTalkBooted(viewId=" + viewId + ", value=" + value + ")";
    }
}
