/*
 * Binds a sub-category list screen to an ItemSubCategoryViewModel by observing two LiveData
 * values: a Long count shown in a formatted text view, and a list handed to the recycler view.
 * setViewModel and invalidateAll mark dirty bits and request a rebind, while LiveData changes
 * arrive through onFieldChange and set their own bits. executeBindings takes a snapshot of the
 * bits and re-registers the observer for each dirty source. It then updates the count text and the
 * list only when their bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import adapters.TextBindingAdapter;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.search.category.ItemSubCategoryRecyclerView;
import jp.ralvebex.android.dailystyling.ui.search.category.ItemSubCategoryViewModel;

public class ItemSubCategoryBinding extends SubCategoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The tool_bar and all views have ids but no expressions. They go to slots 3 and 4.
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.all, 4);
    }
    // views
    private final TextView countText;

    public ItemSubCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the coordinator root, 1 the count text, 2 the recycler view, and 3 and
        // 4 the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSubCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the count LiveData and 1 the items LiveData, matching
        // the ids given to updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[4]
            , (ItemSubCategoryRecyclerView) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (Toolbar) bindings[3]
            );
        this.countText = (TextView) bindings[1];
        this.countText.setTag(null);
        this.recyclerView.setTag(null);
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both the 0xd and 0xe masks, so the count and the items are both
                // read again.
                mDirtyFlags = 0x8L;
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
    public void setViewModel(ItemSubCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in both masks, so a new view model swaps both observers and rereads both
            // values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCount((LiveData) object, fieldId);
            case 1 :
                return onChangeItems((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCount(LiveData ViewModelCount, int fieldId) {
        // fieldId 0 marks a change of the whole LiveData value. Only then is 0x1 set, which makes
        // the next pass reread just the count.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(LiveData ViewModelItems, int fieldId) {
        // Same rule for the items source, with bit 0x2 rereading just the list.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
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
        ItemSubCategoryViewModel viewModel = this.mViewModel;
        int viewModelCountValueIntViewVISIBLEViewGONE = 0;
        List viewModelItemsValue = null;
        java.lang.String countTextResourcesStringComFormatCountViewModelCountValue = null;

        // 0xf covers all four inputs. 0xd means the count, the view model or a full invalidation
        // changed. 0xe means the items, the view model or a full invalidation changed.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                    LiveData viewModelCount = null;
                    java.lang.Long viewModelCountValue = null;

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getSelectedId();
                    }
                    // Points slot 0's observer at the current count source, here the LiveData
                    // returned by getSelectedId. With a null view model it is registered as null,
                    // so no further count changes arrive.
                    updateLiveDataRegistration(0, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.value
                        viewModelCountValue = (java.lang.Long) viewModelCount.getValue();
                    }


                    // read @string/com_format_count
                    countTextResourcesStringComFormatCountViewModelCountValue = countText.getResources().getString(R.string.com_format_count, viewModelCountValue);
                    // read viewModel.count.value != null
                    boolean viewModelCountValueNotNull = viewModelCountValue != null;
                // Example: a value of 12 gives the com_format_count string built with 12 and makes
                // the text VISIBLE. A null value makes it GONE, although the string is still
                // built, from null.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelCountValueNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.count.value != null ? View.VISIBLE : View.GONE
                    viewModelCountValueIntViewVISIBLEViewGONE = ((viewModelCountValueNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    LiveData viewModelItems = null;

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // Same swap for slot 1 and the items source.
                    updateLiveDataRegistration(1, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.value
                        viewModelItemsValue = (List) viewModelItems.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextBindingAdapter.setText(this.countText, countTextResourcesStringComFormatCountViewModelCountValue);
            this.countText.setVisibility(viewModelCountValueIntViewVISIBLEViewGONE);
        }
        // Before the first value there are no rows to show.
        if ((dirtyFlags & 0xeL) != 0 && viewModelItemsValue != null) {

            // A null list skips this call, so any rows already set stay on screen.
            this.recyclerView.setItems(viewModelItemsValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.count
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.count.value != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.count.value != null ? View.VISIBLE : View.GONE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
