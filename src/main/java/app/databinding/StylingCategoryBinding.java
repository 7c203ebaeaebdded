/*
 * Binds a category layout whose root is a NestedScrollableHost wrapping a StylingCategoryView.
 * There are no variables or observed fields, so binding only clears the dirty flag that
 * invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.NestedScrollableHost;
import jp.ralvebex.android.dailystyling.ui.common.StylingCategoryView;

@SuppressWarnings("unchecked")
public class StylingCategoryBinding extends ScrollableCategoryBinding {
	private long mDirtyFlags = -1;

	@Nullable private static final IncludedLayouts sIncludes = null;
	@Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	
	static {
		// The category view is found by id and stored at slot 1; the root host takes slot 0.
		sViewsWithIds.put(R.id.styling_category_view, 1);
	}
	public StylingCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private StylingCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The local field count of 0 matches onFieldChange, which never reports a change.
		super(bindingComponent, root, 0
			, (NestedScrollableHost) bindings[0]
			, (StylingCategoryView) bindings[1]
			);
        this.scrollableHost.setTag(null);
		setRootTag(root);
        invalidateAll();
	}

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
