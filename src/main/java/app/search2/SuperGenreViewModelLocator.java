package app.search2;

import se.Preconditions;
import se.Provider;

public abstract class SuperGenreViewModelLocator implements Provider {
    public static String lookupViewModelClassName() {
        // Returns the same class name, routed through Preconditions.e and cast back.
        return (String) Preconditions.e(SuperGenreViewModelNames.viewModelClassName());
    }
}
