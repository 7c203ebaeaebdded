/*
 * Binds the styling screen: a toolbar, a styling recycler view, a button and an included header
 * binding. It holds two inputs, a style item object and a StyleViewModel. When the style item is a
 * StyleStylingViewModel, its favoriteItems LiveData is observed in slot 0 and its value feeds the
 * recycler view. A change there goes through onFieldChange to a new pass. executeBindings then
 * runs the header's bindings so that the included layout refreshes in the same pass.
 */
package jp.ralvebex.android.dailystyling.databinding;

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

/** Binding for res/layout/fragment_style_styling.xml, as the data-binding compiler writes it. */
public class FragmentStyleStylingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingRecyclerView recyclerView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton button;
  @NonNull
  public final app.databinding.StylingItemBinding3 header;
  @Nullable
  protected Object mStyleItem;
  @Nullable
  protected stylelist.StyleViewModel mViewModel;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The header layout is included at slot 4, after the three mapped views at slots 1 to 3.
    sIncludes.setIncludes(0, new String[] {"view_holder_style_header_filter"}, new int[] {4}, new int[] {R.layout.view_holder_style_header_filter});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.button, 3);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentStyleStylingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 covers the root, three views and the included header.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentStyleStylingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, the favoriteItems slot.
    super(bindingComponent, root, 1);
    this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
    this.recyclerView = (jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingRecyclerView) bindings[2];
    this.button = (androidx.appcompat.widget.AppCompatButton) bindings[3];
    // Slot 4 holds the included layout's binding, so it is cast to a binding type rather than a
    // view.
    this.header = (app.databinding.StylingItemBinding3) bindings[4];
    // Links the header as a child binding so that it follows this binding's rebinds and lifecycle
    // owner.
    setContainedBinding(this.header);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Accepts any object; only a StyleStylingViewModel makes executeBindings observe a list.
   */
  public void setStyleItem(@Nullable Object styleItem) {
    this.mStyleItem = styleItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Nullable
  public Object getStyleItem() {
    return mStyleItem;
  }

  /**
   * Shares dirty bit 0x1 with setStyleItem, so either change leads to the same full pass.
   */
  public void setViewModel(@Nullable stylelist.StyleViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Nullable
  public stylelist.StyleViewModel getViewModel() {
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is styleItem.favoriteItems: a new value rebinds the list.
    if (localFieldId == 0) {
      synchronized(this) {
        // Bit 0x2 marks a list change. Returning true asks the base class for a rebind.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Cleared first, so a list change that arrives while this pass runs sets a bit again and
    // schedules another pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.util.List<jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingRecyclerView.ListItem>> items =
        mStyleItem instanceof jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingViewModel
        ? ((jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingViewModel) mStyleItem).getFavoriteItems() : null;
    // Observes only while a lifecycle owner is set. A null here drops the observer from an earlier
    // style item.
    updateLiveDataRegistration(0, items);
    // A null LiveData or a null value leaves the recycler view's current items in place rather
    // than clearing them.
    if (items != null && items.getValue() != null) recyclerView.setRecyclerItems(items.getValue());
    // Runs the header's pending bindings now, so the included layout is up to date when this pass
    // ends.
    executeBindingsOn(header);
  }

  @NonNull
  public static FragmentStyleStylingBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_style_styling, null, false);
  }

  @NonNull
  public static FragmentStyleStylingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_style_styling, root, attachToRoot);
  }

  @NonNull
  public static FragmentStyleStylingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
