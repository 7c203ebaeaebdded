package followstaff;

import jp.ralvebex.android.dailystyling.ui.followstaff.FollowStaffFragment;

/**
 * What FollowStaffComponent.Builder builds: injects the fields of a FollowStaffFragment.
 */
public interface FollowStaffCallback {

    void onFollowStaffUpdate(FollowStaffFragment instance);
}
