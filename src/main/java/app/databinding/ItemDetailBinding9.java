/*
 * Abstract binding base holding a root ConstraintLayout, a button and a bindable
 * ViewAllReviewListItem. Concrete layout bindings implement setItemDetail, and getItemDetail
 * returns the mItem field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.listitem.ViewAllReviewListItem;

public abstract class ItemDetailBinding9 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button button;
    @Bindable
    protected ViewAllReviewListItem mItem;

    protected ItemDetailBinding9(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.button = button;
    }

    /**
     * Implemented by subclasses. getItemDetail reads mItem directly, and this class never assigns
     * it, so the value comes only from whatever code sets that field.
     */
    public abstract void setItemDetail(@Nullable ViewAllReviewListItem item);

    public ViewAllReviewListItem getItemDetail() {
        return mItem;
    }
}
