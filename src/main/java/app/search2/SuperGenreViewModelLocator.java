package app.search2;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class SuperGenreViewModelLocator implements Provider {
    public static String lookupViewModelClassName() {
        // Returns the same class name, routed through Preconditions.checkNotNullFromProvides and cast back.
        return (String) Preconditions.checkNotNullFromProvides(SuperGenreViewModelNames.viewModelClassName());
    }
}
