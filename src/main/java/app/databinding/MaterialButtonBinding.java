/*
 * Holds a single MaterialButton, assigned once in the constructor, and declares setViewModel for a
 * ranking-info list item without implementing it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.listitem.AboutRankingListItem;

public abstract class MaterialButtonBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    /**
     * Read back unchanged by getViewModel, so it is null until an implementation of setViewModel
     * assigns it.
     */
    protected AboutRankingListItem mViewModel;

    protected MaterialButtonBinding(Object bindingComponent, View root, int localFieldCount
      , MaterialButton button
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }

    public abstract void setViewModel(@Nullable AboutRankingListItem ViewModel);

    public AboutRankingListItem getViewModel() {
        return mViewModel;
    }
}
