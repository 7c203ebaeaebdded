/*
 * Binds a settings row: a ConstraintLayout root, a setting_text TextView passed to
 * TextLabelBinding, and an included bar bound separately as IncludedBarBinding. No variables are
 * bound; executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jp.ralvebex.android.dailystyling.R;

public class SettingTextBinding extends TextLabelBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // setting_text goes to slot 2; slot 0 is the root and slot 1 the included bar's view.
        sViewsWithIds.put(R.id.setting_text, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final app.databinding.IncludedBarBinding settingBar;
    private long dirtyFlags = -1L;

    public SettingTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // initialize components
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        // Creates the bar's own binding only when mapping found its view. If slot 1 is null the
        // field stays null, so callers need a null check.
        this.settingBar = (bindings[1]) != null ? app.databinding.IncludedBarBinding.bind((View) bindings[1]) : null;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to locate the root during mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit suffices because nothing is bound. hasPendingBindings reports true until
            // executeBindings resets it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
