package app.dratarex.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DrataRexViewModelNameProvider implements Factory {
    public static String name() {
        // Returns the same literal as DrataRexViewModelName.name(), passed through Preconditions.checkNotNullFromProvides.
        return (String) Preconditions.checkNotNullFromProvides(DrataRexViewModelName.name());
    }
}
