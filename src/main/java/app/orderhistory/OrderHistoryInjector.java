package app.orderhistory;

/**
 * One of the injector interfaces that the fragment component (app.di.AppEntryPoint) implements;
 * BaseFragment casts its component to it and injects MemberFragment.
 */
public interface OrderHistoryInjector {
    void inject(MemberFragment fragment);
}
