/*
 * Connects the zoom-image layout to code. mapBindings uses the static id table to fill five view
 * fields: the pager, the top image, the next and previous buttons and the title text. The binding
 * has no variables and observes no fields. Its dirty bit is set only by invalidateAll, first in
 * the constructor, and cleared by executeBindings, which writes nothing to the views. Callers get
 * an instance through the static inflate and bind helpers, which go through DataBindingUtil.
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

/** Binding for res/layout/fragment_zoom_image.xml, as the data-binding compiler writes it. */
public class FragmentZoomImageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;
  @NonNull
  public final android.widget.ImageView topImage;
  @NonNull
  public final android.widget.Button nextButton;
  @NonNull
  public final android.widget.Button prevButton;
  @NonNull
  public final android.widget.TextView titleText;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 in this table are the indices the constructor casts; a new id here needs a
    // matching field, a cast and a larger slot count.
    sViewsWithIds.put(R.id.pager, 1);
    sViewsWithIds.put(R.id.top_image, 2);
    sViewsWithIds.put(R.id.next_button, 3);
    sViewsWithIds.put(R.id.prev_button, 4);
    sViewsWithIds.put(R.id.title_text, 5);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentZoomImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots cover indices 0 to 5; the count must exceed the highest mapped slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentZoomImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable-field slots are reserved, so onFieldChange never has a change to handle.
    super(bindingComponent, root, 0);
    this.pager = (androidx.viewpager.widget.ViewPager) bindings[1];
    this.topImage = (android.widget.ImageView) bindings[2];
    this.nextButton = (android.widget.Button) bindings[3];
    this.prevButton = (android.widget.Button) bindings[4];
    this.titleText = (android.widget.TextView) bindings[5];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings, which sets the flags back to 0.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, and after each invalidateAll until
      // the next one.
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
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_zoom_image, null, false);
  }

  @NonNull
  public static FragmentZoomImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_zoom_image, root, attachToRoot);
  }

  @NonNull
  public static FragmentZoomImageBinding bind(@NonNull View view) {
    // Returns the binding already tagged on view if there is one; otherwise it creates one for the
    // view's layout.
    return DataBindingUtil.bind(view);
  }
}
