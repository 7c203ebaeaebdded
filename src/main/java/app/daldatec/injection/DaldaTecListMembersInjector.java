package app.daldatec.injection;

import jp.ralvebex.android.dailystyling.ui.stylingsummarylist.DaldaTecListFragment;

/**
 * Fills the dependency fields of the given DaldaTecListFragment.
 */
public interface DaldaTecListMembersInjector {
    void inject(DaldaTecListFragment value);
}
