/*
 * Binds a layout with several root views and no variables. It maps two ImageViews and a TextView
 * and clears their tags, and otherwise does nothing at bind time. The dirty flag only reports a
 * pending bind between invalidateAll and the next executeBindings, which simply clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class PointImageBinding extends IconButtonBinding {
	private long mDirtyFlags = -1;

	@Nullable private static final IncludedLayouts sIncludes = null;
	@Nullable private static final SparseIntArray sViewsWithIds = null;
	
	public PointImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
		// mapBindings searches all the roots for the three slots, and the first root becomes this
		// binding's root.
		this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
	}
	private PointImageBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
		super(bindingComponent, roots[0], 0
			, (ImageView) bindings[0]
			, (ImageView) bindings[2]
			, (TextView) bindings[1]
			);
        this.iconPrimary.setTag(null);
        this.iconSecondary.setTag(null);
        this.label.setTag(null);
		setRootTag(roots);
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
		// With a local field count of 0 nothing is observed, so no change is reported.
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
