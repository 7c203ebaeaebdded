/*
 * Abstract data binding base for a layout with a button, a container, a title text view and a
 * Fresco image view. It keeps a BrandInfoListItem view model in mViewModel, which starts as null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

public abstract class ButtonImageBinding extends ViewDataBinding {

    protected app.listitem.BrandInfoListItem mViewModel;
    public final MaterialButton button;
    public final ConstraintLayout container;
    public final TextView titleView;
    public final SimpleDraweeView imageView;

    protected ButtonImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton button, ConstraintLayout container, TextView titleView, SimpleDraweeView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
        this.titleView = titleView;
        this.imageView = imageView;
    }

    /**
     * Subclasses implement the setter. getViewModel() only returns mViewModel, so it reflects
     * whatever the subclass stored there.
     */
    public abstract void setViewModel(app.listitem.BrandInfoListItem ViewModel);

    public app.listitem.BrandInfoListItem getViewModel() {
        return mViewModel;
    }
}
