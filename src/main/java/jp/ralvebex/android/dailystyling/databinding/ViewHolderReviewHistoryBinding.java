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

/** Binding for res/layout/view_holder_review_history.xml, as the data-binding compiler writes it. */
public class ViewHolderReviewHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View productCard;
  @NonNull
  public final android.widget.TextView priceText;
  @NonNull
  public final android.widget.ImageView imageView;
  @NonNull
  public final com.google.android.flexbox.FlexboxLayout tags;
  @Nullable
  protected app.itemcolor.ItemReview mBrand;
  @Nullable
  protected app.styling.BoxItemDpo mProduct;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.product_card, 1);
    sViewsWithIds.put(R.id.price_text, 2);
    sViewsWithIds.put(R.id.image_view, 3);
    sViewsWithIds.put(R.id.tags, 4);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewHolderReviewHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ViewHolderReviewHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.productCard = (android.view.View) bindings[1];
    this.priceText = (android.widget.TextView) bindings[2];
    this.imageView = (android.widget.ImageView) bindings[3];
    this.tags = (com.google.android.flexbox.FlexboxLayout) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  public void setBrand(@Nullable app.itemcolor.ItemReview brand) {
    this.mBrand = brand;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Nullable
  public app.itemcolor.ItemReview getBrand() {
    return mBrand;
  }

  public void setProduct(@Nullable app.styling.BoxItemDpo product) {
    this.mProduct = product;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Nullable
  public app.styling.BoxItemDpo getProduct() {
    return mProduct;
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ViewHolderReviewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.view_holder_review_history, null, false);
  }

  @NonNull
  public static ViewHolderReviewHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_holder_review_history, root, attachToRoot);
  }

  @NonNull
  public static ViewHolderReviewHistoryBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
