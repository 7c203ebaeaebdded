/*
 * Binds a StyleHeaderListItem to a header row: the height-filter switch's checked state and
 * visibility, the height-filter label's visibility and the view-all text's visibility. The public
 * constructor maps the layout's six views, hands them to the parent and forces a first bind.
 * setSetting marks dirty bit 1 and schedules a rebind. executeBindings then takes and clears the
 * flags under the lock and writes all four view properties whenever bit 1 or the full-invalidation
 * bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.binding.BindingAdapters;
import app.binding.VisibilityBindingAdapters;
import app.listitem.StyleHeaderListItem;
import jp.ralvebex.android.dailystyling.R;

public class FilterSwitchBinding extends SwitchSettingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with no binding tag are found by id, so the heading text goes to slot 4 and the
        // height filter space to slot 5 of the six-slot array.
        sViewsWithIds.put(R.id.heading_text, 4);
        sViewsWithIds.put(R.id.height_filter_space, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 means the setting changed and bit 2 means a full invalidation. The starting -1 is
     * replaced by 2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public FilterSwitchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FilterSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (SwitchMaterial) bindings[3], (TextView) bindings[2],
                (Space) bindings[5], (TextView) bindings[1]);
        this.switchView.setTag(null);
        this.heightFilterLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewAllText.setTag(null);
        setRootTag(root);
        // If no setting is present at the first pass, every value written is false: the switch is
        // written unchecked and each visibility call receives false.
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSetting(@Nullable StyleHeaderListItem setting) {
        this.setting = setting;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and clearing the flags in one locked step means a setter that runs after this
        // point sets its bit again and gets its own rebind, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StyleHeaderListItem setting = this.setting;
        boolean setting_visibleHeightFilter = false;
        boolean setting_heightFilterChecked = false;
        boolean setting_hasViewAll = false;
        long dirtyFlags_3 = dirtyFlags & 3L;
        if (dirtyFlags_3 != 0L) {
            // A null setting leaves all three values false, yet they are still written because the
            // write step checks only the flags. For example, after setSetting(null) the flags are
            // 1, and 1 & 3 is nonzero.
            if (setting != null) {
                setting_visibleHeightFilter = setting.isVisibleHeightFilter();
                setting_heightFilterChecked = setting.getHeightFilterChecked();
                setting_hasViewAll = setting.getHasViewAll();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setChecked(this.switchView, setting_heightFilterChecked);
            VisibilityBindingAdapters.setVisible(this.switchView, setting_visibleHeightFilter);
            VisibilityBindingAdapters.setVisible(this.heightFilterLabel, setting_visibleHeightFilter);
            VisibilityBindingAdapters.setVisible(this.viewAllText, setting_hasViewAll);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the setting can only be supplied through setSetting.
        return false;
    }
}
