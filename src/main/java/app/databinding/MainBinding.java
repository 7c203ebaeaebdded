/*
 * Binding for the main screen's drawer layout that has no variables or expressions; it only maps
 * the views and exposes them through the superclass. mapBindings fills a 9-entry array: the drawer
 * sits at slot 0 and the toolbar, logo, search field, tabs, pager and navigation views are found
 * by id at slots 1 to 8. executeBindings only clears the dirty mask, so hasPendingBindings returns
 * false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.main.view.DotStBottomNavigationView;
import jp.ralvebex.android.dailystyling.ui.main.view.DotStNavigationView;

public class MainBinding extends MainScreenBinding  {

  private static final ViewDataBinding.IncludedLayouts NO_BINDINGS =
      null;


  private static final SparseIntArray SPARSE_IDS = new SparseIntArray();

  static {
    SPARSE_IDS.put(R.id.toolbar, 1);
    SPARSE_IDS.put(R.id.toolbar_logo, 2);
    SPARSE_IDS.put(R.id.toolbar_under, 3);
    SPARSE_IDS.put(R.id.search, 4);
    SPARSE_IDS.put(R.id.tab, 5);
    SPARSE_IDS.put(R.id.view_pager, 6);
    SPARSE_IDS.put(R.id.bottom_navigation, 7);
    SPARSE_IDS.put(R.id.dot_st_navigation_view, 8);
  }


  /**
   * Starts as all ones. The constructor's invalidateAll sets it to bit 0, and only executeBindings
   * clears it.
   */
  private long dirtyFlags = -1L;

  public MainBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
        NO_BINDINGS, SPARSE_IDS));
  }


  private MainBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings
  ) {
    // A local field count of 0 means nothing is observed.
    super(bindingComponent, root, 0
        , (DotStBottomNavigationView) bindings[7]
        , (DotStNavigationView) bindings[8]
        , (DrawerLayout) bindings[0]
        , (EditText) bindings[4]
        , (TabLayout) bindings[5]
        , (Toolbar) bindings[1]
        , (ImageView) bindings[2]
        , (Toolbar) bindings[3]
        , (ViewPager2) bindings[6]
    );
    // The drawer is the only view cleared of its tag; the others were located by id.
    this.drawerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view depends on data, so a bind only marks the state clean.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Rejects every variable id; nothing here can be bound.
    return false;
  }
}
