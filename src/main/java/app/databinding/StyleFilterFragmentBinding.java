/*
 * Binds a filter screen that shows a StyleStylingFilterRecyclerView along with a toolbar and two
 * buttons. The view model's filterItems LiveData is observed in slot 0 and sets bit 0x1 on change;
 * setViewModel() sets 0x2 and invalidateAll() sets 0x4. executeBindings() uses one 0x7 mask for
 * reading and for writing. Any of the three bits therefore re-registers the LiveData and passes
 * its current list to the recycler view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.search.styling.filter.StyleStylingFilterRecyclerView;

public class StyleFilterFragmentBinding extends StylingFilterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar, the button container and both buttons carry no expressions. Listing them
        // here gives them slots 2 to 5, so mapBindings() still finds them.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.layout_button_container, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.search, 5);
    }
    private final CoordinatorLayout mboundView0;
    private long mDirtyFlags = -1L;

    public StyleFilterFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StyleFilterFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot, used for the filterItems LiveData.
        super(bindingComponent, root, 1, (Button) bindings[4]
            , (LinearLayout) bindings[3]
            , (StyleStylingFilterRecyclerView) bindings[1]
            , (Button) bindings[5]
            , (Toolbar) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.filterRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 is enough, because the single 0x7 mask in executeBindings() covers it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered, matching updateLiveDataRegistration(0, ...)
                // in executeBindings().
                return onChangeItems((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(LiveData ViewModelFilterItems, int fieldId) {
        // Only fieldId 0, the whole-value change, sets bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(jp.ralvebex.android.dailystyling.ui.search.styling.filter.StylingFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelFilterItems1 = null;
        jp.ralvebex.android.dailystyling.ui.search.styling.filter.StylingFilterViewModel viewModel = this.mViewModel;
        List viewModelFilterItemsGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.filterItems
                    viewModelFilterItems1 = viewModel.getFilterItems();
                }
                // With a null view model this passes null, which drops any observer left from an
                // earlier view model.
                updateLiveDataRegistration(0, viewModelFilterItems1);


                if (viewModelFilterItems1 != null) {
                    // read viewModel.filterItems.getValue()
                    viewModelFilterItemsGetValue = (List) viewModelFilterItems1.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // A null list, from a missing view model or an unset LiveData, is passed to setItems()
            // unchanged.
            this.filterRecyclerView.setItems(viewModelFilterItemsGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; setViewModel() is the only way to set the view model.
        return false;
    }
}
