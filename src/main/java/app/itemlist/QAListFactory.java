package app.itemlist;

public abstract class QAListFactory implements se.c_2 {
    public static QAListTransitionParams provideTimelineRepository(FragmentTransition fragmentTransition) {
        // Throws ClassCastException if the module's transition params are of another type.
        return (QAListTransitionParams) se.b_2.e(fragmentTransition.getTransitionParams());
    }
}
