/*
 * Binds a StoreFilterCondition to a pair of included condition rows and a search button. The first
 * row shows the condition's display name with an area label, and the second shows its brand names
 * with a brand label. setViewModel, invalidateAll and changes in either row set bits in
 * mDirtyFlags. executeBindings reads those bits, pushes titles and labels, then executes both
 * rows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.storefilter.StoreFilterCondition;
import jp.ralvebex.android.dailystyling.R;

public class SearchConditionsBinding extends ButtonPairBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the inner conditions layout, 2 and 3 the two included rows,
        // and 4 the search button found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit under the conditions layout (slot 1) and use the same row layout, so
        // only their slots tell them apart.
        sIncludes.setIncludes(1, 
            new String[] {"view_search_condition", "view_search_condition"},
            new int[] {2, 3},
            new int[] {R.layout.view_search_condition,
                R.layout.view_search_condition});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search, 4);
    }
    private final LinearLayout rootLayout;
    private final LinearLayout conditionsLayout;

    public SearchConditionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchConditionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: field 0 is the area row and field 1 is the store row.
        super(bindingComponent, root, 2
            , (TextPairBaseBinding) bindings[2]
            , (TextPairBaseBinding) bindings[3]
            , (Button) bindings[4]
            );
        setContainedBinding(this.areaSubtitle);
        setContainedBinding(this.storeSubtitle);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.conditionsLayout = (LinearLayout) bindings[1];
        this.conditionsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is full invalidation, and it is also the only bit that sets the fixed
                // labels.
                mDirtyFlags = 0x8L;
        }
        areaSubtitle.invalidateAll();
        storeSubtitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (areaSubtitle.hasPendingBindings()) {
            return true;
        }
        if (storeSubtitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(StoreFilterCondition ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAreaSubtitle((TextPairBaseBinding) object, fieldId);
            case 1 :
                return onChangeStoreSubtitle((TextPairBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Row changes set 0x1 or 0x2. Those bits bind no value here and only lead to the rows being
     * executed.
     */
    private boolean onChangeAreaSubtitle(TextPairBaseBinding AreaSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStoreSubtitle(TextPairBaseBinding StoreSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDisplayName = null;
        StoreFilterCondition viewModel = this.viewModel;
        String viewModelBrandNames = null;

        // 0xc is view model changed (0x4) or full invalidation (0x8). Example: after setViewModel
        // alone the flags are 0x4, so the titles are reread. Because 0x4 & 0x8 is 0, the labels
        // are not set again.
        if ((dirtyFlags & 0xcL) != 0) {

                    // A null view model leaves both titles null, which clears them in the rows.
                    if (viewModel != null) {
                        // read viewModel.displayName
                        viewModelDisplayName = viewModel.getDisplayName();
                        // read viewModel.brandNames
                        viewModelBrandNames = viewModel.getBrandNames();
                    }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.areaSubtitle.setTitle(viewModelDisplayName);
            this.storeSubtitle.setTitle(viewModelBrandNames);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The labels come from string resources and depend on no variable, so they are set
            // only on full invalidation.
            this.areaSubtitle.setSubtitle(getRoot().getResources().getString(R.string.store_area_label_area));
            this.storeSubtitle.setSubtitle(getRoot().getResources().getString(R.string.store_area_label_brand));
        }
        // Runs the rows after their setters, so the new titles and labels reach their views in
        // this pass.
        executeBindingsOn(areaSubtitle);
        executeBindingsOn(storeSubtitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 12 is the same id that setViewModel notifies. Any other id is rejected with
        // false.
        if (12 == variableId) {
            setViewModel((StoreFilterCondition) variable);
            return true;
        }
        return false;
    }
}
