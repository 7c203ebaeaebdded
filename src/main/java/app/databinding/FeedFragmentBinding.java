/*
 * Holds direct references to the views of the fragment_feed layout: bottom and side navigation, a
 * drawer, a search field, tabs, two toolbars, an image and a ViewPager2. It declares no bindable
 * variables, so it only exposes views. Instances come from bind or bindWithComponent, which pass
 * the view and the fragment_feed layout id to ViewDataBinding.bind and cast the result to this
 * abstract type.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.OneDayOneTap;
import jp.ralvebex.android.dailystyling.ui.main.view.DotStBottomNavigationView;
import jp.ralvebex.android.dailystyling.ui.main.view.DotStNavigationView;

public abstract class FeedFragmentBinding extends ViewDataBinding {
    @NonNull
    public final DotStBottomNavigationView bottomNavigation;

    @NonNull
    public final DotStNavigationView dotStNavigationView;

    @NonNull
    public final DrawerLayout drawer;

    @NonNull
    public final OneDayOneTap oneDayOneTap;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Toolbar toolbarAlt;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Each view argument is stored unchanged in its final field; localFieldCount goes to
     * ViewDataBinding, which sizes its table of observed fields from it. Several parameters share
     * a type (two Toolbars), so a caller that swaps them still compiles and must keep this order.
     */
    protected FeedFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                  DotStBottomNavigationView bottomNavigation, DotStNavigationView dotStNavigationView,
                                  DrawerLayout drawer, OneDayOneTap oneDayOneTap, EditText searchEditText,

    TabLayout tab, Toolbar toolbar, ImageView imageView, Toolbar toolbarAlt, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.dotStNavigationView = dotStNavigationView;
        this.drawer = drawer;
        this.oneDayOneTap = oneDayOneTap;
        this.searchEditText = searchEditText;
        this.tab = tab;
        this.toolbar = toolbar;
        this.imageView = imageView;
        this.toolbarAlt = toolbarAlt;
        this.viewPager = viewPager;
    }

    /**
     * Binds an already inflated fragment_feed view with the default component.
     */
    public static FeedFragmentBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component may be null and is handed to ViewDataBinding.bind unchanged together with the
     * fragment_feed layout id; the returned binding is cast to FeedFragmentBinding.
     */
    public static FeedFragmentBinding bindWithComponent(@NonNull View view,
                                                        @Nullable Object bindingComponent) {
        return (FeedFragmentBinding) ViewDataBinding.bind(bindingComponent,
                view, R.layout.fragment_feed);
    }
}
