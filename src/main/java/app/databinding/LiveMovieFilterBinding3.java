/*
 * Switches a filter screen between an error message and its content, driven by the error LiveData
 * of a LiveMovieFilterViewModel. setFilterViewModel sets bit 1 and requests a rebind.
 * executeBindings then fetches the view model's error LiveData, observes it as local field 0 and
 * reads its current value. When that LiveData emits, onFieldChange routes to onErrorChanged, which
 * sets bit 0 so the next pass re-reads the value. After each bind, exactly one of messageView and
 * contentGroup is visible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.binding.VisibilityBindingAdapters;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.MessageView;
import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.LiveMovieFilterViewModel;

public class LiveMovieFilterBinding3 extends LiveMovieFilterBinding2  {

  private static final ViewDataBinding.IncludedLayouts NO_BINDINGS =
      null;


  /**
   * The toolbar, tabs, divider and view pager have no expressions, so they are located by id at
   * slots 3 to 6.
   */
  private static final SparseIntArray SPARSE_IDS = new SparseIntArray();

  static {
    SPARSE_IDS.put(R.id.toolbar, 3);
    SPARSE_IDS.put(R.id.tabs, 4);
    SPARSE_IDS.put(R.id.content_divider, 5);
    SPARSE_IDS.put(R.id.view_pager, 6);
  }


  /**
   * The ConstraintLayout root at slot 0 is kept here, and this class only clears its tag.
   */
  private final ConstraintLayout root;
  // Bit 0: error data changed, bit 1: view model set, bit 2: full invalidation.
  private long dirtyFlags = -1L;

  public LiveMovieFilterBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
        NO_BINDINGS, SPARSE_IDS));
  }


  private LiveMovieFilterBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings
  ) {
    // A local field count of 1 reserves observable slot 0 for the error LiveData.
    super(bindingComponent, root, 1
        , (View) bindings[5]
        , (MessageView) bindings[1]
        , (Group) bindings[2]
        , (TabLayout) bindings[4]
        , (Toolbar) bindings[3]
        , (ViewPager2) bindings[6]
    );
    this.messageView.setTag(null);
    this.contentGroup.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        // Slot 0 is the only registered observable, so the cast matches what
        // updateLiveDataRegistration(0, ...) registered.
        return onErrorChanged((LiveData) object, fieldId);
      }
    }
    return false;
  }

  private boolean onErrorChanged(LiveData ev, int fieldId) {
    // Field id 0 signals a new LiveData value. Returning true asks the framework for a rebind; any
    // other id returns false and schedules nothing.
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
  public void setFilterViewModel(LiveMovieFilterViewModel FilterViewModel) {
    this.mFilterViewModel = FilterViewModel;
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
    boolean errorIsNull = false;
    boolean errorIsNotNull = false;

    LiveMovieFilterViewModel filterViewModel = this.mFilterViewModel;
    Throwable error = null;
    LiveData filterViewModelError = null;
    // 0x7 covers all three bits, so any change recomputes the error state.
    if ((dirtyFlags & 0x7L) != 0) {

      if (filterViewModel != null) {
        filterViewModelError = filterViewModel.getError();
      }
      // Runs on every pass and points slot 0 at the current LiveData, or at none when it is null,
      // so a replaced view model stops driving this binding.
      updateLiveDataRegistration(0, filterViewModelError);


      if (filterViewModelError != null) {
        // For example, no view model or a null value leaves error null, so errorIsNull is true:
        // contentGroup shows and messageView hides.
        error = (Throwable) filterViewModelError.getValue();
      }
      errorIsNotNull = error != null;
      errorIsNull = error == null;
    }
    // The message view shows on error, the content otherwise
    if ((dirtyFlags & 0x7L) != 0) {
      VisibilityBindingAdapters.setVisible(this.messageView, errorIsNotNull);
      VisibilityBindingAdapters.setVisible(this.contentGroup, errorIsNull);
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
      // Assigns bit 2 and clears bits 0 and 1, which the 0x7 check covers anyway.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
