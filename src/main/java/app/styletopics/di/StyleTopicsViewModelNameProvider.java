package app.styletopics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StyleTopicsViewModelNameProvider implements Factory {
    public static String name() {
        // Returns the same literal as StyleTopicsViewModelName.name(), passed through Preconditions.checkNotNullFromProvides.
        return (String) Preconditions.checkNotNullFromProvides(StyleTopicsViewModelName.name());
    }
}
