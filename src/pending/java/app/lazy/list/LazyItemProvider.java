/*
 * Supplies lazy-list items by index, their count, reverse lookup and composable rendering.
 */
package app.lazy.list;

import k0.Composer;

public interface LazyItemProvider {
    int getItemCount();

    /**
     * Items share a null content type unless an implementation overrides this.
     */
    default Object getContentType(int i) {
        return null;
    }

    Object getItem(int i);

    int indexOf(Object obj);

    void renderItem(int i, Object obj, Composer composer, int i2);
}
