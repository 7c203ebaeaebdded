/*
 * Holds direct references to seven views of a review header layout, six text views and a barrier,
 * and binds no data to them. The constructor has mapBindings collect the views into an array
 * indexed by sViewsWithIds, then casts each slot into a public field so callers can fill the text
 * views themselves. With no variables and no observed fields, each rebind only clears the pending
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

/** The binding that DataBinderMapperImpl builds for res/layout/view_holder_review_movie_header.xml. */
public class ItemCountBinding3 extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier;
  @NonNull
  public final android.widget.TextView fifthText;
  @NonNull
  public final android.widget.TextView firstText;
  @NonNull
  public final android.widget.TextView fourthText;
  @NonNull
  public final android.widget.TextView secondText;
  @NonNull
  public final android.widget.TextView sixthText;
  @NonNull
  public final android.widget.TextView thirdText;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; the highest slot is 7, so mapBindings
    // is asked for an array of eight entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barrier, 1);
    sViewsWithIds.put(R.id.fifth_text, 2);
    sViewsWithIds.put(R.id.first_text, 3);
    sViewsWithIds.put(R.id.fourth_text, 4);
    sViewsWithIds.put(R.id.second_text, 5);
    sViewsWithIds.put(R.id.sixth_text, 6);
    sViewsWithIds.put(R.id.third_text, 7);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemCountBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ItemCountBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.barrier = (androidx.constraintlayout.widget.Barrier) bindings[1];
    this.fifthText = (android.widget.TextView) bindings[2];
    this.firstText = (android.widget.TextView) bindings[3];
    this.fourthText = (android.widget.TextView) bindings[4];
    this.secondText = (android.widget.TextView) bindings[5];
    this.sixthText = (android.widget.TextView) bindings[6];
    this.thirdText = (android.widget.TextView) bindings[7];
    setRootTag(root);
    // Runs after every field is assigned, so the first rebind finds the views in place;
    // hasPendingBindings reports true until that rebind runs.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so a generic setVariable call changes nothing here.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag under the same lock that invalidateAll uses keeps hasPendingBindings
      // consistent when the two run on different threads.
      mDirtyFlags = 0;
    }
  }
}
