/*
 * Feeds the item list of a RecommendStaffViewModel into a RecommendStaffListRecyclerView.
 * setViewModel stores the view model, sets bit 1 and requests a rebind. executeBindings then calls
 * getItems(), observes the result as field 0 and passes its current value to setDpos. Each new
 * value from that LiveData reaches onStaffListChanged, which sets bit 0 so the next pass gives the
 * recycler view the fresh list. When the view model, its LiveData or the value is null, setDpos
 * receives null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.home.recommendlist.staff.RecommendStaffListRecyclerView;
import jp.ralvebex.android.dailystyling.ui.home.recommendlist.staff.RecommendStaffViewModel;

public class RecommendStaffBinding extends RecommendStaffListBinding  {

  private static final ViewDataBinding.IncludedLayouts NO_BINDINGS =
      null;


  private static final SparseIntArray SPARSE_IDS = new SparseIntArray();

  static {
    // Only the toolbar is located by id, at slot 2. The coordinator at slot 0 and the recycler
    // view at slot 1 are found by their layout tags.
    SPARSE_IDS.put(R.id.tool_bar, 2);
  }


  /**
   * The CoordinatorLayout root is kept here, and this class only clears its tag.
   */
  private final CoordinatorLayout coordinator;
  // Bit 0: staff list data changed, bit 1: view model set, bit 2: full invalidation.
  private long dirtyFlags = -1L;

  public RecommendStaffBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
        NO_BINDINGS, SPARSE_IDS));
  }


  private RecommendStaffBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings
  ) {
    // One local field: slot 0 holds the items LiveData.
    super(bindingComponent, root, 1
        , (RecommendStaffListRecyclerView) bindings[1]
        , (Toolbar) bindings[2]
    );
    this.coordinator = (CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onStaffListChanged((LiveData) object, fieldId);
      }
    }
    return false;
  }

  /**
   * Field id 0 signals a new list value and returns true to request a rebind. Any other id returns
   * false.
   */
  private boolean onStaffListChanged(LiveData ev, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(RecommendStaffViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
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
    LiveData valueLiveData = null;
    List valueLiveDataGetValue = null;

    RecommendStaffViewModel viewModel = this.viewModel;


    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          valueLiveData = viewModel.getItems();
        }
        // Runs on every pass, so swapping view models moves the observation to the new LiveData
        // and drops the old one; null registers nothing.
        updateLiveDataRegistration(0, valueLiveData);


        if (valueLiveData != null) {
          // Cast to a raw List with no check on the element type.
          valueLiveDataGetValue = (List) valueLiveData.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // For example, if the view model is set but its LiveData holds no value yet, getValue gives
      // null and setDpos(null) is called.
      this.recyclerView.setDpos(valueLiveDataGetValue);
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
      // Assigns bit 2, which replaces any pending bits 0 and 1; the 0x7 check covers all of them.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
