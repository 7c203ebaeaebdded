/*
 * Supplies the view model's class-name key and fails through checkNotNullFromProvides if
 * ChangeFavoriteViewModelName.getValue returns null.
 */
package app.dialog.changefavorite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ChangeFavoriteViewModelNameModule implements Factory {
    public static String provideViewModelName() {
        return (String) Preconditions.checkNotNullFromProvides(ChangeFavoriteViewModelName.getValue());
    }
}
