package staffsearchinject;

import jp.ralvebex.android.dailystyling.ui.staffsearch.StaffNameSearchFragment;

/**
 * Fills the @Inject fields of the screens that StaffSearchComponent builds; one overload per screen.
 */
public interface StaffSearchInjectComponent {
    void inject(StaffNameSearchFragment instance);
}
