/*
 * Binds a SingleChoiceRecyclerView.RecyclerItem to a choice row: a check icon follows the item's
 * checked state, a ColorOvalView shows its color code, and a label shows its name. setViewModel
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears these bits under the lock and, if either is set, reads the item and writes all four
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.ColorOvalView;
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.filter.SingleChoiceRecyclerView;

public class ColorChoiceItemBinding extends ColorFilterItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * All four views carry binding expressions, so they are located only by layout tags and no id
   * table is needed.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public ColorChoiceItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Four slots: 0 is the root container, 1 the color view, 2 the label and 3 the icon, matching
    // the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ColorChoiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[3], (ColorOvalView) bindings[1], (TextView) bindings[2]);
    this.container.setTag(null);
    this.iconView.setTag(null);
    this.colorView.setTag(null);
    this.labelView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * No observable fields are tracked, so change callbacks always return false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public void setViewModel(@Nullable SingleChoiceRecyclerView.RecyclerItem viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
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
    java.lang.String viewModelName = null;
    java.lang.Integer viewModelColorCode = null;
    int viewModelColorCodeInt = 0;
    boolean viewModelChecked = false;
    SingleChoiceRecyclerView.RecyclerItem viewModel = this.viewModel;
    boolean colorViewVisible = false;

    if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.colorCode
                viewModelColorCode = viewModel.getColorCode();
                // read viewModel.checked
                viewModelChecked = viewModel.isChecked();
                // read viewModel.name
                viewModelName = viewModel.getName();
            }

                // read safeUnbox(viewModel.colorCode)
                viewModelColorCodeInt = ViewDataBinding.safeUnbox(viewModelColorCode);
                // the color swatch is shown only when a color code is present
                colorViewVisible = viewModelColorCode != null;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null view model, checked stays false and name null, so the icon is hidden and the
        // label gets null text.
        app.binding.VisibilityBindingAdapters.setVisible(this.iconView, viewModelChecked);
        this.colorView.setColor(viewModelColorCodeInt);
        app.binding.VisibilityBindingAdapters.setVisible(this.colorView, colorViewVisible);
        adapters.TextBindingAdapter.setText(this.labelView, viewModelName);
    }
  }

  /**
   * No variable ids are accepted here, so callers must use setViewModel.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
