/*
 * Injection entry point that takes a StaffNameSearchFragment to fill in.
 */
package app.ui.staffsearch;

import jp.ralvebex.android.dailystyling.ui.staffsearch.StaffNameSearchFragment;

public interface StaffSearchInjector {
    void inject(StaffNameSearchFragment staffNameSearchFragment);
}
