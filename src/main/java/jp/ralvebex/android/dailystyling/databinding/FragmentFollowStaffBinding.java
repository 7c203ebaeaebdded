/*
 * Gives the follow-staff binding the name that the fragment uses. It adds no fields or behaviour
 * of its own over FollowStaffBinding3.
 */
package jp.ralvebex.android.dailystyling.databinding;

import android.view.View;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import app.databinding.FollowStaffBinding3;
import jp.ralvebex.android.dailystyling.ui.followstaff.FollowStaffRecyclerView;

/** The follow-staff screen's binding (res/layout/fragment_follow_staff.xml) under the name FollowStaffFragment uses; FollowStaffBinding4 implements it. */
public abstract class FragmentFollowStaffBinding extends FollowStaffBinding3 {
  /**
   * Passes every argument unchanged to FollowStaffBinding3, so the views given here become the
   * base class's fields.
   */
  protected FragmentFollowStaffBinding(Object bindingComponent, View root, int localFieldCount,
      FollowStaffRecyclerView recyclerView, SearchView searchView, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount, recyclerView, searchView, toolbar);
  }
}
