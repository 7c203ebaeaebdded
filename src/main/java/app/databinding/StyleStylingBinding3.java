/*
 * Binds a StyleStylingRecyclerView header item to a count title and a sort button. setModel sets
 * bit 0x1 and invalidateAll bit 0x2, and executeBindings copies and clears the flags, derives the
 * count text, its visibility and the sort label from the model, then writes all three when either
 * bit was set. Bits 0x10 and 0x20 are set in the local copy during the pass to record whether a
 * sort type exists, and 0x20 then gates the lookup of the sort name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.gateways.enums.ListSortType;
import jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingRecyclerView;

public class StyleStylingBinding3 extends StylingItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray idMap = null;
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout containerLayout;

    public StyleStylingBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, idMap));
    }

    private StyleStylingBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (Button) bindings[2]
            );
        this.titleView.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.sortButton.setTag(null);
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
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setModel(@Nullable StyleStylingRecyclerView.ListItem.HeaderItem Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StyleStylingRecyclerView.ListItem.HeaderItem model = this.model;
        // Nonzero when the model changed or a full rebind was requested; with neither, no view is
        // written below.
        long modelDirty = dirtyFlags & 0x3L;
        ListSortType modelSortType;
        boolean modelHasSort;
        java.lang.String countText;
        int countVisibility;

        if (modelDirty != 0) {
            Long modelCount;
            if (model != null) {
                modelSortType = model.getSortType();
                modelCount = model.getCount();
            } else {
                modelCount = null;
                modelSortType = null;
            }
            modelHasSort = modelSortType != null;
            // The count is formatted into R.string.com_label_count, for example a count of 12
            // becomes that string with 12 substituted; a null count still produces text, which is
            // then hidden through countVisibility.
            countText = this.titleView.getResources().getString(R.string.com_label_count, modelCount);
            boolean modelCountNotNull = modelCount != null;
            // Marks the local copy with 0x20 when a sort type is present and 0x10 when it is not.
            if (modelDirty != 0) {
                if (modelHasSort) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= modelCountNotNull ? 0x8L : 0x4L;
            }
            // INVISIBLE rather than GONE keeps the title's space in the layout when there is no
            // count.
            countVisibility = modelCountNotNull ? View.VISIBLE : View.INVISIBLE;
        } else {
            // These defaults never reach a view, because bindDirty is zero whenever this branch
            // runs.
            countVisibility = 0;
            countText = null;
            modelSortType = null;
            modelHasSort = false;
        }

        // the sort name is only looked up when a sort type is set
        java.lang.String sortName;
        if ((dirtyFlags & 0x20L) != 0) {
            // The 0 fallback is never used, since 0x20 is only set when modelSortType is non-null.
            int nameResId = modelSortType != null ? modelSortType.getNameResId() : 0;
            sortName = getRoot().getContext().getString(nameResId);
        } else {
            sortName = null;
        }
        long bindDirty = dirtyFlags & 0x3L;
        // Three cases: null when nothing is dirty, the sort name when a sort type exists, and an
        // empty string when the model has no sort type or is null.
        java.lang.String sortText = bindDirty != 0 ? modelHasSort ? sortName : "" : null;
        if (bindDirty != 0) {

            TextBindingAdapter.setText(this.titleView, countText);
            this.titleView.setVisibility(countVisibility);
            TextBindingAdapter.setText(this.sortButton, sortText);
        }
    }

    /**
     * Returns false for every id, so the header can only be set through setModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
