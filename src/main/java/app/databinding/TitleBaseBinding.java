/*
 * Abstract data-binding base for a layout with title and subtitle texts and a remote image view; a
 * subclass maps the views and implements setModel to bind a StaffItemCategoryDpo.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import staff.StaffItemCategoryDpo;

public abstract class TitleBaseBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final SimpleDraweeView image;

    /**
     * Holds the model a subclass stores in setModel; getModel returns it, and it stays null until
     * a subclass assigns it.
     */
    protected StaffItemCategoryDpo mModel;

    protected TitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView subtitleView
        , SimpleDraweeView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.image = image;
    }
    public abstract void setModel(StaffItemCategoryDpo model);

    public StaffItemCategoryDpo getModel() {
        return mModel;
    }
}
