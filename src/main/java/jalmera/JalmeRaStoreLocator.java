package jalmera;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class JalmeRaStoreLocator implements Provider {
    /**
     * Returns the key's transition params; the store and the action creator both get this value.
     */
    public static JalmeRaTransitionParams lookupJalmeRaStore(JalmeRaKey component) {
        return (JalmeRaTransitionParams) Preconditions.checkNotNullFromProvides(component.getTransitionParams());
    }
}
