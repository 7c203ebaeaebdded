/*
 * Wires the views of a layout (header, logo, label, description area, video area, present selector
 * and an end guideline) into its parent binding. No variables are bound, so a pass only clears the
 * dirty flag. The flag exists just so hasPendingBindings reports a refresh until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.home.onedayonechance.SelectPresentView;

public class OneDayOneChanceBinding6 extends OneDayOneChanceBinding5 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root layout, so the ids
    // take slots 1 through 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.logo, 2);
    sViewsWithIds.put(R.id.label, 3);
    sViewsWithIds.put(R.id.desc_area, 4);
    sViewsWithIds.put(R.id.description, 5);
    sViewsWithIds.put(R.id.vide_area, 6);
    sViewsWithIds.put(R.id.video, 7);
    sViewsWithIds.put(R.id.end_guideline, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public OneDayOneChanceBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots in all: the root plus the eight ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private OneDayOneChanceBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent constructor's parameter order, not id order; for example,
    // slot 4 goes first and slot 1 fourth. Each cast must match the layout's view type, or a
    // ClassCastException is thrown.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[4]
        , (TextView) bindings[5]
        , (Guideline) bindings[8]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        , (FrameLayout) bindings[6]
        , (SelectPresentView) bindings[7]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to bind, clearing the flags is the whole pass.
    synchronized(this) {
      mDirtyFlags = 0;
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
      // Any invalidate makes hasPendingBindings return true until the next executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
