/*
 * Binding for a layout with a root ConstraintLayout and a view-all-reviews button, both exposed
 * through the superclass. setItemDetail stores the item in mItem. It sets no dirty bit and
 * requests no rebind, and executeBindings only resets the mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listitem.ViewAllReviewListItem;
import jp.ralvebex.android.dailystyling.R;

public class ReviewActionBinding extends ItemDetailBinding9  {

  private static final ViewDataBinding.IncludedLayouts NO_BINDINGS =
      null;


  private static final SparseIntArray SPARSE_IDS = new SparseIntArray();

  static {
    // The button is found by id at slot 1, and the root layout by its tag at slot 0.
    SPARSE_IDS.put(R.id.view_all_reviews, 1);
  }


  private long dirtyFlags = -1L;

  public ReviewActionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
        NO_BINDINGS, SPARSE_IDS));
  }


  private ReviewActionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings
  ) {
    // A local field count of 0 means nothing is observed.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (Button) bindings[1]
    );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setItemDetail(ViewAllReviewListItem ItemDetail) {
    // Stores the item without setting a bit or requesting a rebind, so calling this schedules no
    // binding pass.
    this.mItem = ItemDetail;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the only bit this class sets, and executeBindings clears it.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
