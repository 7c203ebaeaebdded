/*
 * Abstract binding for a brand item. It keeps final references to a header view, a content
 * ConstraintLayout and a nested ImageTitleBinding, and it holds a bindable BoxItemDpo item that a
 * concrete subclass stores through setItem and getItem reads back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.styling.BoxItemDpo;

public abstract class BrandItemBinding extends ViewDataBinding {
  @NonNull
  public final View header;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageTitleBinding brandHeader;

  @Bindable
  protected BoxItemDpo item;

  protected BrandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View header, ConstraintLayout content, ImageTitleBinding brandHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.content = content;
    this.brandHeader = brandHeader;
  }

  /**
   * Subclasses must assign the protected item field here, because getItem returns only that field.
   */
  public abstract void setItem(@Nullable BoxItemDpo item);

    public BoxItemDpo getItem() {
        return item;
    }
}
