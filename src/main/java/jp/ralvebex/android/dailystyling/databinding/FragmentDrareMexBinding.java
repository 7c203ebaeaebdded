package jp.ralvebex.android.dailystyling.databinding;

import android.view.View;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import app.databinding.DrareMexBinding3;
import jp.ralvebex.android.dailystyling.ui.draremex.DrareMexRecyclerView;

/** The follow-staff screen's binding (res/layout/fragment_follow_staff.xml) under the name DrareMexFragment uses; DrareMexBinding4 implements it. */
public abstract class FragmentDrareMexBinding extends DrareMexBinding3 {
  protected FragmentDrareMexBinding(Object bindingComponent, View root, int localFieldCount,
      DrareMexRecyclerView recyclerView, SearchView searchView, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount, recyclerView, searchView, toolbar);
  }
}
