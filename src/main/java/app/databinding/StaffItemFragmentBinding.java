/*
 * Binds a staff item screen: a toolbar, a categories view and an items view inside a coordinator
 * layout, plus three included layouts for a loading overlay, an error message and an empty
 * message. The view model's five LiveData values are observed in slots 0 to 4, and each change
 * sets its own dirty bit. setViewModel() and invalidateAll() set bits that cover every value.
 * executeBindings() re-reads and re-registers only the LiveData whose bits are set, pushes the
 * results to the views and includes, then runs the includes' own bindings. hasPendingBindings(),
 * invalidateAll() and setLifecycleOwner() forward to the three includes as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.List;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.staffitem.StaffItemCategoriesView;
import jp.ralvebex.android.dailystyling.ui.staffitem.StaffItemsView;

public class StaffItemFragmentBinding extends StaffItemsBinding  {

    /**
     * 9 is the size of the bindings array: the root, four views with expressions, three includes
     * and the scroll layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three arrays run in parallel: the progress bar include goes to slot 5 and the two
        // message view includes to slots 6 and 7. executeBindings() uses slot 6 for the error message and slot 7
        // for the empty message.
        sIncludes.setIncludes(2, new String[]{"view_content_loading_progress_bar", "view_message_view", "view_message_view"}, new int[]{5, 6, 7}, new int[]{R.layout.view_content_loading_progress_bar, R.layout.view_message_view, R.layout.view_message_view});
        sViewsWithIds = new SparseIntArray();
        // The scroll layout has no expression but is still handed to the superclass, so it is
        // given slot 8 here.
        sViewsWithIds.put(R.id.scrollLayout, 8);
    }
    private final CoordinatorLayout mRoot;
    /**
     * Child bindings of the three includes keep their own dirty state, which is flushed at the end
     * of executeBindings().
     */
    private final ProgressOverlayBinding mboundView5;
    private final MessageViewBinding mboundView6;
    private final MessageViewBinding mboundView7;
    // One bit per observed LiveData (0x1-0x10), 0x20 for the view model, 0x40 for a full rebind
    private long mDirtyFlags = -1L;

    public StaffItemFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings() walks the view tree once and fills the 9-slot array, including the child
        // bindings created for the includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private StaffItemFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves five observer slots, matching the LiveData ids 0 to 4 used in
        // onFieldChange() and updateLiveDataRegistration().
        super(bindingComponent, root, 5, (StaffItemCategoriesView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (StaffItemsView) bindings[4]
            , (NestedScrollView) bindings[8]
            , (Toolbar) bindings[1]
            );
        this.categoriesView.setTag(null);
        this.contentLayout.setTag(null);
        this.itemsView.setTag(null);
        this.mRoot = (CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mboundView5 = (ProgressOverlayBinding) bindings[5];
        // Registers each include as a contained child of this binding.
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (MessageViewBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (MessageViewBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.toolbar.setTag(null);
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
        // An include can have its own pending changes while this binding has none, so each one is
        // asked in turn.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 64 is 0x40. Assigning it instead of OR-ing drops any single-field bits. Every mask in
        // executeBindings() includes 0x40, so nothing is skipped.
        synchronized(this) {
            mDirtyFlags = 64L;
        }
        // The includes are invalidated too, because their views are not covered by this binding's
        // flags.
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView5.setLifecycleOwner(lifecycleOwner);
        this.mboundView6.setLifecycleOwner(lifecycleOwner);
        this.mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration(): 0 is the empty message,
        // 1 the categories, 2 loading, 3 the error message and 4 the items.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyMessage((LiveData) object, fieldId);
            case 1 :
                return onChangeCategories((LiveData) object, fieldId);
            case 2 :
                return onChangeLoading((LiveData) object, fieldId);
            case 3 :
                return onChangeErrorMessage((LiveData) object, fieldId);
            case 4 :
                return onChangeItems((LiveData) object, fieldId);
        }
        // Any other slot returns false and leaves the flags untouched.
        return false;
    }
    private boolean onChangeEmptyMessage(LiveData ViewModelEmptyMessage, int fieldId) {
        // Only fieldId 0, the whole-value change LiveData reports, sets bit 0x1 and returns true
        // so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which only the 0x62 categories mask contains besides the full
     * masks.
     */
    private boolean onChangeCategories(LiveData ViewModelCategories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is matched by 0x64, which re-reads loading and drives the progress include.
     */
    private boolean onChangeLoading(LiveData ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is matched by 0x68, which refreshes only the error message include.
     */
    private boolean onChangeErrorMessage(LiveData ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is matched by 0x70, which re-reads items for itemsView.
     */
    private boolean onChangeItems(LiveData ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(jp.ralvebex.android.dailystyling.ui.staffitem.StaffItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every view model read in executeBindings(), so all LiveData are fetched and
            // registered again on the next bind.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means changes that arrive during this pass
            // set new bits for the next pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.ralvebex.android.dailystyling.ui.staffitem.StaffItemViewModel viewModel = this.mViewModel;
        String viewModelEmptyMessage;
        String viewModelErrorMessage;
        List viewModelItems;
        String toolbarTitle;
        List viewModelCategories;
        boolean viewModelLoading;

        // 0x7f is the union of all seven bits. When none is set, nothing is read and every local
        // falls back to null or false.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Each mask is 0x60 plus one LiveData's own bit. For example, a loading change sets
            // only 0x4: 0x64 matches, but 0x61, 0x62, 0x68 and 0x70 do not, so only loading is
            // re-read and re-registered.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData emptyMessage;
                if (viewModel != null) {
                    // read viewModel.emptyMessage
                    emptyMessage = viewModel.getEmptyMessage();
                } else {
                    emptyMessage = null;
                }
                // This call is made even with null, so an observer left from an earlier view model
                // is dropped from slot 0.
                updateLiveDataRegistration(0, emptyMessage);
                if (emptyMessage != null) {
                    viewModelEmptyMessage = (String) emptyMessage.getValue();
                } else {
                    viewModelEmptyMessage = null;
                }
            } else {
                viewModelEmptyMessage = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData categories;
                if (viewModel != null) {
                    // read viewModel.categories
                    categories = viewModel.getCategories();
                } else {
                    categories = null;
                }
                updateLiveDataRegistration(1, categories);
                if (categories != null) {
                    viewModelCategories = (List) categories.getValue();
                } else {
                    viewModelCategories = null;
                }
            } else {
                viewModelCategories = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData loading;
                if (viewModel != null) {
                    // read viewModel.loading
                    loading = viewModel.getLoading();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(2, loading);
                // safeUnbox turns a missing LiveData or a null value into false instead of
                // throwing on unboxing.
                viewModelLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            } else {
                viewModelLoading = false;
            }
            // The title depends on the view model itself and not on any LiveData. It therefore
            // uses 0x60 and is recomputed only after setViewModel() or invalidateAll().
            if ((dirtyFlags & 0x60L) != 0) {
                // read viewModel.categoryCode
                String viewModelGetCategoryCode = viewModel != null ? viewModel.getCategoryCode() : null;
                toolbarTitle = this.toolbar.getResources().getString(R.string.staff_item_title, viewModelGetCategoryCode);
            } else {
                toolbarTitle = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData errorMessage;
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    errorMessage = viewModel.getErrorMessage();
                } else {
                    errorMessage = null;
                }
                updateLiveDataRegistration(3, errorMessage);
                if (errorMessage != null) {
                    viewModelErrorMessage = (String) errorMessage.getValue();
                } else {
                    viewModelErrorMessage = null;
                }
            } else {
                viewModelErrorMessage = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData items;
                if (viewModel != null) {
                    // read viewModel.items
                    items = viewModel.getItems();
                } else {
                    items = null;
                }
                updateLiveDataRegistration(4, items);
                if (items != null) {
                    viewModelItems = (List) items.getValue();
                } else {
                    viewModelItems = null;
                }
            } else {
                viewModelItems = null;
            }
        } else {
            viewModelItems = null;
            viewModelEmptyMessage = null;
            viewModelLoading = false;
            viewModelCategories = null;
            viewModelErrorMessage = null;
            toolbarTitle = null;
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            // A null list is skipped, so the view keeps its previous contents while the LiveData
            // holds no value.
            if (viewModelCategories != null) this.categoriesView.setDpos(viewModelCategories);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Same null guard as for categories; an items change alone (bit 0x10) reaches only
            // this branch.
            if (viewModelItems != null) this.itemsView.setDpos(viewModelItems);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Loading is pushed whenever its bit is set, false included.
            this.mboundView5.setLoading(viewModelLoading);
        }
        // Both message includes get the same retry title from a fixed string resource, so it is
        // written only on a full rebind (bit 0x40).
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView6.setTitle(getRoot().getResources().getString(R.string.common_retry));
            this.mboundView7.setTitle(getRoot().getResources().getString(R.string.common_retry));
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Unlike the lists, a null message is passed through unchanged.
            this.mboundView6.setMessage(viewModelErrorMessage);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView7.setMessage(viewModelEmptyMessage);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.toolbar.setTitle(toolbarTitle);
        }

        // Runs the includes' pending bindings now, so their views update in the same pass as this
        // binding's views.
        ViewDataBinding.executeBindingsOn(this.mboundView5);
        ViewDataBinding.executeBindingsOn(this.mboundView6);
        ViewDataBinding.executeBindingsOn(this.mboundView7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the view model can only be set through setViewModel().
        return false;
    }
}
