/*
 * Read-only view of visible index bounds and item count, plus a prefetch trigger.
 */
package app.lazy.list;

public interface LazyItemScope {
    int getFirstVisibleIndex();

    int getLastVisibleIndex();

    boolean isEmpty();

    int getItemCount();

    void prefetch();
}
