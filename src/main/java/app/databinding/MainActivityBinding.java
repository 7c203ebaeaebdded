/*
 * Abstract binding that exposes the main screen's views (navigation view, drawer, search field,
 * tabs, two toolbars, an image and a ViewPager2) as final fields set once in the constructor. It
 * has no bindable variables and no bind or inflate helpers, so instances come only from a subclass
 * calling the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.ralvebex.android.dailystyling.ui.main.view.DotStNavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {
    @NonNull
    public final DotStNavigationView navigationView;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Toolbar toolbarAlt;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it; every view argument is stored unchanged, and the two Toolbar parameters must not be
     * swapped since that would still compile.
     */
    protected MainActivityBinding(Object bindingComponent, View root, int localFieldCount,
                                  DotStNavigationView navigationView, DrawerLayout drawerLayout,
                                  EditText searchEditText,
                                  TabLayout tabLayout, Toolbar toolbar, ImageView imageView,
                                  Toolbar toolbarAlt, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.navigationView = navigationView;
        this.drawerLayout = drawerLayout;
        this.searchEditText = searchEditText;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.imageView = imageView;
        this.toolbarAlt = toolbarAlt;
        this.viewPager = viewPager;
    }
}
