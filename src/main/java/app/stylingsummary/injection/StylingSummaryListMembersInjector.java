/*
 * Fills the dependency fields of a StylingSummaryListFragment through inject.
 */
package app.stylingsummary.injection;

import jp.ralvebex.android.dailystyling.ui.stylingsummarylist.StylingSummaryListFragment;

public interface StylingSummaryListMembersInjector {
    void inject(StylingSummaryListFragment value);
}
