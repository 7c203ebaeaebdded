/*
 * Binds a card that holds one Fresco image view to an image URL string; the subclass's setImageUrl
 * fills the protected field, and getImageUrl returns it, which is null before any set.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class CardImageBinding4 extends ViewDataBinding {

    public final CardView cardView;

    public final SimpleDraweeView cardImage;

    protected String imageUrl;

    protected CardImageBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, SimpleDraweeView cardImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.cardImage = cardImage;
    }

    public abstract void setImageUrl(String imageUrl);

    public String getImageUrl() {
        return imageUrl;
    }
}
