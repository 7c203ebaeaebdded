/*
 * Drives five icon images from one Float ratio, passing each image its position, 0 to 4, alongside
 * the ratio. setRatio stores the ratio, marks it dirty and requests a rebind. executeBindings then
 * unboxes the ratio and calls BindingAdapters.setIconLevel for every image. All six views, the
 * root plus five images, come from binding tags, because no id map is used.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

public class FavoriteIconsBinding extends ImageViewsBinding {

    private final ConstraintLayout rootLayout;
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because every view in the layout is tagged, so mapBindings fills all six slots from
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * 0x1 marks a new ratio and 0x2 a full invalidation; the initial -1 sets every bit, so a
     * rebind is pending from the start.
     */
    private long dirtyFlags = -1L;

    public FavoriteIconsBinding(final DataBindingComponent bindingComponent,
                                final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    private FavoriteIconsBinding(final DataBindingComponent bindingComponent,
                                 final View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.fifthImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Float ratio = this.mRatio;
        float floatRatio = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null ratio into 0f, so an unset ratio is passed on as 0 instead of
            // throwing.
            floatRatio = ViewDataBinding.safeUnbox(ratio);

            // The same ratio goes to all five images with indices 0 to 4. For a ratio of 2.5, each
            // call receives 2.5 together with its own index.
            BindingAdapters.setIconLevel(this.firstImage, floatRatio, 0);
            BindingAdapters.setIconLevel(this.secondImage, floatRatio, 1);
            BindingAdapters.setIconLevel(this.thirdImage, floatRatio, 2);
            BindingAdapters.setIconLevel(this.fourthImage, floatRatio, 3);
            BindingAdapters.setIconLevel(this.fifthImage, floatRatio, 4);
        }
    }

    @Override
    public void setRatio(final Float ratio) {
        this.mRatio = ratio;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Announces the change under property id 75.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the ratio can only be set through setRatio.
        return false;
    }
}
