/*
 * Maps the child views of a drawer layout to typed fields in one pass. The static bind method
 * looks up each required child by resource id in a fixed order. It stops at the first child that
 * is absent and throws; otherwise it builds a holder whose fields never change afterwards. The
 * root view is also stored as the drawer field, so getRoot() and drawer return the same
 * DrawerLayout instance.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.brandlist.BrandListRecyclerView;
import jp.ralvebex.android.dailystyling.ui.main.view.DotStNavigationView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BrandListDrawerBinding implements ViewBinding {
  /**
   * Same instance as the drawer field; bind casts the root to DrawerLayout before any holder can
   * be built.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DotStNavigationView dotStNavigationView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final BrandListRecyclerView brandList;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final Toolbar toolbarUnder;

  private BrandListDrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull DotStNavigationView dotStNavigationView, @NonNull DrawerLayout drawer,
      @NonNull BrandListRecyclerView brandList, @NonNull EditText searchInput,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarLogo, @NonNull Toolbar toolbarUnder) {
    this.rootView = rootView;
    this.dotStNavigationView = dotStNavigationView;
    this.drawer = drawer;
    this.brandList = brandList;
    this.searchInput = searchInput;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.toolbarUnder = toolbarUnder;
  }

  /**
   * Returns the DrawerLayout that was passed to bind as the root view.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the missing id when a required child is absent, and
   * ClassCastException when the root is not a DrawerLayout, so a returned binding always has every
   * field filled.
   */
  @NonNull
  public static BrandListDrawerBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it still names the view that was missing.
    int id;
    // Any failed lookup leaves this block early and falls through to the error path. Reaching the
    // return means all six child lookups found a view.
    missingId: {
      id = R.id.dot_st_navigation_view;
      DotStNavigationView dotStNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (dotStNavigationView == null) {
        break missingId;
      }

      // The root itself is the drawer, so drawer and getRoot() are the same object. A root
      // of any other type throws ClassCastException here.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.recyclerView;
      BrandListRecyclerView brandList = ViewBindings.findChildViewById(rootView, id);
      if (brandList == null) {
        break missingId;
      }

      id = R.id.search;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_logo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_under;
      Toolbar toolbarUnder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUnder == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field; it is the same object that
      // was stored in drawer.
      return new BrandListDrawerBinding((DrawerLayout) rootView, dotStNavigationView, drawer,
          brandList, searchInput, toolbar, toolbarLogo, toolbarUnder);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The concatenated name is appended to a fixed prefix, so the message shows exactly which
    // required view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
