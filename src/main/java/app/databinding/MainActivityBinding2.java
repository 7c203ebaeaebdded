/*
 * Binds the main screen layout, which has no variables and no observed data. The static table maps
 * nine view ids to binding slots. mapBindings collects those views plus the root DrawerLayout into
 * ten slots, and the constructor hands them to FeedFragmentBinding. The dirty flag only marks that
 * a pass is due, and executeBindings does nothing but clear it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.OneDayOneTap;
import jp.ralvebex.android.dailystyling.ui.main.view.DotStBottomNavigationView;
import jp.ralvebex.android.dailystyling.ui.main.view.DotStNavigationView;

public class MainActivityBinding2 extends FeedFragmentBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is left for the root DrawerLayout, so the mapped ids start at 1. The casts in the
    // private constructor must use these same slot numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_logo, 2);
    sViewsWithIds.put(R.id.toolbar_under, 3);
    sViewsWithIds.put(R.id.search, 4);
    sViewsWithIds.put(R.id.tab, 5);
    sViewsWithIds.put(R.id.view_pager, 6);
    sViewsWithIds.put(R.id.one_day_one_tap, 7);
    sViewsWithIds.put(R.id.bottom_navigation, 8);
    sViewsWithIds.put(R.id.dot_st_navigation_view, 9);
  }

  private long dirtyFlags = -1;

  public MainActivityBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private MainActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (DotStBottomNavigationView) bindings[8], (DotStNavigationView) bindings[9], (DrawerLayout) bindings[0], (OneDayOneTap) bindings[7], (EditText) bindings[4], (TabLayout) bindings[5], (Toolbar) bindings[1], (ImageView) bindings[2], (Toolbar) bindings[3], (ViewPager2) bindings[6]);
    // Only the root DrawerLayout has its tag cleared here. setRootTag then attaches this binding
    // to the root view.
    this.drawer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With nothing bound, bit 0x1 is the only flag. It keeps hasPendingBindings reporting true
        // until the next executeBindings.
        dirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
