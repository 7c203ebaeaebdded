/*
 * Binds a filter dialog's title text and the visibility of its apply and reset buttons to a
 * FilterViewModel that exposes them through LiveData. The two LiveData objects are registered as
 * local fields 0 and 1, so a value change reaches onFieldChange, which sets bit 0x1 or 0x2.
 * setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings uses mask 0xd for the title
 * path and 0xe for the button path, so a change to one LiveData rebinds only its own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import app.filter.model.FilterCategory;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel;
import app.binding.VisibilityBindingAdapters;

public class FilterDialogBinding4 extends FilterDialogBinding3 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have no bound expressions, so they are found by id, and each id maps to its
        // slot in the seven-entry bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_fragment_container, 4);
        sViewsWithIds.put(R.id.layout_button_container, 5);
        sViewsWithIds.put(R.id.back, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    private long mDirtyFlags = -1L;

    public FilterDialogBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FilterDialogBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the local field count, matching the two LiveData registrations made in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.applyButton.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.resetButton.setTag(null);
        this.titleText.setTag(null);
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
                // 0x8 alone is enough: it falls inside both 0xd and 0xe, so the next pass rereads
                // and rebinds the title and the buttons.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the title LiveData
        // and 1 is the filter-type LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((LiveData) object, fieldId);
            case 1 :
                return onChangeModelButtonState((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(LiveData ModelTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that the LiveData value changed. Returning true makes the library
            // schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelButtonState(LiveData ModelButtonState, int fieldId) {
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
    public void setViewModel(@Nullable FilterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        java.lang.String modelTitle = null;
        FilterCategory modelButtonState = null;
        boolean isModelButtonStateButtonFILTER = false;
        FilterCategory.FilterButton modelButtonStateButton = null;
        boolean isModelButtonStateButtonTypeSUBMIT = false;
        FilterCategory.FilterButton.FilterButtonType modelButtonStateButtonButtonType = null;
        jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel viewModel = this.viewModel;
        LiveData modelTitle1 = null;
        LiveData modelButtonState1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: only the title LiveData changed, so dirtyFlags is 0x1. 0x1 & 0xd is nonzero
            // and the title is reread, while 0x1 & 0xe is zero and the buttons are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    modelTitle1 = viewModel.getTitle();
                }
                // Registering again on each pass moves the observer to the model's current title
                // LiveData, or drops it when that is null. LiveData updates only arrive while a
                // lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, modelTitle1);


                if (modelTitle1 != null) {
                    // read viewModel.title.getValue()
                    modelTitle = (java.lang.String) modelTitle1.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.filterType
                    modelButtonState1 = viewModel.getFilterType();
                }
                updateLiveDataRegistration(1, modelButtonState1);


                if (modelButtonState1 != null) {
                    // read viewModel.filterType.getValue()
                    modelButtonState = (FilterCategory) modelButtonState1.getValue();
                }


                // Each link of the chain is null-checked. A missing model, value or button leaves
                // the button type null and both comparisons false.
                if (modelButtonState != null) {
                    // read viewModel.filterType.getValue().getButton()
                    modelButtonStateButton = modelButtonState.getButton();
                }


                if (modelButtonStateButton != null) {
                    // read viewModel.filterType.getValue().getButton().getButtonType()
                    modelButtonStateButtonButtonType = modelButtonStateButton.getButtonType();
                }


                // read viewModel.filterType.getValue().getButton().getButtonType() == FilterCategory.FilterButton.FilterButtonType.FILTER
                isModelButtonStateButtonFILTER = (modelButtonStateButtonButtonType) == (FilterCategory.FilterButton.FilterButtonType.FILTER);
                // read viewModel.filterType.getValue().getButton().getButtonType() == FilterCategory.FilterButton.FilterButtonType.SUBMIT
                isModelButtonStateButtonTypeSUBMIT = (modelButtonStateButtonButtonType) == (FilterCategory.FilterButton.FilterButtonType.SUBMIT);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // Apply is visible only for a FILTER button type and reset only for SUBMIT. Any
                // other type, or a null type, passes false for both.
                VisibilityBindingAdapters.setVisible(this.applyButton, isModelButtonStateButtonFILTER);
                VisibilityBindingAdapters.setVisible(this.resetButton, isModelButtonStateButtonTypeSUBMIT);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // A null model or LiveData value passes null text.
                TextBindingAdapter.setText(this.titleText, modelTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the model is set only through setViewModel.
        return false;
    }
}
