/*
 * Shows or hides an icon according to whether a LiveMovieFilterAllListItem is selected. The root
 * ConstraintLayout and the icon are found by binding tag, while the second text and the divider
 * are found by id and handed to the base class without being bound. setViewModel and invalidateAll
 * set dirty bits and request a rebind, and executeBindings consumes all pending bits in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.VisibilityBindingAdapters;
import app.listitem.LiveMovieFilterAllListItem;
import jp.ralvebex.android.dailystyling.R;

public class ItemStatusBinding extends ImageTextBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 and 3 are reserved for these id-only views; with the root at 0 and the icon at 1
        // that makes the four slots passed to mapBindings.
        sViewsWithIds.put(R.id.text_second, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }
    private final ConstraintLayout rootLayout;

    public ItemStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Only the tag-found views have their tags reset; the id-found views keep theirs.
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything and replaces the all-ones start value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(LiveMovieFilterAllListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed and is ORed in so a pending full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock so changes made during the pass trigger a
            // new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveMovieFilterAllListItem ViewModel = mViewModel;
        boolean ViewModelSelected = false;

        // Either bit reevaluates selection; a null model counts as not selected, so setVisible
        // receives false for the icon.
        if ((dirtyFlags & 0x3L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.selected
                    ViewModelSelected = ViewModel.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            VisibilityBindingAdapters.setVisible(this.iconView, ViewModelSelected);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so the model can be set only through setViewModel.
        return false;
    }
}
