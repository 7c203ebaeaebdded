package backorder;

import jp.ralvebex.android.dailystyling.ui.backoderhistory.BackOrderHistoryFragment;

/**
 * What BackOrderHistoryComponent.Builder builds: injects the fields of a BackOrderHistoryFragment.
 */
public interface BackorderHistoryFragmentComponent {

    void inject(BackOrderHistoryFragment instance);
}
