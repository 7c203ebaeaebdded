/*
 * Binds two independent values to a row: a Boolean that controls the divider's visibility and a
 * String shown in valueView. Each setter owns one dirty bit, 0x1 for the Boolean and 0x2 for the
 * String, and invalidateAll owns 0x4. executeBindings therefore touches the divider only under
 * mask 0x5 and the text only under mask 0x6. The ImageView in slot 2 is handed to the superclass
 * but nothing here binds it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

public class DividerRowBinding extends BooleanStringBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public DividerRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DividerRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.dividerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 lies in both masks 0x5 and 0x6, so a full invalidation rebinds the divider
            // and the text together.
            mDirtyFlags = 0x4L;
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
    public void setBooleanValue(java.lang.Boolean BooleanValue) {
        this.mBooleanValue = BooleanValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setStringValue(java.lang.String StringValue) {
        this.mStringValue = StringValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean booleanValue = this.mBooleanValue;
        java.lang.String stringValue = this.mStringValue;
        boolean booleanValueJavaLangBooleanBooleanTrue = false;

        // ViewDataBinding.safeUnbox turns a null Boolean into false, so an unset value passes
        // false to setVisible instead of failing on unboxing.
        if ((dirtyFlags & 0x5L) != 0) {
            // read BooleanValue
            booleanValueJavaLangBooleanBooleanTrue = ViewDataBinding.safeUnbox(booleanValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            app.binding.VisibilityBindingAdapters.setVisible(this.dividerView, booleanValueJavaLangBooleanBooleanTrue);
        }
        // Example: after only setStringValue the copy is 0x2. Since 0x2 & 0x5 is 0, the divider is
        // left as it was; since 0x2 & 0x6 is nonzero, only the text is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, stringValue);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id; values must go through setBooleanValue and
        // setStringValue.
        return false;
    }
}
