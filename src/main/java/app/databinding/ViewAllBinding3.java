/*
 * Concrete binding that shows three strings from a SecretSaleItemHeaderListItem: the brand name in
 * countView, the subtitle in nameView and the title in dateView. setViewModel sets bit 1 and
 * requests a rebind, while invalidateAll sets bit 2. executeBindings applies all three texts
 * whenever either bit is set and clears the mask first.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listitem.SecretSaleItemHeaderListItem;
import jp.ralvebex.android.dailystyling.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewAllBinding3 extends TextBaseBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        // The view with id view_all has no binding expression; listing it here makes mapBindings
        // put it in slot 4 so the superclass can hold it.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.view_all, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewAllBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: slot 0 is the root ConstraintLayout, slots 1 to 3 are the bound
        // text views and slot 4 is the view_all view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private ViewAllBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Only the tagged views in slots 0 to 3 have their tags cleared; the id-only view in slot
        // 4 is not touched.
        this.countView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 lies inside mask 3, so the first pass after construction applies the texts
                // even before a view model is set.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable SecretSaleItemHeaderListItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a setViewModel call made during this pass
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubTitle = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelBrandName = null;
        SecretSaleItemHeaderListItem viewModel = this.viewModel;
        long viewModelDirty = dirtyFlags & 0x3L;

        // If the mask is dirty but the item is null, the three strings stay null and all three
        // text views are cleared; for example, flags of 0x2 from invalidateAll with no item set
        // blank them.
        if (viewModelDirty != 0 && viewModel != null) {
            viewModelTitle = viewModel.getTitle();
            viewModelSubTitle = viewModel.getSubTitle();
            viewModelBrandName = viewModel.getBrandName();
        }
        if (viewModelDirty != 0) {
            TextViewBindingAdapter.setText(this.countView, viewModelBrandName);
            TextViewBindingAdapter.setText(this.nameView, viewModelSubTitle);
            TextViewBindingAdapter.setText(this.dateView, viewModelTitle);
        }
    }
    /**
     * Java runs this initializer before the constructor body, so the invalidateAll call there
     * replaces the all-ones value with 2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
