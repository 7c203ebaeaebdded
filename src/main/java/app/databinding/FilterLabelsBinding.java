/*
 * Drives three filter buttons and an apply button from a FilterViewModel's four LiveData values:
 * colour, type and size labels plus an expanded flag. Each LiveData occupies an observable slot
 * from 0 to 3, and its callback sets one dirty bit (0x1, 0x2, 0x4 or 0x8); setViewModel sets 0x10
 * and invalidateAll sets 0x20. executeBindings masks the snapshot separately for each button, for
 * example 0x31 for the colour button, so a change in one label refreshes only that button, while a
 * new view model or a full invalidation refreshes all four. An empty label shows a default caption
 * in the tertiary colour and marks the button inactive. Any other value, null included, is shown
 * as it is in the primary colour and marks the button active.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FilterLabelsBinding extends FilterButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;
    static {
        includes = null;
        // No views are found by id; all of them are reached through binding tags.
        viewsWithIds = null;
    }

    public FilterLabelsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0 and the four tagged buttons at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private FilterLabelsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one for each LiveData read in executeBindings.
        super(bindingComponent, root, 4
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[2]
            , (AppCompatButton) bindings[1]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.applyButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
                // 0x20 is the bit above the five change bits, and it lies inside every button mask
                // (0x31, 0x32, 0x34, 0x38), so a full invalidation refreshes all buttons.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * This handler and the three below differ only in the bit they set: colour 0x1, type 0x2, size
     * 0x4, expanded 0x8. Each one reacts only to field id 0 and otherwise returns false with the
     * flags unchanged.
     */
    private boolean onChangeColorLabel(LiveData<String> ColorLabel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeTypeLabel(LiveData<String> TypeLabel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeSizeLabel(LiveData<String> SizeLabel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeExpanded(LiveData<Boolean> Expanded, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so these cases must stay in step with those calls: 0 colour, 1 type, 2 size, 3 expanded.
        switch (localFieldId) {
            case 0 :
                return onChangeColorLabel((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeTypeLabel((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeSizeLabel((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeExpanded((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FilterViewModel ViewModel) {
        this.viewModel = ViewModel;
        // 0x10 lies in all four button masks, so a new view model makes every LiveData be read and
        // registered again from that model.
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FilterViewModel viewModel = this.viewModel;
        java.lang.String secondButtonText = null;
        // Every one of these locals is assigned on each path below, because each branch has an
        // else that sets defaults, and the later view writes rely on that.
        java.lang.String viewModelColorLabelGetValue;
        boolean viewModelColorLabelNotEmpty;
        boolean viewModelTypeLabelIsEmpty;
        java.lang.String viewModelSizeLabelGetValue;
        boolean viewModelSizeLabelIsEmpty;
        boolean viewModelSizeLabelNotEmpty;
        int thirdButtonTextColor;
        int secondButtonTextColor;
        boolean viewModelTypeLabelNotEmpty;
        boolean viewModelColorLabelIsEmpty;
        int firstButtonTextColor;
        java.lang.String viewModelTypeLabelGetValue;
        Drawable applyButtonDrawable;

        // 0x3f covers all six bits. When none is set, every value falls to the defaults in the
        // final else, and no write below runs because each write uses a narrower mask.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Worked case: a colour LiveData change leaves 0x01. Then 0x01 & 0x31 = 0x01 enters
            // this block, while 0x32, 0x34 and 0x38 all give 0, so only the first button is
            // touched in this pass.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelColorLabel = null;
                if (viewModel != null) {
                    // read viewModel.colorLabel
                    viewModelColorLabel = viewModel.getColorLabel();
                }
                // Pointing slot 0 at the current LiveData keeps observation in step with the view
                // model; a null LiveData clears the slot.
                updateLiveDataRegistration(0, viewModelColorLabel);

                if (viewModelColorLabel != null) {
                    viewModelColorLabelGetValue = viewModelColorLabel.getValue();
                }
                else {
                    viewModelColorLabelGetValue = null;
                }
                // A null value counts as not empty, so it keeps the primary colour and the active
                // state, and it is passed on as null text.
                if (viewModelColorLabelGetValue != null) {
                    viewModelColorLabelIsEmpty = viewModelColorLabelGetValue.isEmpty();
                }
                else {
                    viewModelColorLabelIsEmpty = false;
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelColorLabelIsEmpty) {
                            dirtyFlags |= 0xa000L;
                    }
                    else {
                            dirtyFlags |= 0x5000L;
                    }
                }
                viewModelColorLabelNotEmpty = !viewModelColorLabelIsEmpty;
                // An empty label is drawn in text_tertiary and anything else in text_primary,
                // resolved against the first button's resources.
                firstButtonTextColor = (viewModelColorLabelIsEmpty) ? ViewDataBinding.getColorFromResource(firstButton, R.color.text_tertiary) : ViewDataBinding.getColorFromResource(firstButton, R.color.text_primary);
            }
            else {
                viewModelColorLabelGetValue = null;
                viewModelColorLabelNotEmpty = false;
                viewModelColorLabelIsEmpty = false;
                firstButtonTextColor = 0;
            }
            // Type label, guarded by 0x32, which is the type bit plus the view-model and
            // invalidate bits; these values feed secondButton.
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelTypeLabel = null;
                if (viewModel != null) {
                    // read viewModel.typeLabel
                    viewModelTypeLabel = viewModel.getItemTypeLabel();
                }
                updateLiveDataRegistration(1, viewModelTypeLabel);

                if (viewModelTypeLabel != null) {
                    viewModelTypeLabelGetValue = viewModelTypeLabel.getValue();
                }
                else {
                    viewModelTypeLabelGetValue = null;
                }
                if (viewModelTypeLabelGetValue != null) {
                    viewModelTypeLabelIsEmpty = viewModelTypeLabelGetValue.isEmpty();
                }
                else {
                    viewModelTypeLabelIsEmpty = false;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelTypeLabelIsEmpty) {
                            dirtyFlags |= 0x80800L;
                    }
                    else {
                            dirtyFlags |= 0x40400L;
                    }
                }
                viewModelTypeLabelNotEmpty = !viewModelTypeLabelIsEmpty;
                secondButtonTextColor = (viewModelTypeLabelIsEmpty) ? ViewDataBinding.getColorFromResource(secondButton, R.color.text_tertiary) : ViewDataBinding.getColorFromResource(secondButton, R.color.text_primary);
            }
            else {
                viewModelTypeLabelGetValue = null;
                secondButtonTextColor = 0;
                viewModelTypeLabelIsEmpty = false;
                viewModelTypeLabelNotEmpty = false;
            }
            // Size label, guarded by 0x34. Its default caption is later written into the same
            // variable that holds the LiveData value.
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelSizeLabel = null;
                if (viewModel != null) {
                    // read viewModel.sizeLabel
                    viewModelSizeLabel = viewModel.getSizeLabel();
                }
                updateLiveDataRegistration(2, viewModelSizeLabel);

                if (viewModelSizeLabel != null) {
                    viewModelSizeLabelGetValue = viewModelSizeLabel.getValue();
                }
                else {
                    viewModelSizeLabelGetValue = null;
                }
                if (viewModelSizeLabelGetValue != null) {
                    viewModelSizeLabelIsEmpty = viewModelSizeLabelGetValue.isEmpty();
                }
                else {
                    viewModelSizeLabelIsEmpty = false;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelSizeLabelIsEmpty) {
                            dirtyFlags |= 0x20200L;
                    }
                    else {
                            dirtyFlags |= 0x10100L;
                    }
                }
                thirdButtonTextColor = (viewModelSizeLabelIsEmpty) ? ViewDataBinding.getColorFromResource(thirdButton, R.color.text_tertiary) : ViewDataBinding.getColorFromResource(thirdButton, R.color.text_primary);
                viewModelSizeLabelNotEmpty = !viewModelSizeLabelIsEmpty;
            }
            else {
                viewModelSizeLabelGetValue = null;
                thirdButtonTextColor = 0;
                viewModelSizeLabelNotEmpty = false;
                viewModelSizeLabelIsEmpty = false;
            }
            // The expanded flag, guarded by 0x38, affects only the apply button's drawable.
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExpanded = null;
                if (viewModel != null) {
                    // read viewModel.expanded
                    viewModelExpanded = viewModel.getExpanded();
                }
                updateLiveDataRegistration(3, viewModelExpanded);

                // safeUnbox turns a missing LiveData or a null value into false, so in that case
                // the apply button shows the non-inverted icon.
                boolean viewModelExpandedGetValue = ViewDataBinding.safeUnbox(viewModelExpanded != null ? viewModelExpanded.getValue() : null);
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelExpandedGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Expanded true selects ic_filter_inverted_white; false or null selects
                // ic_filter_white, resolved through the apply button's context.
                applyButtonDrawable = AppCompatResources.getDrawable(applyButton.getContext(), (viewModelExpandedGetValue) ? R.drawable.ic_filter_inverted_white : R.drawable.ic_filter_white);
            }
            else {
                applyButtonDrawable = null;
            }
        }
        else {
            applyButtonDrawable = null;
            viewModelColorLabelGetValue = null;
            viewModelSizeLabelGetValue = null;
            viewModelTypeLabelGetValue = null;
            viewModelTypeLabelNotEmpty = false;
            secondButtonTextColor = 0;
            viewModelColorLabelNotEmpty = false;
            firstButtonTextColor = 0;
            thirdButtonTextColor = 0;
            viewModelTypeLabelIsEmpty = false;
            viewModelSizeLabelNotEmpty = false;
            viewModelColorLabelIsEmpty = false;
            viewModelSizeLabelIsEmpty = false;
        }
        // an empty label falls back to the default caption
        if ((dirtyFlags & 0x31L) != 0) {
            // Only an empty label is replaced by the colour caption; a null value stays null.
            if (viewModelColorLabelIsEmpty) {
                viewModelColorLabelGetValue = firstButton.getResources().getString(R.string.filter_label_color);
            }
        }
        else {
            // Outside its mask the value is cleared, and it is not written either, since the
            // matching write below uses the same mask.
            viewModelColorLabelGetValue = null;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModelSizeLabelIsEmpty) {
                viewModelSizeLabelGetValue = thirdButton.getResources().getString(R.string.filter_label_size);
            }
        }
        else {
            viewModelSizeLabelGetValue = null;
        }
        // The type label goes through its own variable: an empty value is replaced by the type
        // caption, and any other value, null included, is copied over unchanged.
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModelTypeLabelIsEmpty) {
                secondButtonText = secondButton.getResources().getString(R.string.filter_label_type);
            }
            else {
                secondButtonText = viewModelTypeLabelGetValue;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.firstButton.setTextColor(firstButtonTextColor);
            // The colour button gets its text through the app's setLabelText adapter, whereas the
            // other two buttons use the plain setText adapter.
            app.binding.VisibilityBindingAdapters.setLabelText(this.firstButton, viewModelColorLabelGetValue);
            // setActive receives the inverse of isEmpty, so it is true for any non-empty or null
            // label.
            app.binding.VisibilityBindingAdapters.setActive(this.firstButton, viewModelColorLabelNotEmpty);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.secondButton, secondButtonText);
            this.secondButton.setTextColor(secondButtonTextColor);
            app.binding.VisibilityBindingAdapters.setActive(this.secondButton, viewModelTypeLabelNotEmpty);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.thirdButton, viewModelSizeLabelGetValue);
            this.thirdButton.setTextColor(thirdButtonTextColor);
            app.binding.VisibilityBindingAdapters.setActive(this.thirdButton, viewModelSizeLabelNotEmpty);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The chosen icon is placed at the start of the apply button's text.
            TextViewBindingAdapter.setDrawableStart(this.applyButton, applyButtonDrawable);
        }
    }

    /**
     * Returns false for every id, so values arrive only through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
