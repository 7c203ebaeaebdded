/*
 * Abstract data binding base for a layout holding a CardView and an image view. It passes the
 * binding component, root and observed-field count to ViewDataBinding unchanged and declares no
 * bound variable.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class CardImageBinding3 extends ViewDataBinding {

    public final CardView cardView;
    public final SimpleDraweeView imageView;

    protected CardImageBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, SimpleDraweeView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
    }
}
