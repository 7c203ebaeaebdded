/*
 * Base binding for a card layout: it keeps final references to the card's constraint layout, card
 * view and two image views, all assigned once in the constructor, plus a MasterBrand model
 * variable. Subclasses implement setCardModel, and getCardModel only reads the field back.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.model.MasterBrand;

public abstract class CardItemBinding2 extends ViewDataBinding {

    public final ConstraintLayout cardLayout;

    public final SimpleDraweeView topImage;

    public final CardView cardView;

    public final SimpleDraweeView bottomImage;

    /**
     * Starts as null; getCardModel returns whatever subclasses store here.
     */
    protected MasterBrand cardModel;

    protected CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cardLayout, SimpleDraweeView topImage, CardView cardView,
        SimpleDraweeView bottomImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        this.topImage = topImage;
        this.cardView = cardView;
        this.bottomImage = bottomImage;
    }

    public abstract void setCardModel(MasterBrand cardModel);

    public MasterBrand getCardModel() {
        return cardModel;
    }
}
