/*
 * Reads TransitionParams from a ParamsHolder for the staff item component.
 */
package jp.ralvebex.android.dailystyling.ui.staffitem;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class StaffItemProvider implements Provider<StaffItemFragment.TransitionParams> {

    /**
     * checkNotNullFromProvides throws if getParams returns null.
     */
    public static StaffItemFragment.TransitionParams getStaffItemStoreProvider(ParamsHolder instance) {
        return Preconditions.checkNotNullFromProvides(instance.getParams());
    }
}
