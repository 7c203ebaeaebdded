/*
 * Holds six SimpleDraweeView photo slots inside a GridLayout plus a raw List items variable. A
 * subclass implements setItems, and getItems returns the stored list, which is null until set. The
 * list is untyped, so its element types are not checked here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public abstract class GridImageBinding extends ViewDataBinding {
  public final SimpleDraweeView photo1;

  public final SimpleDraweeView photo2;

  public final SimpleDraweeView photo3;

  public final SimpleDraweeView photo4;

  public final SimpleDraweeView photo5;

  public final SimpleDraweeView photo6;

  public final GridLayout grid;

  protected List mItems;

  protected GridImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView photo1, SimpleDraweeView photo2, SimpleDraweeView photo3,
      SimpleDraweeView photo4, SimpleDraweeView photo5, SimpleDraweeView photo6,
      GridLayout grid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo1 = photo1;
    this.photo2 = photo2;
    this.photo3 = photo3;
    this.photo4 = photo4;
    this.photo5 = photo5;
    this.photo6 = photo6;
    this.grid = grid;
  }

  public abstract void setItems(List photos);

    public List getItems() {
        return mItems;
    }
}
