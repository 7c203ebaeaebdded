/*
 * Exposes the store search screen's views and holds its StaffSearchStoreViewModel. Most views
 * arrive as constructor arguments. However, toolbar is looked up by id on the root, and
 * searchButton is the same object as back. So fields with similar names, toolbar beside toolBar
 * and searchButton beside back, come from different sources.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The abstract binding that StaffSearchStoreBinding2 implements; its views in the order that StaffSearchStoreBinding2 hands them in. */
public abstract class StaffSearchStoreBinding extends ViewDataBinding {
  /**
   * Not a constructor argument. It is filled by findViewById in the constructor, so it is null
   * when the root holds no view with that id.
   */
  public final androidx.appcompat.widget.Toolbar toolbar;
  public final android.widget.Button searchButton;

  @NonNull
  public final android.widget.Button back;
  @NonNull
  public final android.widget.FrameLayout frameLayout;
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.search.staff.store.StaffSearchStoreRecyclerView storeRecyclerView;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout storeSearchLayout;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolBar;
  /**
   * Null until a view model is stored; getViewModel returns this field unchanged.
   */
  @Nullable
  protected jp.ralvebex.android.dailystyling.ui.search.staff.store.StaffSearchStoreViewModel mViewModel;

  protected StaffSearchStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button back, android.widget.FrameLayout frameLayout, jp.ralvebex.android.dailystyling.ui.search.staff.store.StaffSearchStoreRecyclerView storeRecyclerView, androidx.constraintlayout.widget.ConstraintLayout storeSearchLayout, androidx.appcompat.widget.Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Searches the root and all its descendants for the toolbar id. The cast throws
    // ClassCastException if that id belongs to a view of another type.
    this.toolbar = (androidx.appcompat.widget.Toolbar) _root.findViewById(jp.ralvebex.android.dailystyling.R.id.toolbar);
    // The fragment's search button is the layout's back button, which returns from the screen.
    this.searchButton = back;
    this.back = back;
    this.frameLayout = frameLayout;
    this.storeRecyclerView = storeRecyclerView;
    this.storeSearchLayout = storeSearchLayout;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable jp.ralvebex.android.dailystyling.ui.search.staff.store.StaffSearchStoreViewModel value);

  public jp.ralvebex.android.dailystyling.ui.search.staff.store.StaffSearchStoreViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

}
