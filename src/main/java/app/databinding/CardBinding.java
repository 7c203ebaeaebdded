/*
 * Abstract holder for a card layout: it pairs a MaterialCardView with a drawee image view, and
 * keeps the BrandSmallBannerListItem that a subclass's setViewModel stores in mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import app.listitem.BrandSmallBannerListItem;

public abstract class CardBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final SimpleDraweeView imageView;
    protected BrandSmallBannerListItem mViewModel;

    protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          MaterialCardView cardView, SimpleDraweeView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
    }

    public abstract void setViewModel(BrandSmallBannerListItem ViewModel);

  /**
   * Returns the model last stored in mViewModel; this class never writes it.
   */
  public BrandSmallBannerListItem getViewModel() {
    return mViewModel;
  }
}
