package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

/** The binding that DataBinderMapperImpl builds for res/layout/view_holder_item.xml. */
public class ProductItemBinding3 extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView photo;
  @NonNull
  public final android.widget.ImageButton actionButton;
  @NonNull
  public final android.widget.ImageView icon;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.photo, 3);
    sViewsWithIds.put(R.id.action_button, 4);
    sViewsWithIds.put(R.id.icon, 5);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ProductItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ProductItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.titleText = (android.widget.TextView) bindings[2];
    this.photo = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
    this.actionButton = (android.widget.ImageButton) bindings[4];
    this.icon = (android.widget.ImageView) bindings[5];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
      mDirtyFlags = 0;
    }
  }
}
