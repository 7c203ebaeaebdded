/*
 * Gives typed access to seventeen views of one inflated layout, four of them RecyclerViews and one
 * a SimpleDraweeView. The public constructor has mapBindings walk the root and fill an 18-slot
 * array through the id-to-slot table. The private constructor casts slots 1 to 17 into the public
 * final fields, tags the root and marks the binding dirty. No variables or observable fields are
 * bound, so setVariable and onFieldChange return false and executeBindings only clears the dirty
 * flag.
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

/** Binding for res/layout/view_styling_type.xml, as the data-binding compiler writes it. */
public class ViewStylingTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View menuGroup;
  @NonNull
  public final android.widget.TextView menuTitle;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView menuRecycler;
  @NonNull
  public final android.view.View menuDetailGroup;
  @NonNull
  public final android.widget.TextView menuDetailTitle;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView menuDetailRecycler;
  @NonNull
  public final android.view.View typeGroup;
  @NonNull
  public final android.widget.TextView typeTitle;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView typeRecycler;
  @NonNull
  public final android.widget.TextView valueText;
  @NonNull
  public final android.widget.FrameLayout menuDetailContainer;
  @NonNull
  public final android.widget.TextView title;
  @NonNull
  public final android.widget.TextView detailValue;
  @NonNull
  public final android.widget.TextView titleView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView labelIcon;
  @NonNull
  public final android.widget.FrameLayout containerLayout;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to the array slot its field is read from. Adding a view needs a new entry here,
    // a larger array size in the public constructor and a matching cast in the private one.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.menu_group, 1);
    sViewsWithIds.put(R.id.menu_title, 2);
    sViewsWithIds.put(R.id.menu_recycler, 3);
    sViewsWithIds.put(R.id.menu_detail_group, 4);
    sViewsWithIds.put(R.id.menu_detail_title, 5);
    sViewsWithIds.put(R.id.menu_detail_recycler, 6);
    sViewsWithIds.put(R.id.type_group, 7);
    sViewsWithIds.put(R.id.type_title, 8);
    sViewsWithIds.put(R.id.type_recycler, 9);
    sViewsWithIds.put(R.id.value_text, 10);
    sViewsWithIds.put(R.id.menu_detail_container, 11);
    sViewsWithIds.put(R.id.title, 12);
    sViewsWithIds.put(R.id.detail_value, 13);
    sViewsWithIds.put(R.id.title_view, 14);
    sViewsWithIds.put(R.id.recycler_view, 15);
    sViewsWithIds.put(R.id.label_icon, 16);
    sViewsWithIds.put(R.id.container_layout, 17);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewStylingTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is one more than the highest slot, 17; a smaller size would put the last slots outside
    // the array that mapBindings fills.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private ViewStylingTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast must agree with the view class at that id in the layout; a mismatch throws
    // ClassCastException while the binding is being built.
    this.menuGroup = (android.view.View) bindings[1];
    this.menuTitle = (android.widget.TextView) bindings[2];
    this.menuRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    this.menuDetailGroup = (android.view.View) bindings[4];
    this.menuDetailTitle = (android.widget.TextView) bindings[5];
    this.menuDetailRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[6];
    this.typeGroup = (android.view.View) bindings[7];
    this.typeTitle = (android.widget.TextView) bindings[8];
    this.typeRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[9];
    this.valueText = (android.widget.TextView) bindings[10];
    this.menuDetailContainer = (android.widget.FrameLayout) bindings[11];
    this.title = (android.widget.TextView) bindings[12];
    this.detailValue = (android.widget.TextView) bindings[13];
    this.titleView = (android.widget.TextView) bindings[14];
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[15];
    this.labelIcon = (com.facebook.drawee.view.SimpleDraweeView) bindings[16];
    this.containerLayout = (android.widget.FrameLayout) bindings[17];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One dirty bit suffices since nothing is bound; hasPendingBindings reports true until the
      // scheduled executeBindings sets the flag back to 0.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole update, so a rebind leaves all seventeen views as they
      // were.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ViewStylingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout's root comes back unattached, and its
    // own layout parameters are not resolved against any parent.
    return DataBindingUtil.inflate(inflater, R.layout.view_styling_type, null, false);
  }

  @NonNull
  public static ViewStylingTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_styling_type, root, attachToRoot);
  }

  @NonNull
  public static ViewStylingTypeBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
