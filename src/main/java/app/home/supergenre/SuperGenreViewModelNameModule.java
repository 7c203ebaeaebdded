/*
 * Supplies the SuperGenre view model's class-name key and fails through checkNotNullFromProvides
 * if getValue returns null.
 */
package app.home.supergenre;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SuperGenreViewModelNameModule implements Factory {
    public static String provideViewModelName() {
        return (String) Preconditions.checkNotNullFromProvides(SuperGenreViewModelName.getValue());
    }
}
