/*
 * Binds a screen rooted at a DrawerLayout with two toolbars, a logo image, a search field, tabs, a
 * ViewPager2 and a navigation view, all located by id. It has no variables, so executeBindings
 * only clears dirtyFlags and the binding merely tracks whether a first pass is still pending.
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
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.main.view.DotStNavigationView;

public class MainNavigationBinding extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Each R.id maps to the slot mapBindings fills for that view; slot 0 is left for the root
        // DrawerLayout.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.toolbar_logo, 2);
        viewIds.put(R.id.toolbar_under, 3);
        viewIds.put(R.id.search, 4);
        viewIds.put(R.id.tabs, 5);
        viewIds.put(R.id.view_pager, 6);
        viewIds.put(R.id.dot_st_navigation_view, 7);
    }

    private long dirtyFlags = -1L;

    public MainNavigationBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Eight slots: the root plus the seven ids listed in viewIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, includes, viewIds));
    }

    private MainNavigationBinding(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, 0, (DotStNavigationView) objs[7], (DrawerLayout) objs[0], (EditText) objs[4], (TabLayout) objs[5],
                (Toolbar) objs[1], (ImageView) objs[2], (Toolbar) objs[3], (ViewPager2) objs[6]);
        // Only the root's tag is cleared; the other seven views are found through viewIds.
        this.drawerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit used, since no variable can set another.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
