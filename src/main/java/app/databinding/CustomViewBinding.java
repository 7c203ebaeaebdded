/*
 * Wraps a layout whose content is a nested review binding, exposed as customView, and leaves
 * setViewModel for an ItemReview abstract; getViewModel only returns mViewModel, which is null
 * until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.itemcolor.ItemReview;

public abstract class CustomViewBinding extends ViewDataBinding {

    @NonNull
    public final ReviewBinding customView;

    protected ItemReview mViewModel;

    protected CustomViewBinding(Object bindingComponent, View root, int localFieldCount
      , ReviewBinding customView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.customView = customView;
    }

    public abstract void setViewModel(@Nullable ItemReview ViewModel);

    public ItemReview getViewModel() {
        return mViewModel;
    }
}
