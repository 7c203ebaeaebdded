/*
 * Binds fragment_ralte_lin_tabs and exposes four views as typed fields: a tab layout, a toolbar, a
 * ViewPager2 pager and a message view. The binding has no variables and observes nothing. The
 * constructor fills the fields from the mapBindings array and calls invalidateAll. That makes
 * hasPendingBindings true until executeBindings resets the flags.
 */
package jp.ralvebex.android.dailystyling.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.ralvebex.android.dailystyling.R;

/** Binding for res/layout/fragment_ralte_lin_tabs.xml, as the data-binding compiler writes it. */
public class FragmentLiveMovieFilterTabsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pager;
  @NonNull
  public final android.view.View messageView;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 4 follow the order of these puts, and slot 0 is the root, giving the array size
    // of 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.pager, 3);
    sViewsWithIds.put(R.id.message_view, 4);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentLiveMovieFilterTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 holds the root plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentLiveMovieFilterTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tabLayout = (com.google.android.material.tabs.TabLayout) bindings[1];
    this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[2];
    this.pager = (androidx.viewpager2.widget.ViewPager2) bindings[3];
    // message_view is cast only to View, so any widget type in the layout is accepted for it.
    this.messageView = (android.view.View) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x1 replaces the all-ones start value from the field's initialiser.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is refused, since this binding holds no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentLiveMovieFilterTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_ralte_lin_tabs, null, false);
  }

  @NonNull
  public static FragmentLiveMovieFilterTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root right away; false only uses root for the
    // layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_ralte_lin_tabs, root, attachToRoot);
  }

  @NonNull
  public static FragmentLiveMovieFilterTabsBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
