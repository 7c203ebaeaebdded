/*
 * Holds references to the main screen's drawer, navigation views, search field, tabs, two
 * toolbars, logo and view pager, so callers can reach them directly. A subclass passes most views
 * to the constructor, while two are found by id under the root view.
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

import jp.ralvebex.android.dailystyling.ui.main.view.DotStBottomNavigationView;
import jp.ralvebex.android.dailystyling.ui.main.view.DotStNavigationView;

public abstract class MainScreenBinding extends ViewDataBinding {
  public final androidx.drawerlayout.widget.DrawerLayout drawer;
  /**
   * Found the same way as drawer but typed only as View, so callers must cast it to use anything
   * specific.
   */
  public final android.view.View dotStNavigationView;

  @NonNull
  public final DotStBottomNavigationView bottomNavigation;

  @NonNull
  public final DotStNavigationView navigationView;

  /**
   * Passed in separately from drawer. Whether the two fields point at the same view depends on the
   * layout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final Toolbar secondToolbar;

  @NonNull
  public final ViewPager2 viewPager;

  protected MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotStBottomNavigationView bottomNavigation, DotStNavigationView navigationView,
      DrawerLayout drawerLayout, EditText searchText, TabLayout tabLayout, Toolbar toolbar,
      ImageView logoImage, Toolbar secondToolbar, ViewPager2 viewPager) {
    // The parent is built first, then each final field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = (androidx.drawerlayout.widget.DrawerLayout) _root.findViewById(jp.ralvebex.android.dailystyling.R.id.drawer);
    this.dotStNavigationView = (android.view.View) _root.findViewById(jp.ralvebex.android.dailystyling.R.id.dot_st_navigation_view);
    this.bottomNavigation = bottomNavigation;
    this.navigationView = navigationView;
    this.drawerLayout = drawerLayout;
    this.searchText = searchText;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.logoImage = logoImage;
    this.secondToolbar = secondToolbar;
    this.viewPager = viewPager;
  }
}
