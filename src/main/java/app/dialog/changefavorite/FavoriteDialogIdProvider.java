/*
 * Singleton Action: the private constructor leaves INSTANCE as the only object, and getValue
 * defers to Action's default implementation.
 */
package app.dialog.changefavorite;

import flux.Action;

public final class FavoriteDialogIdProvider implements Action {
    public static final FavoriteDialogIdProvider INSTANCE = new FavoriteDialogIdProvider();

    private FavoriteDialogIdProvider() {
    }

    @Override
    public Integer getValue() {
        return Action.DefaultImpls.getValue(this);
    }
}
