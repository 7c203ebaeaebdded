/*
 * Binds a SuperGenreItemSubCategoryViewModel to a coordinator screen, where the toolbar title, a
 * count label and the sub-category list each come from one LiveData on the model.
 * executeBindings() registers each LiveData in its own slot. A value change then arrives in
 * onFieldChange(), sets that slot's dirty bit and requests a rebind. A new model or
 * invalidateAll() sets a bit that refreshes all three. Each part is read and written under its own
 * mask, so a change in one LiveData touches only its own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.binding.VisibilityBindingAdapters;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.search.category.ItemSubCategoryRecyclerView;
import jp.ralvebex.android.dailystyling.ui.search.category.supergenreitemsubcategory.SuperGenreItemSubCategoryViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SubCategoryBinding2 extends SuperGenreSubCategoryBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The all view has an id but no expressions, so it fills slot 4 of the five slots. The
        // others are 0 the CoordinatorLayout, 1 the toolbar, 2 the count label and 3 the list.
        VIEWS_WITH_IDS.put(R.id.all, 4);
    }

    /**
     * This is the count label from slot 2, kept privately here.
     */
    private final TextView mboundView2;
    /**
     * The bits are 0x1 title, 0x2 count and 0x4 items for the LiveData slots, 0x8 for a new model
     * and 0x10 for a full rebind.
     */
    private long dirtyFlags = -1L;

    public SubCategoryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private SubCategoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched LiveData slots: 0 title, 1 count and 2 items. These match the
        // cases in onFieldChange() and the slot indexes used in executeBindings().
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[4]
                , (ItemSubCategoryRecyclerView) bindings[3]
                , (CoordinatorLayout) bindings[0]
                , (Toolbar) bindings[1]
        );
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.subCategoryList.setTag(null);
        this.coordinator.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModelTitle(LiveData ViewModelTitle, int fieldId) {
        // This handler and the two below mark their bit and return true only for fieldId 0, and a
        // true result tells the base class to rebind. Any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(LiveData ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(LiveData ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot index given to updateLiveDataRegistration(). An unknown slot
        // returns false and requests nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelCount((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelItems((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(SuperGenreItemSubCategoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is part of all three masks, so a new model re-reads and re-registers every
            // LiveData.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData viewModelItems = null;
        SuperGenreItemSubCategoryViewModel viewModel = this.mViewModel;
        LiveData viewModelTitle = null;
        LiveData viewModelCount = null;
        android.content.res.Resources mboundView2Resources = null;
        boolean viewModelCountGetValueMboundView2ViewVisibleMboundView2ViewViewVisibilityGone = false;
        String viewModelTitleGetValue = null;
        Long viewModelCountGetValue = null;
        List viewModelItemsGetValue = null;

        // 0x1f is the union of all five bits. Each inner mask combines one LiveData bit with 0x8
        // and 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getSelectedName();
                }
                // Slot 0 matches case 0 in onFieldChange(). This call is made even when viewModelTitle is
                // null.
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = (String) viewModelTitle.getValue();
                }
            }
            // For example, a value change in the count LiveData sets only 0x2. Then 0x2 & 0x19 is
            // 0 but 0x2 & 0x1a is not, so only the count label is updated.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getSelectedId();
                }
                updateLiveDataRegistration(1, viewModelCount);

                if (viewModelCount != null) {
                    // read viewModel.count.getValue()
                    viewModelCountGetValue = (Long) viewModelCount.getValue();
                }
                // These Resources are fetched only in this block and used only in the matching
                // 0x1a write block below, so they are never read while null.
                mboundView2Resources = mboundView2.getResources();

                // read viewModel.count.getValue() != null
                viewModelCountGetValueMboundView2ViewVisibleMboundView2ViewViewVisibilityGone = (viewModelCountGetValue) != (null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                updateLiveDataRegistration(2, viewModelItems);

                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = (List) viewModelItems.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The label is hidden when the count value is null. Its text is still formatted from
            // com_format_count with that Long as the argument.
            VisibilityBindingAdapters.setVisible(this.mboundView2, viewModelCountGetValueMboundView2ViewVisibleMboundView2ViewViewVisibilityGone);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Resources.getString(R.string.com_format_count, viewModelCountGetValue));
        }
        if ((dirtyFlags & 0x1cL) != 0 && viewModelItemsGetValue != null) {

            // A null model or empty LiveData leaves the list as it is.
            this.subCategoryList.setItems(viewModelItemsGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null model or a null title value gives a null toolbar title.
            this.toolbar.setTitle(viewModelTitleGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 alone matches every mask, so the first pass after construction reads and
            // registers all three LiveData.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so the model is set only with setViewModel().
        return false;
    }
}
