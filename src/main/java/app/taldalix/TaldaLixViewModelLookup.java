package app.taldalix;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Factory;

public abstract class TaldaLixViewModelLookup implements Factory {
    /**
     * Always passes the one fixed name from TaldaLixViewModelName.
     */
    public static String resolveViewModel() {
        return Preconditions.checkNotNullFromProvides(TaldaLixViewModelName.viewModelClassName());
    }
}
