/*
 * Binds the Q&A detail layout: two views held by id as plain View references, plus one view model
 * object. Setting the view model marks the binding dirty and asks for a rebind. The binding pass
 * reads no expressions, so only the stored reference changes. The view model can be set only
 * through setViewModel, since setVariable accepts no id.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.ralvebex.android.dailystyling.R;

/** Binding for res/layout/fragment_qa_detail.xml, as the data-binding compiler writes it. */
public class FragmentQaDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View toolbar2;
  @NonNull
  public final android.view.View recyclerView2;
  /**
   * Null until setViewModel is first called; any type is accepted.
   */
  @Nullable
  protected Object mViewModel;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar2, 1);
    sViewsWithIds.put(R.id.recycler_view2, 2);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentQaDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots 1 and 2 receive the two views mapped in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentQaDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar2 = (android.view.View) bindings[1];
    this.recyclerView2 = (android.view.View) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable Object viewModel) {
    this.mViewModel = viewModel;
    // The OR keeps any bits already pending, and the lock matches the other reads and writes of
    // the flags.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Schedules executeBindings, which then resets the flags to 0.
    super.requestRebind();
  }

  @Nullable
  public Object getViewModel() {
    return mViewModel;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so callers that set variables by id see them as unknown; use
    // setViewModel instead.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentQaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_qa_detail, null, false);
  }

  @NonNull
  public static FragmentQaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_qa_detail, root, attachToRoot);
  }

  @NonNull
  public static FragmentQaDetailBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
