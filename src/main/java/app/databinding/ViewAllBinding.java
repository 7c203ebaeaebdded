/*
 * Binds two strings to a row: firstText goes to firstTextView and also drives its visibility, and
 * secondText goes to secondTextView. firstText owns bit 0x1, secondText owns 0x4 and invalidateAll
 * owns 0x8. Masks 0x9 and 0xc keep the two texts independent of each other. Slot 3 is looked up by
 * id and passed to the superclass without being bound.
 */
package app.databinding;

import android.view.View;

import jp.ralvebex.android.dailystyling.R;

public class ViewAllBinding extends FlagTextBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_all, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public ViewAllBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewAllBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.secondTextView.setTag(null);
        this.firstTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 lies in both masks 0x9 and 0xc, so a full invalidation rebinds both texts.
            mDirtyFlags = 0x8L;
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

    // stored only, no rebind is requested
    @Override
    public void setFlagValue(boolean FlagValue) {
        this.mFlagValue = FlagValue;
    }

    @Override
    public void setFirstText(java.lang.String FirstText) {
        this.mFirstText = FirstText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setSecondText(java.lang.String SecondText) {
        this.mSecondText = SecondText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstText = this.mFirstText;
        java.lang.String secondText = this.mSecondText;
        boolean firstTextJavaLangObjectNull = false;

        // Example: setFirstText(null) sets the text to null and passes false to setVisible. Any
        // non-null string, even an empty one, passes true.
        if ((dirtyFlags & 0x9L) != 0 && firstText != null) {
            firstTextJavaLangObjectNull = true;
        }
        // After only setSecondText the copy is 0x4. It matches 0xc but not 0x9, so firstTextView
        // is left untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, secondText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, firstText);
            app.binding.VisibilityBindingAdapters.setVisible(this.firstTextView, firstTextJavaLangObjectNull);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here; values must go through the typed setters.
        return false;
    }
}
