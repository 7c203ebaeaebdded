/*
 * Feeds a styling search list from a view model's LiveData. setViewModel stores the model, and
 * executeBindings reads its items LiveData, registers it in observed slot 0 and passes the current
 * list to the recycler view. When that LiveData changes, onFieldChange raises the data bit and the
 * next pass pushes the fresh list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import jp.ralvebex.android.dailystyling.ui.search.styling.StylingSearchRecyclerView;
import jp.ralvebex.android.dailystyling.ui.search.styling.StylingSearchViewModel;

public class StylingSearchBinding2 extends StylingSearchBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * 0x1 marks changed LiveData data, 0x2 a new view model and 0x4 a full refresh. Starting at -1L
   * sets all bits, so the first pass binds.
   */
  private long dirtyFlags = -1L;

  public StylingSearchBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private StylingSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field slot is reserved for the items LiveData.
    super(bindingComponent, root, 1
        , (StylingSearchRecyclerView) bindings[0]
        );
    this.recyclerView.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  private boolean onChangeData(LiveData Data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((LiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable StylingSearchViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(114);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The local shadows the field, so the field is reached below as this.dirtyFlags.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    List dataData = null;
    LiveData dataDataJavaLangObjectNull = null;
    StylingSearchViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x7L) != 0) {



      if (viewModel != null) {
        // read viewModel.items
        dataDataJavaLangObjectNull = viewModel.getItems();
      }
      // This runs even when the model is null, so slot 0's registration always follows the current
      // model's LiveData, including having none.
      updateLiveDataRegistration(0, dataDataJavaLangObjectNull);


      if (dataDataJavaLangObjectNull != null) {
        // read viewModel.items.getValue()
        dataData = (List) dataDataJavaLangObjectNull.getValue();
      }
    }
    // For example, a data change raises 0x1, and 0x1 & 0x7 is nonzero, so the list is re-read
    // through getValue and set again. With no model or no value, setItems receives null.
    if ((dirtyFlags & 0x7L) != 0) {

      this.recyclerView.setItems(dataData);
    }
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
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
