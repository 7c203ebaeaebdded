/*
 * Binds a subcategory entry to a row showing a name and an item count. setViewModel stores the
 * entry, marks dirty bit 0x1 and requests a rebind. executeBindings takes a snapshot of the flags
 * and clears them, then reads the count and name. It formats the count with the com_format_count
 * resource into titleText, which it hides when there is no count, and puts the name into
 * subtitleText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.search.category.ItemSubCategoryRecyclerView;
import adapters.TextBindingAdapter;

public class SubCategoryCountBinding extends ItemSubCategoryBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        sIncludes = includes;
        sViewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public SubCategoryCountBinding(DataBindingComponent bindingComponent,
            View root) {
        // Three slots, all found by tag because sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SubCategoryCountBinding(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                );
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(ItemSubCategoryRecyclerView.SubCategoryListItem.SubCategoryItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORed so that a pending invalidate bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemSubCategoryRecyclerView.SubCategoryListItem.SubCategoryItem viewModel = this.viewModel;
        java.lang.Long viewModelGetItemCount = null;
        java.lang.String viewModelGetName = null;
        java.lang.String titleTextResourceStringComFormatCountViewModelGetItemCount = null;
        int titleTextVisibility = View.VISIBLE;

        // With a null view model, both count and name are null. The count string is still
        // formatted with a null argument, and titleText is then set to GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.itemCount
                viewModelGetItemCount = viewModel.getItemCount();
                // read viewModel.name
                viewModelGetName = viewModel.getName();
            }

            // read @string/com_format_count formatted with viewModel.itemCount
            titleTextResourceStringComFormatCountViewModelGetItemCount = titleText.getResources().getString(R.string.com_format_count, viewModelGetItemCount);

            // Example: a count of 12 sets bit 0x8 and leaves titleText VISIBLE with the formatted
            // text, while a null count sets 0x4 and makes it GONE. These bits go only into the
            // local copy.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelGetItemCount != null) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read viewModel.itemCount != null
            titleTextVisibility = (viewModelGetItemCount != null) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.titleText, titleTextResourceStringComFormatCountViewModelGetItemCount);
            // Visibility is set directly on the view rather than through
            // VisibilityBindingAdapters, and GONE means a hidden count takes no layout space.
            this.titleText.setVisibility(titleTextVisibility);
            // The name is set whether or not a count exists.
            TextBindingAdapter.setText(this.subtitleText, viewModelGetName);
        }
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
            // Replaces all bits; 0x2 alone passes every 0x3 check.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
