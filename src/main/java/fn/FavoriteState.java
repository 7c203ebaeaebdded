package fn;

import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.StaffStylingDetailFragment;

/**
 * The injector that StaffStylingDetailComponent builds: fills StaffStylingDetailFragment's
 * injected fields.
 */
public interface FavoriteState {
    void inject(StaffStylingDetailFragment fragment);
}
