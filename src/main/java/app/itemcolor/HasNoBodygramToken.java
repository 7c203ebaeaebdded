/*
 * Immutable flux action that carries a view id and a supported flag. Two instances are equal only
 * when both are HasNoBodygramToken and both fields match. hashCode combines the same two fields,
 * so equal actions hash alike.
 */
package app.itemcolor;

import flux.Action;

public final class HasNoBodygramToken implements Action {
    private final int viewId;
    private final boolean isSupported;

    public HasNoBodygramToken(int viewId, boolean isSupported) {
        this.viewId = viewId;
        this.isSupported = isSupported;
    }

    @Override
    public Integer getViewId() {
        return viewId;
    }

    public final boolean isSupported() {
        return isSupported;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HasNoBodygramToken)) return false;
        HasNoBodygramToken that = (HasNoBodygramToken) other;
        if (viewId != that.viewId) return false;
        if (isSupported != that.isSupported) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: viewId 5 with isSupported true gives 31*5 + 1231 = 1386, and with false it
        // gives 155 + 1237 = 1392.
        int result = Integer.hashCode(viewId);
        result = 31 * result + Boolean.hashCode(isSupported);
        return result;
    }

    @Override
    public String toString() {
        return "HasNoBodygramToken(viewId=" + viewId + ", isSupported=" + isSupported + ")";
    }
}
