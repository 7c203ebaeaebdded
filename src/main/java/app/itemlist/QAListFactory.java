/*
 * Pulls the QAListTransitionParams out of a FragmentTransition; a null result throws
 * NullPointerException and any other type throws ClassCastException.
 */
package app.itemlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class QAListFactory implements Factory {
    public static QAListTransitionParams provideTimelineRepository(FragmentTransition fragmentTransition) {
        return (QAListTransitionParams) Preconditions.checkNotNullFromProvides(fragmentTransition.getTransitionParams());
    }
}
