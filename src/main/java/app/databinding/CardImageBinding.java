/*
 * Exposes a card container and a Fresco image view, plus a brand-detail item that subclasses store
 * through the abstract setter. getCardItem reads back whatever the subclass put into cardItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import app.model.SubBrandInBrandDetail;

public abstract class CardImageBinding extends ViewDataBinding {
    /**
     * A view with rounded corners which displays content in a container.
     */
    public final MaterialCardView cardView;
    public final SimpleDraweeView imageView;
    /**
     * Null until a subclass's setCardItem stores a value; getCardItem returns it unchanged.
     */
    protected SubBrandInBrandDetail cardItem;

    protected CardImageBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView cardView, SimpleDraweeView imageView) {
        // initialize components
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
    }

    public abstract void setCardItem(SubBrandInBrandDetail cardItem);

    public SubBrandInBrandDetail getCardItem() {
        return cardItem;
    }
}
