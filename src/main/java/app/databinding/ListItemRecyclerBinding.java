/*
 * Binds a LiveDetailViewModel to a screen whose ListItemRecyclerView shows the model's item list.
 * Changes are tracked as bits in dirtyFlags: 0x1 when the observed items LiveData emits, 0x2 when
 * setViewModel runs and 0x4 after invalidateAll. A rebind then runs executeBindings, which reads
 * the flags, re-registers the LiveData observer and pushes its current value to the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import java.util.List;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView;
import livedetail.LiveDetailViewModel;

public class ListItemRecyclerBinding extends ListItemBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the back button is mapped by id, to slot 2. mapBindings fills three slots: slot 0 is
    // the root FrameLayout and slot 1 is the recycler view.
    sViewsWithIds.put(R.id.back, 2);
  }

  @NonNull
  private final FrameLayout rootLayout;

  private long dirtyFlags = -1;

  public ListItemRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListItemRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves slot 0 for observing the items LiveData, and
    // onFieldChange routes that slot to onItemsChanged.
    super(bindingComponent, root, 1, (ImageButton) bindings[2], (ListItemRecyclerView) bindings[1]);
    this.recyclerView.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4l;
    }
    requestRebind();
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

  private boolean onItemsChanged(LiveData items, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onItemsChanged((LiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable LiveDetailViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x2l;
    }
    notifyPropertyChanged(114);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock, so a change that arrives during binding sets
    // new bits for the next pass instead of being wiped.
    long dirtyFlags = 0;
    LiveData viewModelItems = null;
    List androidxLifecycleLiveDataGetValueViewModelItems = null;

    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    LiveDetailViewModel viewModel = this.viewModel;
    if ((dirtyFlags & 0x7l) != 0) {


      if (viewModel != null) {
        // read viewModel.items
        viewModelItems = viewModel.getItems();
      }
      // Registering slot 0 makes later emissions of this LiveData reach onFieldChange, which sets
      // bit 0x1 and returns true.
      updateLiveDataRegistration(0, viewModelItems);


      if (viewModelItems != null) {
        // read viewModel.items.getValue()
        androidxLifecycleLiveDataGetValueViewModelItems = (List) viewModelItems.getValue();
      }
    }
    if ((dirtyFlags & 0x7l) != 0) {
      // Receives null when the view model is unset, when getItems returns null, or when the
      // LiveData holds no value yet.
      this.recyclerView.setListItems(androidxLifecycleLiveDataGetValueViewModelItems);
    }
  }

  /**
   * Returns false for every id, so the view model can only be supplied through setViewModel.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
