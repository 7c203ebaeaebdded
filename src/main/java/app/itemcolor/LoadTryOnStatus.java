/*
 * Immutable flux action pairing a view id with an availability flag. getViewId boxes the int, so
 * it never returns null, and equality and hashCode both use viewId and isAvailable.
 */
package app.itemcolor;

import flux.Action;

public final class LoadTryOnStatus implements Action {
    private final int viewId;
    private final boolean isAvailable;

    public LoadTryOnStatus(int viewId, boolean isAvailable) {
        this.viewId = viewId;
        this.isAvailable = isAvailable;
    }

    @Override
    public Integer getViewId() {
        return viewId;
    }

    public final boolean isAvailable() {
        return isAvailable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadTryOnStatus)) return false;
        LoadTryOnStatus that = (LoadTryOnStatus) other;
        if (viewId != that.viewId) return false;
        if (isAvailable != that.isAvailable) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For viewId 2 and isAvailable false the result is 31*2 + 1237 = 1299.
        int result = Integer.hashCode(viewId);
        result = 31 * result + Boolean.hashCode(isAvailable);
        return result;
    }

    @Override
    public String toString() {
        return "LoadTryOnStatus(viewId=" + viewId + ", isAvailable=" + isAvailable + ")";
    }
}
