/*
 * Binding for a sheet layout with a FrameLayout root holding a knob view, a divider, a recycler
 * view, a close button and a web view. It binds no variables: executeBindings only clears the
 * dirty flag, so its work is to locate the views and hand them to the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.ralvebex.android.dailystyling.R;

public class WebSheetBinding extends WearItemDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // None of the five child views has a binding tag, so each is found by id into slots 1 to
        // 5, and slot 0 holds the root.
        sViewsWithIds.put(R.id.knob, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.web_view_measurement, 5);
    }

    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1L;

    public WebSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WebSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the close button, divider, knob, recycler view and web view in that
        // order, which differs from the slot numbering.
        super(bindingComponent, root, 0, (ImageButton) bindings[4], (View) bindings[2], (View) bindings[1],
                (RecyclerView) bindings[3], (WebView) bindings[5]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this one bit is used. hasPendingBindings reports true from here until the next
            // executeBindings clears it.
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
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }
}
