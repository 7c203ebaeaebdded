/*
 * Holds the views of an image row (an image, a subtitle, a title, a favorite button and a layout
 * guideline) together with the BoxItemDpo it displays. Subclasses implement setViewModel to store
 * the model and push its values to these views. getViewModel only reads back whatever that setter
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.styling.BoxItemDpo;

/**
 * Abstract base for an image row with brand and title text and a favorite button, bound from a BoxItemDpo.
 */
public abstract class ImageTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageButton addFavorite;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final TextView titleText;

  /**
   * Written by the subclass's setViewModel. getViewModel returns this field as it stands, with no
   * copy or check.
   */
  @Bindable
  protected BoxItemDpo mViewModel;

  /**
   * The view arguments are stored unchanged, so each public field is exactly the view the subclass
   * found in the inflated layout.
   */
  protected ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleView, ImageButton addFavorite, Guideline guideline, SimpleDraweeView imageView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
    this.addFavorite = addFavorite;
    this.guideline = guideline;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  /**
   * The subclass decides how and when the model reaches the views; this class only declares the
   * contract.
   */
  public abstract void setViewModel(@Nullable BoxItemDpo viewModel);

    public BoxItemDpo getViewModel() {
        return mViewModel;
    }
}
