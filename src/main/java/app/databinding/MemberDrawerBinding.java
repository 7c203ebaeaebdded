/*
 * Holds the views of a drawer screen with a searchable, refreshable item list for data binding,
 * plus a MemberViewModel whose setter subclasses supply. Every view comes from the constructor
 * arguments; nothing is looked up by id here. Two fields are second names for views already held:
 * swipeRefresh is the same object as refreshLayout, and drawer is the same as drawerLayout, so
 * code using either name acts on one view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView;
import jp.ralvebex.android.dailystyling.ui.main.view.DotStNavigationView;
import jp.ralvebex.android.dailystyling.ui.member.MemberViewModel;

public abstract class MemberDrawerBinding extends ViewDataBinding {
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
  public final androidx.drawerlayout.widget.DrawerLayout drawer;


  public final DotStNavigationView dotStNavigationView;
  public final DrawerLayout drawerLayout;
  public final ContentLoadingProgressBar progressBar;
  public final ListItemRecyclerView itemList;
  public final SwipeRefreshLayout refreshLayout;
  public final CoordinatorLayout coordinatorLayout;
  public final EditText searchText;
  public final Toolbar toolbar;
  public final ImageView searchIcon;
  public final Toolbar searchToolbar;

  protected MemberViewModel viewModel;

  protected MemberDrawerBinding(Object bindingComponent, View view, int localFieldCount
    , DotStNavigationView dotStNavigationView
    , DrawerLayout drawerLayout
    , ContentLoadingProgressBar progressBar
    , ListItemRecyclerView itemList
    , SwipeRefreshLayout refreshLayout
    , CoordinatorLayout coordinatorLayout
    , EditText searchText
    , Toolbar toolbar
    , ImageView searchIcon
    , Toolbar searchToolbar
    ) {
    super(bindingComponent, view, localFieldCount);
    // Assigned from the refreshLayout argument, so it can never differ from refreshLayout; both
    // final fields keep the same reference for the life of the binding.
    this.swipeRefresh = refreshLayout;
    this.drawer = drawerLayout;
    this.dotStNavigationView = dotStNavigationView;
    this.drawerLayout = drawerLayout;
    this.progressBar = progressBar;
    this.itemList = itemList;
    this.refreshLayout = refreshLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.searchText = searchText;
    this.toolbar = toolbar;
    this.searchIcon = searchIcon;
    this.searchToolbar = searchToolbar;
  }

  public abstract void setViewModel( MemberViewModel viewModel);


  /**
   * Returns the protected field; whether setViewModel stores its argument there is up to the
   * subclass.
   */
  public MemberViewModel getViewModel() {
    return viewModel;
  }
}
