package app.purchasehistory;

/**
 * One of the injector interfaces that the fragment component (app.di.AppEntryPoint) implements;
 * BaseFragment casts its component to it and injects PurchaseHistoryFragment.
 */
public interface PurchaseHistoryInjector {
    void inject(PurchaseHistoryFragment fragment);
}
