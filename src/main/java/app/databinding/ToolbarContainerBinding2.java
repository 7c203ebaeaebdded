/*
 * Binds a screen layout made of a Toolbar and a FragmentContainerView under a ConstraintLayout
 * root, passing the two children to the superclass. Both children are located by id. The class has
 * no variables, so a binding pass only clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import jp.ralvebex.android.dailystyling.R;

public class ToolbarContainerBinding2 extends ContainerToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        // The toolbar and the fragment container are placed at slots 1 and 2, and the root takes
        // slot 0.
        sViewsWithIds.put(R.id.container, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    @SuppressWarnings("UnusedDeclaration")
    public ToolbarContainerBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots cover the root plus the two id-mapped children.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarContainerBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (FragmentContainerView) bindings[2]
                , (Toolbar) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, since the two children were found by id.
        this.rootLayout.setTag(null);
        setRootTag(view);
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
            // Bit 1 is the only flag used. It keeps hasPendingBindings true until the first pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass just resets the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
