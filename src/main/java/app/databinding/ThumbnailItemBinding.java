/*
 * Binds an avatar thumbnail card: from an ImageCardViewModel it loads the avatar's URL into the
 * image view and sets a selected border. Nothing is observed, so the views change only when
 * setViewModel is called again or invalidateAll runs. Both set a bit inside mask 0x3 and request a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.avatar.AvatarBorder;
import app.model.QaMasterAvatar;
import viewmodel.ImageCardViewModel;

public class ThumbnailItemBinding extends ImageCardBinding9  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        // With no includes and no id lookups, both views, the container root (slot 0) and the
        // image (slot 1), are found by their binding tags.
        VIEW_IDS = null;
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;

    public ThumbnailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }
    private ThumbnailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.container.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * A full refresh uses 0x2 and a model change uses 0x1; both fall inside the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Marks 0x1. Values are read only at bind time, so later changes inside the model show only
     * after the next setViewModel or invalidateAll.
     */
    @Override
    public void setViewModel(@Nullable ImageCardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageCardViewModel viewModel = this.viewModel;
        java.lang.String imageUrl = null;
        boolean isSelected = false;
        QaMasterAvatar avatar = null;

        // Without a model the avatar stays null, so the URL is null and the border gets false; a
        // model without an avatar still supplies isSelected.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAvatar()
                    avatar = ((QaMasterAvatar) viewModel.getAvatar());
                    // read viewModel.isSelected()
                    isSelected = viewModel.isSelected();
                }
                if (avatar != null) {
                    // read viewModel.getAvatar().getUrl()
                    imageUrl = avatar.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both writes happen under the same mask, so the URL and the border always come from
            // the same read of the model.
            this.image.setImageURI(imageUrl);
            AvatarBorder.setSelectedBorder(this.image, isSelected);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
