/*
 * Contract for injecting the filter dialog and filter list fragments, one overload each.
 */
package app.filter4;

import app.filter2.FilterDialogFragment;
import app.filter2.FilterListFragment;

public interface FilterInjector {
    void inject(FilterDialogFragment filterDialogFragment);

    void inject(FilterListFragment filterListFragment);
}
