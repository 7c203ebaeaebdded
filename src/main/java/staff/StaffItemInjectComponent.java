package staff;

import jp.ralvebex.android.dailystyling.ui.staffitem.StaffItemFragment;

/**
 * Fills the @Inject fields of the screens that StaffItemComponent builds; one overload per screen.
 */
public interface StaffItemInjectComponent {
    void inject(StaffItemFragment instance);
}
