/*
 * Binds a filter row from a FilterUiModel: a switch, a count title, a subtitle and an action
 * button. setFilter marks bit 1 and invalidateAll marks bit 2. executeBindings clears the bits and
 * writes all four views from one read of the model. The visible flag shows or hides the switch and
 * the subtitle together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.qa.answer.FilterUiModel;

import com.google.android.material.switchmaterial.SwitchMaterial;

import jp.ralvebex.android.dailystyling.R;

public class SortSpinnerBinding extends FilterSwitchItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bottom divider has an id but no binding, so it is stored at slot 5 of the 6-slot
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_bottom_sort_spinner, 5);
    }
    // views
    private final ConstraintLayout rootLayout;
    // bits of the values that need rebinding
    private long dirtyFlags = -1L;

    public SortSpinnerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SortSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwitchMaterial) bindings[3]
            , (View) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (Button) bindings[4]
        );
        this.toggle.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // rebind dirty objects
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int field, Object object, int fieldId) {
        return false;
    }

    /**
     * Raises the property-change notification 17, then schedules a rebind that reads the new
     * filter.
     */
    @Override
    public void setFilter(FilterUiModel filter) {
        this.mFilter = filter;
        synchronized(this) {
            dirtyFlags |= 1l;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a setFilter call made during binding
        // triggers a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean filterChecked = false;
        String filterCountAndroidStringComLabelCountLongFilterCount = null;
        boolean filterVisible = false;
        int filterAction = 0;
        long filterCount = 0;
        int filterVisibleViewVisibleViewInvisible = 0;
        FilterUiModel filter = this.mFilter;

        if ((dirtyFlags & 3l) != 0) {
            // A null filter leaves count 0, visible false, checked false and action 0. The row
            // then shows the title formatted with 0, hides the switch and subtitle, unchecks the
            // switch and clears the button.
            if (filter != null) {
                // read filter.count
                filterCount = filter.getCount();
                // read filter.visible
                filterVisible = filter.isVisible();
                // read filter.checked
                filterChecked = filter.isChecked();
                // read filter.action
                filterAction = filter.getAction();
            }
            if ((dirtyFlags & 3) != 0) {
                if (filterVisible) {
                    dirtyFlags |= 8l;
                }
                else {
                    dirtyFlags |= 4l;
                }
            }

            // read filter.count
            filterCountAndroidStringComLabelCountLongFilterCount = String.format(titleText.getResources().getString(R.string.com_label_count), filterCount);
            // INVISIBLE, not GONE, keeps the hidden views' space in the layout, so the row's
            // geometry does not shift when the flag changes.
            if (filterVisible) {
                filterVisibleViewVisibleViewInvisible = View.VISIBLE;
            }
            else {
                filterVisibleViewVisibleViewInvisible = View.INVISIBLE;
            }
        }
        // Bit 1 or bit 2 rewrites every view, including the checked state, which is set even while
        // the switch is invisible.
        if ((dirtyFlags & 3) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.toggle, filterChecked);
            this.toggle.setVisibility(filterVisibleViewVisibleViewInvisible);
            TextViewBindingAdapter.setText(this.titleText, filterCountAndroidStringComLabelCountLongFilterCount);
            this.subtitleText.setVisibility(filterVisibleViewVisibleViewInvisible);
            // A nonzero filterAction goes to setText(int), so it is used as a string resource ID.
            if (filterAction != 0) {
                this.actionButton.setText(filterAction);
            }
            else {
                // The cast picks the CharSequence overload, so a zero action clears the button
                // text instead of being looked up as a resource.
                this.actionButton.setText((CharSequence) null);
            }
        }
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Returns false for every id, so the filter can only be set through setFilter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
