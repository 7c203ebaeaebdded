/*
 * Binds a layout in which a ConstraintLayout holds a text label and a SwitchMaterial, and passes
 * both views up to SwitchBinding without binding any data to them. The public constructor maps the
 * view tree into a three-slot array: 0 is the root, 1 is the label and 2 is the switch. The
 * private constructor clears the root's tag, records this binding on the root and schedules a
 * first bind. Because there are no variables, executeBindings only clears the dirty flag that
 * invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import jp.ralvebex.android.dailystyling.R;

public class ChangeForYouSwitchBinding extends SwitchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns, so the two casts in the
     * private constructor depend on these slot numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.change_for_you_switch_label, 1);
        sViewsWithIds.put(R.id.change_for_you_switch, 2);
    }
    private final ConstraintLayout rootLayout;

    /**
     * Any nonzero value means a bind is pending; the constructor's invalidateAll call replaces the
     * initial -1 with 1 right away.
     */
    private long mDirtyFlags = -1L;

    public ChangeForYouSwitchBinding(DataBindingComponent bindingComponent, View root) {
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }
    private ChangeForYouSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwitchMaterial) bindings[2]
            , (TextView) bindings[1]
            );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings reports true until the scheduled
        // executeBindings resets it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        return;
    }

    /**
     * @return is any bound data invalidated?
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused and false is returned.
        return false;
    }
}
