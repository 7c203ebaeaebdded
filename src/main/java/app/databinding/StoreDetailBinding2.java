/*
 * Declares the binding type for a store detail layout. It holds six views and a FavoriteShop view
 * model slot. Subclasses supply the views through the protected constructor and implement
 * setViewModel. getViewModel returns whatever has been stored in mViewModel, which is null until
 * something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.favorite.di.FavoriteShop;
import jp.ralvebex.android.dailystyling.ui.storedetail.StoreGenresView;

public abstract class StoreDetailBinding2 extends ViewDataBinding {
  @NonNull
  
  public final ConstraintLayout container;
  @NonNull
  
  public final TextView nameText;
  @NonNull
  
  public final ImageButton favoriteButton;
  @NonNull
  
  public final TextView versionStore;
  @NonNull
  
  public final LinearLayout iconsLayout;
  @NonNull
  
  public final StoreGenresView storeGenres;

  /**
   * Protected so a subclass's setViewModel can store into it; nothing in this class assigns it.
   */
  protected FavoriteShop mViewModel;

  /**
   * The parameter order differs from the field order. nameText and versionStore are both TextView,
   * so swapping them still compiles but binds each to the other's view.
   */
  protected StoreDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, ConstraintLayout container, ImageButton favoriteButton,
      LinearLayout iconsLayout, StoreGenresView storeGenres, TextView versionStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.container = container;
    this.favoriteButton = favoriteButton;
    this.iconsLayout = iconsLayout;
    this.storeGenres = storeGenres;
    this.versionStore = versionStore;
  }

  /**
   * Each subclass decides which dirty bit this sets and when the rebind happens.
   */
  public abstract void setViewModel(@Nullable FavoriteShop viewModel);

  public FavoriteShop getViewModel() {
    return mViewModel;
  }
}
