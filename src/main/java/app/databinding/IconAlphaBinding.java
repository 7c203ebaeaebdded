/*
 * Binds a nullable Float scale to five icon views in a constraint layout. setScale stores the
 * value, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings clears
 * the bits and passes the scale, together with each icon's position 0 to 4, to
 * BindingAdapters.setIconLevel. No observable fields are watched, so onFieldChange never reports a
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

public class IconAlphaBinding extends ImageScaleBinding {
    /**
     * Both are null: there are no included layouts and no id-to-slot entries for mapBindings to
     * use.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long dirtyFlags = -1L;

    public IconAlphaBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private IconAlphaBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Zero local fields means nothing observable is registered, which matches onFieldChange
        // returning false for every index.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon0.setTag(null);
        this.icon1.setTag(null);
        this.icon2.setTag(null);
        this.icon3.setTag(null);
        this.icon4.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void setScale(final Float Scale) {
        // Sets only bit 0x1; because executeBindings masks with 0x3, both a new scale and a full
        // refresh update all five icons.
        this.scale = Scale;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Float Scale = this.scale;
        float ScaleValue;

        final long ScaleAndThree = dirtyFlags & 0x3L;
        if (ScaleAndThree != 0) {
            // safeUnbox turns a null scale into 0.0, so the icons are still updated instead of
            // skipped. Example: setScale(null) passes 0.0 to each of the five calls.
            ScaleValue = ViewDataBinding.safeUnbox(Scale);
        } else {
            ScaleValue = 0.0F;
        }
        if ((dirtyFlags & 0x3) != 0) {
            // Every icon gets the same scale plus its own position, from 0 for icon0 through 4 for
            // icon4.
            BindingAdapters.setIconLevel(this.icon0,
                        ScaleValue
                        , 0);
            BindingAdapters.setIconLevel(this.icon1,
                        ScaleValue
                        , 1);
            BindingAdapters.setIconLevel(this.icon2,
                        ScaleValue
                        , 2);
            BindingAdapters.setIconLevel(this.icon3,
                        ScaleValue
                        , 3);
            BindingAdapters.setIconLevel(this.icon4,
                        ScaleValue
                        , 4);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so the scale can be set only through setScale.
        return false;
    }
}
