/*
 * Binds a layout whose root is a LinearLayout to the seven view fields that FormBinding holds,
 * with no data variables behind it. The static id table puts those views at slots 1 to 7 of the
 * array that mapBindings fills. The root is at slot 0, and the constructor casts each slot and
 * hands it to the superclass. setVariable and onFieldChange both return false, so the only dirty
 * bit ever set is the one from invalidateAll, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

public class GenreHeightBinding extends FormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The values are slot indexes into the bindings array. The array size passed to
        // mapBindings (8) must exceed the highest slot, which is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.description_genre, 2);
        sViewsWithIds.put(R.id.label_genre, 3);
        sViewsWithIds.put(R.id.genres, 4);
        sViewsWithIds.put(R.id.label_height, 5);
        sViewsWithIds.put(R.id.height, 6);
        sViewsWithIds.put(R.id.next, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Bit set of bindings that still have to be evaluated; -1 marks all of them.
    private long mDirtyFlags = -1L;

    public GenreHeightBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GenreHeightBinding(final DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no local fields are observed. The casts must follow the superclass parameter
        // order, so each slot number here must match the id table above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty during construction, so the first scheduled pass runs
        // executeBindings once.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR, so this single bit replaces whatever was pending,
            // including the initial -1.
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only clears the flags. After this,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
