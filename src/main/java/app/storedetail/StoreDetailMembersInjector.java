/*
 * Injection entry point that fills a store detail fragment's dependencies.
 */
package app.storedetail;

public interface StoreDetailMembersInjector {

    void inject(StoreDetailFragment storeDetailFragment);
}
