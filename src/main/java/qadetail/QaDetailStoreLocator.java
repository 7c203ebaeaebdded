/*
 * Reads the transition parameters out of a QaDetailKey. Dagger's not-null check throws when they
 * are null.
 */
package qadetail;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class QaDetailStoreLocator implements Provider {
    public static QaDetailTransitionParams lookupQaDetailStore(QaDetailKey component) {
        return (QaDetailTransitionParams) Preconditions.checkNotNullFromProvides(component.getTransitionParams());
    }
}
